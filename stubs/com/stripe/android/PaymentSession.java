// Stand-in for Stripe's Android SDK's com.stripe.android.PaymentSession (not served; the members the code calls
// are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing reaches it, it changes
// nothing and no payment is ever made.
package com.stripe.android;

public class PaymentSession {

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }
}
