// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment: an address screen of
// the SDK's checkout, with the view-model factory its injector (in the first commit) sets; the screen is not part
// of this build.
package com.paypal.pyplcheckout.addressbook.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.home.view.BaseFragment;

public class PYPLNewShippingAddressReviewFragment extends BaseFragment {

    ViewModelProvider.Factory factory;
}
