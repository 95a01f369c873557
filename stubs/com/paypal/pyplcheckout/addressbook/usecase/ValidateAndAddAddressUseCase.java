// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.addressbook.usecase.ValidateAndAddAddressUseCase:
// the SDK's add-address step.
package com.paypal.pyplcheckout.addressbook.usecase;

public class ValidateAndAddAddressUseCase {
}
