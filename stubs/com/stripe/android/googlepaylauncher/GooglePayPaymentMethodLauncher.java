// Stand-in for Stripe's Android SDK's com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher (not
// served; shrunk member a): hands the Google Pay result to the callback. Google Pay is not part of this build, so
// no result arrives.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {

    public static class Result {
    }

    public interface ResultCallback {

        void onResult(Result result);
    }

    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }
}
