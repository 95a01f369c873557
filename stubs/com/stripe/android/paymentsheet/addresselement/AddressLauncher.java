// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.addresselement.AddressLauncher (not served;
// shrunk member a): hands the address form's result to the callback.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncher {

    public static void a(AddressLauncherResultCallback callback, AddressLauncherResult result) {
        callback.onAddressLauncherResult(result);
    }
}
