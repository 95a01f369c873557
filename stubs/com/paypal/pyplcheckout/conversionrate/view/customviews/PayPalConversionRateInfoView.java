// Stand-in for the PayPal Checkout SDK's
// com.paypal.pyplcheckout.conversionrate.view.customviews.PayPalConversionRateInfoView (the members the code calls
// are the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's checkout
// screens are not part of this build, so nothing reaches it and it changes nothing.
package com.paypal.pyplcheckout.conversionrate.view.customviews;

public class PayPalConversionRateInfoView {

    public static void e(PayPalConversionRateInfoView view, String rate) {
    }

    public static void f(PayPalConversionRateInfoView view, String rate) {
    }
}
