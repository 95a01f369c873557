package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import core.AppContext;
import ne.SettingsManager;
import settings.SettingsResponse;

/**
 * The program's helpers merged under this name: the server settings behind a settings holder,
 * whether they carry a link resolver token, opening a store page, and the page after a page key.
 */
public final class g0_2 {

    private g0_2() {
    }

    /** The server settings an AppContext or SettingsManager holds (or the settings themselves). */
    public static SettingsResponse settingsOf(Object holder) {
        if (holder instanceof SettingsResponse) {
            return (SettingsResponse) holder;
        }
        if (holder instanceof AppContext) {
            return ((AppContext) holder).getSettings();
        }
        if (holder instanceof SettingsManager) {
            return ((SettingsManager) holder).getSettings();
        }
        if (holder instanceof javax.inject.Provider) {
            return settingsOf(((javax.inject.Provider<?>) holder).get());
        }
        return null;
    }

    /** True when the settings carry no link resolver token (null or empty). */
    public static boolean o(Object holder) {
        SettingsResponse settings = settingsOf(holder);
        return settings == null || settings.getResolverToken() == null || settings.getResolverToken().isEmpty();
    }

    /** Points intent at uri and starts it from the given context (or the view's context). */
    public static void l(String uri, Intent intent, Object from, Intent started) {
        intent.setData(Uri.parse(uri));
        Context context = from instanceof View ? ((View) from).getContext() : (Context) from;
        context.startActivity(started);
    }

    /** key + step: the page after key. */
    public static Integer e(Integer key, int step) {
        return Integer.valueOf(key.intValue() + step);
    }
}
