// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.interfaces.Status: the outcome the SDK reports
// when its checkout interception ends.
package com.paypal.pyplcheckout.interfaces;

public enum Status {
}
