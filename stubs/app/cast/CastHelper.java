package app.cast;

import android.content.Context;

import java.util.ArrayList;

import app.quality.QualityOption;

/**
 * Stand-in for the stream-link resolver library that the screens configure with the settings' keys
 * and token (no registry serves it). Turns a stream link into the qualities it can be played in and
 * hands them to the callback the caller set (callback, callbacks or listener). A link is played as it
 * is: it comes back as its one quality. The static settings are the keys and user agents the screens
 * set before each use.
 */
public class CastHelper {

    /**
     * The result of a resolution. Implementers override the one result method they handle; a call to
     * any of them reaches it through the defaults below.
     */
    public interface CastHelperCallbacks {
        default void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            onSourcesReady(qualities, multiple);
        }

        default void onSourcesReady(ArrayList<QualityOption> qualities, boolean multiple) {
            onResolved(qualities, multiple);
        }

        default void onResolved(ArrayList<QualityOption> qualities, boolean multiple) {
            onLinksLoaded(qualities, multiple);
        }

        default void onLinksLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            onTaskCompleted(qualities, multiple);
        }

        default void onTaskCompleted(ArrayList<QualityOption> qualities, boolean multiple) {
        }

        default void onError() {
        }
    }

    /** The pick among several qualities, for the callers that name it so. */
    public interface SelectionListener extends CastHelperCallbacks {
    }

    public static String agent;
    public static String apiKey;
    public static String apiToken;
    public static String appId;
    public static String appKey;
    public static String castContext;
    public static String config;
    public static String customKey;
    public static String customUserAgent;
    public static String defaultKey;
    public static String defaultUserAgent;
    public static String hostKey;
    public static String key;
    public static String receiverId;
    public static String resolverKey;
    public static String resolverSettings;
    public static String session;
    public static String token;
    public static String userAgent;

    public final Context context;
    public CastHelperCallbacks callback;
    public CastHelperCallbacks callbacks;
    public CastHelperCallbacks listener;

    public CastHelper(Context context) {
        this.context = context;
    }

    public void resolve(String link) {
        CastHelperCallbacks target = callback != null ? callback : callbacks != null ? callbacks : listener;
        if (target == null) {
            return;
        }
        if (link == null || link.isEmpty()) {
            target.onError();
            return;
        }
        QualityOption option = new QualityOption();
        option.url = link;
        option.label = "Auto";
        ArrayList<QualityOption> qualities = new ArrayList<>();
        qualities.add(option);
        target.onQualitiesLoaded(qualities, false);
    }

    public void extract(String link) {
        resolve(link);
    }

    /** Resolves link and shows the result through the callbacks, as resolve does. */
    public void show(String link) {
        resolve(link);
    }

    public void load(String link) {
        resolve(link);
    }

    public void find(String link) {
        resolve(link);
    }

    public void loadMedia(String link) {
        resolve(link);
    }
}
