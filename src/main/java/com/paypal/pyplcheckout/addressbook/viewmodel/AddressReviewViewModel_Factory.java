/*
 * Dagger factory for the address review ViewModel. get() asks the use-case provider for a value
 * each time and passes it to the ViewModel constructor, so every call yields a new ViewModel.
 */
package com.paypal.pyplcheckout.addressbook.viewmodel;

import com.paypal.pyplcheckout.addressbook.usecase.ValidateAndAddAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressReviewViewModel_Factory implements Factory<AddressReviewViewModel> {
  private final Provider<ValidateAndAddAddressUseCase> validateAndAddAddressProvider;

  public AddressReviewViewModel_Factory(
      Provider<ValidateAndAddAddressUseCase> validateAndAddAddressProvider) {
    this.validateAndAddAddressProvider = validateAndAddAddressProvider;
  }

  @Override
  public AddressReviewViewModel get() {
        // Queries the provider on each call; whether the use case is shared depends on that
        // provider's scope.
        return newInstance(validateAndAddAddressProvider.get());
  }

  public static AddressReviewViewModel_Factory create(
      Provider<ValidateAndAddAddressUseCase> validateAndAddAddressProvider) {
    return new AddressReviewViewModel_Factory(validateAndAddAddressProvider);
  }

  /**
   * Static entry point for building the ViewModel from an already-resolved use case, bypassing
   * providers.
   */
  public static AddressReviewViewModel newInstance(
      ValidateAndAddAddressUseCase validateAndAddAddress) {
    return new AddressReviewViewModel(validateAndAddAddress);
  }
}
