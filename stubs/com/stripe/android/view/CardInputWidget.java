// Stand-in for Stripe's Android SDK's com.stripe.android.view.CardInputWidget (not served; its shrunk focus
// handler b): a plain framework layout; no card is ever charged here, so the focus handler changes nothing.
package com.stripe.android.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CardInputWidget extends LinearLayout {

    public CardInputWidget(Context context) {
        super(context);
    }

    public static void b(CardInputWidget widget, View field, boolean hasFocus) {
    }
}
