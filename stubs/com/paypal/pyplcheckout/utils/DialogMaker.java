// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.utils.DialogMaker (the members the code calls are
// the SDK's shrunk lambda bodies, which the served SDK does not carry under these names): the SDK's dialogs are
// not part of this build, so nothing reaches these handlers and they change nothing.
package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {

    public interface PositiveClickListener {

        void onPositiveClick(DialogMaker dialog);
    }

    public static void l(DialogMaker dialog, TextView text, ProgressBar progress, View view) {
    }

    public static void m(DialogMaker dialog, RadioButton first, RadioButton second, RadioButton third, int position, View view) {
    }
}
