// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.PaymentSheetActivity (not served; the
// members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing
// reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity {

    public static void F(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
    }

    public static void C(PaymentSheetActivity activity, View view) {
    }
}
