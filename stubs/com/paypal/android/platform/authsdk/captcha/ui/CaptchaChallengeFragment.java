// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): the SDK's checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.android.platform.authsdk.captcha.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class CaptchaChallengeFragment {

    public static void n(CaptchaChallengeFragment fragment, Result result) {
    }
}
