package app.util;

/** Keys the link extractor is called with; filled from the settings answer. */
public final class AppConstants {

    public static String EXTRACTOR_KEY;

    private AppConstants() {
    }
}
