// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.utils.PYPLCheckoutUtils: the SDK's helpers.
package com.paypal.pyplcheckout.utils;

public class PYPLCheckoutUtils {
}
