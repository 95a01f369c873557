// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.home.view.customviews.CardUiModel (the members
// the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): a
// card row of the SDK's checkout; the screen is not part of this build.
package com.paypal.pyplcheckout.home.view.customviews;

public class CardUiModel {

    public static class AddCardUiModel {

        public static class Native {
        }
    }
}
