// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.interfaces.VmListensToRepoForUserAndCheckoutPayload, which the code implements: told
// when the buyer and order data have loaded.
package com.paypal.pyplcheckout.interfaces;

public interface VmListensToRepoForUserAndCheckoutPayload {

    void onTaskCompleted();
}
