// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.ui.BaseSheetActivity (not served; the
// members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing
// reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet.ui;

public class BaseSheetActivity {

    public static void j(BaseSheetActivity activity, Boolean processing) {
    }
}
