// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.services.api.LocaleMetadataApi: the SDK's
// address-format service.
package com.paypal.pyplcheckout.services.api;

public class LocaleMetadataApi {
}
