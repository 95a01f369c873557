package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The program's dialog helper (merged under this name): copies the dialog window's current
 * attributes into the params that e_2.b returned, before the caller changes gravity and size.
 */
public final class d_2 {

    public static void j(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
