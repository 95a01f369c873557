// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.pojo.ShippingMethods: a shipping option of an
// order.
package com.paypal.pyplcheckout.pojo;

public class ShippingMethods {
}
