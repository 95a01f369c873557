// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.events.model.ContingencyEventsModel: an event of
// the SDK's checkout flow.
package com.paypal.pyplcheckout.events.model;

public class ContingencyEventsModel {
}
