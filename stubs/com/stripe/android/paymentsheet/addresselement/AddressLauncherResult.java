// Stand-in for Stripe's Android SDK's (not served)
// com.stripe.android.paymentsheet.addresselement.AddressLauncherResult: the result of the address form.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncherResult {
}
