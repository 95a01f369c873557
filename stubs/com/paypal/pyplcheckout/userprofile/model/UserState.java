// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.userprofile.model.UserState: the signed-in state
// of the buyer; nobody is signed in here.
package com.paypal.pyplcheckout.userprofile.model;

public class UserState {
}
