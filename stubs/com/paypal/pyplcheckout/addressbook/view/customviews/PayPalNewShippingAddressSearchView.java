// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressSearchView (the members the code
// calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's
// checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.addressbook.view.customviews;

import com.paypal.pyplcheckout.addshipping.model.AddressAutoCompletePlaceIdResponse;

public class PayPalNewShippingAddressSearchView {

    public static void b(PayPalNewShippingAddressSearchView view, AddressAutoCompletePlaceIdResponse response) {
    }

    public static void d(PayPalNewShippingAddressSearchView view, Boolean visible) {
    }
}
