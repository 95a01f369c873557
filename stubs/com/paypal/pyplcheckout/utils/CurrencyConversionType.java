// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.utils.CurrencyConversionType: who converts the
// currency of a payment. The code only passes it on.
package com.paypal.pyplcheckout.utils;

public enum CurrencyConversionType {
}
