// Stand-in for Stripe's Android SDK's com.stripe.android.link.confirmation.ConfirmationManager (not served; the
// members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing
// reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {

    public static void a(ConfirmationManager manager, PaymentResult result) {
    }
}
