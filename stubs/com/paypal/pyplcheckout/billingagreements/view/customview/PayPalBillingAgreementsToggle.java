// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsToggle (the members the code
// calls are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's
// checkout screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.billingagreements.view.customview;

public class PayPalBillingAgreementsToggle {

    public static void b(PayPalBillingAgreementsToggle view, Boolean checked) {
    }
}
