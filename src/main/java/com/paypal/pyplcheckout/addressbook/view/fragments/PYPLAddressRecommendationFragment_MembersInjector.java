/*
 * Dagger members injector for the address-recommendation fragment. Each injectMembers call asks
 * both providers for a value and writes the results into the fragment. The Events field is set
 * through the shared base-fragment injector, and the ViewModel factory field is assigned directly.
 */
package com.paypal.pyplcheckout.addressbook.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PYPLAddressRecommendationFragment_MembersInjector implements MembersInjector<PYPLAddressRecommendationFragment> {
  private final Provider<Events> eventsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PYPLAddressRecommendationFragment_MembersInjector(Provider<Events> eventsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.eventsProvider = eventsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PYPLAddressRecommendationFragment instance) {
    // The inherited events field is set first, then the subclass's own factory field; each
    // provider is queried once per injection.
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    injectFactory(instance, factoryProvider.get());
    }

  public static MembersInjector<PYPLAddressRecommendationFragment> create(
      Provider<Events> eventsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PYPLAddressRecommendationFragment_MembersInjector(eventsProvider, factoryProvider);
  }

  /**
   * Static so generated component code can set the factory without building an injector; it
   * assigns the given value as is, with no null check.
   */
  public static void injectFactory(PYPLAddressRecommendationFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
    }
}
