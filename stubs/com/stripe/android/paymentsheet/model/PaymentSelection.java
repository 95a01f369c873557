// Stand-in for Stripe's Android SDK's (not served) com.stripe.android.paymentsheet.model.PaymentSelection: the
// payment method picked in the payment sheet.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
}
