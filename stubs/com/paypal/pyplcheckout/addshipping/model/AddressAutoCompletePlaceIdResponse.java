// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.addshipping.model.AddressAutoCompletePlaceIdResponse: an address look-up answer.
package com.paypal.pyplcheckout.addshipping.model;

public class AddressAutoCompletePlaceIdResponse {
}
