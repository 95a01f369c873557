// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.PaymentOptionsActivity (not served; the
// members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing
// reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;

public class PaymentOptionsActivity {

    public static void x(PaymentOptionsActivity activity, PaymentSelection selection) {
    }

    public static void C(PaymentOptionsActivity activity, String error) {
    }
}
