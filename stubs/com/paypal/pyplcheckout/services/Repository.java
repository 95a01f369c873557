// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.services.Repository: the SDK's checkout data
// store.
package com.paypal.pyplcheckout.services;

public class Repository {
}
