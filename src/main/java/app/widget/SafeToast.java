package app.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A short toast that survives the window token going away before it shows (Android 7.1 throws
 * BadTokenException there): the failure is handed to the error listener instead.
 */
public final class SafeToast {

    /** Told when the toast could not be shown. */
    public interface OnErrorListener {
        void onError(Toast toast);
    }

    private final Toast toast;
    private OnErrorListener onErrorListener;

    private SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast make(Context context, CharSequence text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (onErrorListener != null) {
                onErrorListener.onError(toast);
            }
        }
    }
}
