/*
 * Creates AuthHandlerProvider objects for Dagger from three providers: the general repository, the
 * auth repository and the checkout utilities. Calling get() resolves each provider once and
 * forwards the values to newInstance. newInstance calls the constructor with the arguments in the
 * same order, so both paths build identical objects.
 */
package com.paypal.pyplcheckout.auth;

import com.paypal.pyplcheckout.data.repositories.AuthRepository;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthHandlerProvider_Factory implements Factory<AuthHandlerProvider> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PYPLCheckoutUtils> pyplCheckoutUtilsProvider;

  public AuthHandlerProvider_Factory(Provider<Repository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PYPLCheckoutUtils> pyplCheckoutUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pyplCheckoutUtilsProvider = pyplCheckoutUtilsProvider;
  }

  @Override
  public AuthHandlerProvider get() {
        // Every call constructs a fresh AuthHandlerProvider; the providers themselves decide
        // whether their dependencies are shared between calls.
        return newInstance(repositoryProvider.get(), authRepositoryProvider.get(), pyplCheckoutUtilsProvider.get());
  }

  public static AuthHandlerProvider_Factory create(  Provider<Repository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PYPLCheckoutUtils> pyplCheckoutUtilsProvider) {
    return new AuthHandlerProvider_Factory(repositoryProvider, authRepositoryProvider, pyplCheckoutUtilsProvider);
  }

  /**
   * Static construction path taking already-resolved dependencies; parameter order must stay in
   * step with the AuthHandlerProvider constructor.
   */
  public static AuthHandlerProvider newInstance(Repository repository,
      AuthRepository authRepository, PYPLCheckoutUtils pyplCheckoutUtils) {
    return new AuthHandlerProvider(repository, authRepository, pyplCheckoutUtils);
  }
}
