// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.utils.DialogPresets (the members the code calls
// are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's dialogs
// are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.utils;

public class DialogPresets {

    public static void a(Object onPositive, DialogMaker dialog) {
    }
}
