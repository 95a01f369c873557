// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel (the members
// the code calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the
// SDK's checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.interfaces.Status;

public class MainPaysheetViewModel {

    public void prepareFinalUi() {
    }

    public static void f(Events events, Status status) {
    }
}
