// Stand-in for Stripe's Android SDK's com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel (not served;
// the members the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so
// nothing reaches it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet.viewmodels;

import androidx.lifecycle.LiveData;

public class BaseSheetViewModel {

    public static class Event {
    }

    public static void b(LiveData processing, BaseSheetViewModel viewModel, Boolean value) {
    }
}
