// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.addressbook.viewmodel.AddressReviewViewModel: the
// address review screen's view model, which the SDK's own injection code in the first commit builds.
package com.paypal.pyplcheckout.addressbook.viewmodel;

import com.paypal.pyplcheckout.addressbook.usecase.ValidateAndAddAddressUseCase;

public class AddressReviewViewModel {

    private final ValidateAndAddAddressUseCase validateAndAddAddress;

    public AddressReviewViewModel(ValidateAndAddAddressUseCase validateAndAddAddress) {
        this.validateAndAddAddress = validateAndAddAddress;
    }
}
