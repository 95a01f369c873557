package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Full-screen set-up of the embedded and trailer players' windows. */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** Keeps the screen on and lays the content out under the system bars. */
    public static void configureWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Hides the status and navigation bars when hide is set (they come back on a swipe), and gives
     * the bars the colour given (0 is transparent).
     */
    public static void configureSystemBars(Activity activity, boolean hide, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color == 0 ? Color.TRANSPARENT : color);
        window.setNavigationBarColor(color == 0 ? Color.TRANSPARENT : color);
        if (hide) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
