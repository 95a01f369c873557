// Stand-in for the PayPal Checkout SDK's com.paypal.checkout.paymentbutton.PaymentButton (the members the code
// calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): a tap on the
// PayPal button starts no checkout here, so no payment is ever made.
package com.paypal.checkout.paymentbutton;

import android.view.View;

public class PaymentButton {

    public static void d(PaymentButton button, View view) {
    }
}
