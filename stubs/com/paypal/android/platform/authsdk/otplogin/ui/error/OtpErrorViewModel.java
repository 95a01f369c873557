// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): the one-time-code error screen's view model; the screen is not part of this build.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorViewModel {

    public static class OtpErrorViewState {
    }
}
