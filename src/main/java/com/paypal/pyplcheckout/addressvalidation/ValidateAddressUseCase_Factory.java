/*
 * Dagger factory that constructs ValidateAddressUseCase from an AddressRepository it resolves
 * through a provider on every get() call.
 */
package com.paypal.pyplcheckout.addressvalidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateAddressUseCase_Factory implements Factory<ValidateAddressUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public ValidateAddressUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public ValidateAddressUseCase get() {
        // Resolves the repository lazily at call time, so the provider is not touched until a use
        // case is requested.
        return newInstance(addressRepositoryProvider.get());
  }

  public static ValidateAddressUseCase_Factory create(
  Provider<AddressRepository> addressRepositoryProvider) {
    return new ValidateAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static ValidateAddressUseCase newInstance(AddressRepository addressRepository) {
    return new ValidateAddressUseCase(addressRepository);
  }

}
