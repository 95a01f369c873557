// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.PaymentSheetViewModel (not served; the
// members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing
// reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet;

import com.stripe.android.link.LinkActivityResult;

public class PaymentSheetViewModel {

    public static void c(PaymentSheetViewModel viewModel, LinkActivityResult result) {
    }
}
