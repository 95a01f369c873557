// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.userprofile.view.customviews.PayPalProfileInfoView (the members the code calls are the
// SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's checkout screens
// are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.userprofile.view.customviews;

import com.paypal.pyplcheckout.userprofile.model.UserState;

public class PayPalProfileInfoView {

    public static void a(PayPalProfileInfoView view, UserState state) {
    }
}
