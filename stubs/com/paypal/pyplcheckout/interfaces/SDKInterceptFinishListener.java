// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener, which the
// code implements.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptFinishListener {

    void onSDKInterceptComplete(Status status);
}
