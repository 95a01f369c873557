// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): the SDK's checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorFragment {

    public static void l(OtpErrorFragment fragment, OtpErrorViewModel.OtpErrorViewState state) {
    }
}
