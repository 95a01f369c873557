package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The dialogs' window step and the sign-out completion listener.
 */
public final class e_2 implements OnCompleteListener {

    /**
     * Paints the dialog window's background in color (0 is transparent, so the layout's own
     * rounded sheet shows) and returns fresh layout params, which d_2.j then fills from the
     * window before the caller sets gravity and size.
     */
    public static WindowManager.LayoutParams b(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /**
     * Sign-out result from the home screen's log-out action. Nothing waits for it: the caller
     * clears the local session itself right after starting the sign-out.
     */
    @Override
    public final void onComplete(Task task) {
    }
}
