// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.events.Events: the SDK's event bus.
package com.paypal.pyplcheckout.events;

public class Events {
}
