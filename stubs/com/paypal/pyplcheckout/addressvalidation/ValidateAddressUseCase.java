// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.addressvalidation.ValidateAddressUseCase: the
// address check, which the SDK's own injection code in the first commit builds.
package com.paypal.pyplcheckout.addressvalidation;

public class ValidateAddressUseCase {

    private final AddressRepository addressRepository;

    public ValidateAddressUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }
}
