// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): the SDK's checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.home.view.customviews;

import com.paypal.pyplcheckout.utils.DialogMaker;

public class PayPalSnappingRecyclerView {

    public static void t(PayPalSnappingRecyclerView view, Boolean enabled) {
    }

    public static void q(PayPalSnappingRecyclerView view, DialogMaker dialog) {
    }
}
