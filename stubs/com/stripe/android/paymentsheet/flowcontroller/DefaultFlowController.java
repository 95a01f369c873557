// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController (not
// served): no payment sheet is part of this build, so nothing reaches it, it changes nothing and no payment is
// ever made.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public class DefaultFlowController {

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
    }
}
