// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.home.view.BaseFragment: the base of the SDK's
// checkout fragments, holding the event bus its injector sets.
package com.paypal.pyplcheckout.home.view;

import com.paypal.pyplcheckout.events.Events;

public class BaseFragment {

    public Events events;
}
