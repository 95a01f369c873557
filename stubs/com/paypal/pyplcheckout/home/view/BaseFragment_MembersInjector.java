// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.home.view.BaseFragment_MembersInjector: sets the
// event bus of a checkout fragment.
package com.paypal.pyplcheckout.home.view;

import com.paypal.pyplcheckout.events.Events;

public class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static void injectEvents(BaseFragment instance, Events events) {
        instance.events = events;
    }
}
