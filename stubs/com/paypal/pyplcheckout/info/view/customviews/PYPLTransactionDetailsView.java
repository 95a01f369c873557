// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.info.view.customviews.PYPLTransactionDetailsView
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): the SDK's checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.info.view.customviews;

public class PYPLTransactionDetailsView {

    public static void b(PYPLTransactionDetailsView view, String details) {
    }
}
