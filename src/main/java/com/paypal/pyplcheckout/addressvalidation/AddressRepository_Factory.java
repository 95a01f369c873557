/*
 * Builds AddressRepository instances for Dagger. The factory holds providers for events, the
 * general repository and the locale-metadata API. On each get() call it resolves all three and
 * passes them to the AddressRepository constructor in that fixed order.
 */
package com.paypal.pyplcheckout.addressvalidation;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.services.api.LocaleMetadataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<Events> eventsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LocaleMetadataApi> localeMetadataApiProvider;

  public AddressRepository_Factory(
      Provider<Events> eventsProvider,
      Provider<Repository> repositoryProvider,
      Provider<LocaleMetadataApi> localeMetadataApiProvider) {
    this.eventsProvider = eventsProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeMetadataApiProvider = localeMetadataApiProvider;
  }

  @Override
  public AddressRepository get() {
        // Each get() resolves all three providers and constructs a new repository, so scoping, if
        // any, comes from the component, not here.
        return newInstance(eventsProvider.get(), repositoryProvider.get(), localeMetadataApiProvider.get());
  }

  public static AddressRepository_Factory create(  Provider<Events> eventsProvider,
      Provider<Repository> repositoryProvider, Provider<LocaleMetadataApi> localeMetadataApiProvider) {
    return new AddressRepository_Factory(eventsProvider, repositoryProvider, localeMetadataApiProvider);
  }

  /**
   * Argument order matches the AddressRepository constructor: events, repository, then locale
   * metadata API.
   */
  public static AddressRepository newInstance(Events events, Repository repository,
      LocaleMetadataApi localeMetadataApi) {
    return new AddressRepository(events, repository, localeMetadataApi);
  }
}
