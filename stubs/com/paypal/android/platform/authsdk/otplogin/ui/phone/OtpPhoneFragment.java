// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): the SDK's checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

public class OtpPhoneFragment {

    public static void m(OtpPhoneFragment fragment, View view) {
    }
}
