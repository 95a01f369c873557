// Stand-in for Stripe's Android SDK's
// com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment (not served; the members
// the code calls are the SDK's shrunk lambda bodies): no payment sheet is part of this build, so nothing reaches
// it, it changes nothing and no payment is ever made.
package com.stripe.android.paymentsheet.paymentdatacollection;

import hj.j_2;

public class ComposeFormDataCollectionFragment {

    public static void l(ComposeFormDataCollectionFragment fragment, j_2 form, Boolean processing) {
    }
}
