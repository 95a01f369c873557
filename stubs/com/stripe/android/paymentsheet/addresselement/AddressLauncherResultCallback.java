// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback
// (not served).
package com.stripe.android.paymentsheet.addresselement;

public interface AddressLauncherResultCallback {

    void onAddressLauncherResult(AddressLauncherResult result);
}
