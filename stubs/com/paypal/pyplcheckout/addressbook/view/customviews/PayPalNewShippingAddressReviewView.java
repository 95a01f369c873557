// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressReviewView (the members the code
// calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's
// checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.addressbook.view.customviews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class PayPalNewShippingAddressReviewView extends LinearLayout {

    public PayPalNewShippingAddressReviewView(Context context) {
        super(context);
    }

    public static void d(PayPalNewShippingAddressReviewView view, View field, boolean hasFocus) {
    }
}
