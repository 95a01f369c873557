package androidx.appcompat.widget;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The program's helpers merged under this name: the cast session in progress, and the previous
 * page key of the paged lists.
 */
public final class j1_2 {

    private j1_2() {
    }

    /** The current cast session, or null when nothing is being cast. */
    public static CastSession c(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    /** key - step: the page before key. */
    public static Integer e(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }
}
