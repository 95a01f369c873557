// Stand-in for Stripe's Android SDK's com.stripe.android.view.AddPaymentMethodActivityStarter (not served): the
// arguments of the add-card screen.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {

    public static class Args {
    }
}
