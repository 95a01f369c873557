// Stand-in for Stripe's Android SDK's com.stripe.android.view.PaymentMethodsActivity (not served; shrunk member
// j): asks the add-card launcher to open the add-card screen.
package com.stripe.android.view;

import androidx.activity.result.ActivityResultLauncher;

public class PaymentMethodsActivity {

    public static void j(ActivityResultLauncher<AddPaymentMethodActivityStarter.Args> launcher, AddPaymentMethodActivityStarter.Args args) {
        launcher.launch(args);
    }
}
