/*
 * Listens for focus changes and passes the view and its new focus state to one of two static
 * handlers, chosen by the integer tag. A tag of 0 goes to the shipping-address review view, and
 * any other tag goes to the card input widget.
 */
package com.paypal.pyplcheckout.addressbook.view.customviews;

import android.view.View;
import android.view.ViewGroup;

import com.stripe.android.view.CardInputWidget;

/**
 * Forwards focus changes to the view selected by {@code c}.
 */
public final class g_2 implements View.OnFocusChangeListener {
    /**
     * Handler selector, fixed at construction.
     */
    public final int c;
    public final ViewGroup d;
    public g_2(ViewGroup container, int i) {
        this.c = i;
        this.d = container;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        switch (c){
            case 0:
                PayPalNewShippingAddressReviewView.d((PayPalNewShippingAddressReviewView) d,view, b);
            break;
            // Any tag other than 0 lands here, so the container must then be a CardInputWidget or
            // the cast throws ClassCastException.
            default:
                CardInputWidget.b((CardInputWidget) d, view, b);
        }

    }


}
