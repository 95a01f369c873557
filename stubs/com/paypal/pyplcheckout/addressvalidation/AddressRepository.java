// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.addressvalidation.AddressRepository: the address
// store, which the SDK's own injection code in the first commit builds.
package com.paypal.pyplcheckout.addressvalidation;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.services.api.LocaleMetadataApi;

public class AddressRepository {

    private final Events events;
    private final Repository repository;
    private final LocaleMetadataApi localeMetadataApi;

    public AddressRepository(Events events, Repository repository, LocaleMetadataApi localeMetadataApi) {
        this.events = events;
        this.repository = repository;
        this.localeMetadataApi = localeMetadataApi;
    }
}
