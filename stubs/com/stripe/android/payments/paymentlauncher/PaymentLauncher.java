// Stand-in for Stripe's Android SDK's com.stripe.android.payments.paymentlauncher.PaymentLauncher (not served):
// the payment callback the code implements.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {

    public interface PaymentResultCallback {

        void onPaymentResult(PaymentResult result);
    }
}
