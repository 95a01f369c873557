// Stand-in for Stripe's Android SDK's com.stripe.android.view.PaymentFlowActivity (not served; the members the
// code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing reaches it,
// it changes nothing and no payment is ever made.
package com.stripe.android.view;

public class PaymentFlowActivity {

    public static void k(PaymentFlowActivity activity, Object shippingMethods) {
    }
}
