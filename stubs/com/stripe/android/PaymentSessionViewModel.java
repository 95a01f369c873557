// Stand-in for Stripe's Android SDK's com.stripe.android.PaymentSessionViewModel (not served): the payment
// session's network state.
package com.stripe.android;

public class PaymentSessionViewModel {

    public enum NetworkState {
    }
}
