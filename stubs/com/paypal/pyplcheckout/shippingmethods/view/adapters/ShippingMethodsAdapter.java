// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.shippingmethods.view.adapters.ShippingMethodsAdapter (the members the code calls are the
// SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's checkout screens
// are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.shippingmethods.view.adapters;

import android.view.MotionEvent;
import android.view.View;

import com.paypal.pyplcheckout.pojo.ShippingMethods;

public class ShippingMethodsAdapter {

    public static class ItemViewHolder {
    }

    /** The touch is not consumed. */
    public static boolean a(ShippingMethodsAdapter adapter, ItemViewHolder holder, ShippingMethods method, View view, MotionEvent event) {
        return false;
    }
}
