// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.home.view.adapters.NativeAddCardViewHolder (the
// members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): adding a card starts no checkout here, so no payment is ever made.
package com.paypal.pyplcheckout.home.view.adapters;

import android.view.View;

import com.paypal.pyplcheckout.home.view.customviews.CardUiModel;

public class NativeAddCardViewHolder {

    public static void a(NativeAddCardViewHolder holder, CardUiModel.AddCardUiModel.Native card, View view) {
    }
}
