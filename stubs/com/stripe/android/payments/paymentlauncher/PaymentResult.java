// Stand-in for Stripe's Android SDK's (not served) com.stripe.android.payments.paymentlauncher.PaymentResult: the
// outcome of a payment; none succeeds here.
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}
