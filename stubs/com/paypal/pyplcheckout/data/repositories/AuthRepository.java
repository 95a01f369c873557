// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.data.repositories.AuthRepository: the SDK's sign-
// in store; nobody is signed in here.
package com.paypal.pyplcheckout.data.repositories;

public class AuthRepository {
}
