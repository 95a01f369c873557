// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment (not
// served; the members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build,
// so nothing reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet;

public class PaymentSheetAddPaymentMethodFragment {

    public static void m(PaymentSheetAddPaymentMethodFragment fragment, Boolean processing) {
    }
}
