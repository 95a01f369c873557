// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.services.callbacks.CryptoCurrencyQuoteCallback
// (the members the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these
// names): no crypto quote is ever asked for here, so no failure reaches it.
package com.paypal.pyplcheckout.services.callbacks;

public class CryptoCurrencyQuoteCallback {

    public static void b(Exception error) {
    }
}
