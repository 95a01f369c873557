// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.addressbook.view.customviews.PayPalAddressBookInfoView (the members the code calls are
// the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's checkout
// screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.addressbook.view.customviews;

import java.util.List;

public class PayPalAddressBookInfoView {

    public static void b(PayPalAddressBookInfoView view, List addresses) {
    }

    public static void e(PayPalAddressBookInfoView view, List addresses) {
    }
}
