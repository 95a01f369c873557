package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;

/** The program's dialog builder (merged under this name). */
public final class l1_2 {

    private l1_2() {
    }

    /**
     * A dialog with the given window feature (1 is no title) showing layout; cancelable says
     * whether back and outside touches close it.
     */
    public static Dialog e(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
