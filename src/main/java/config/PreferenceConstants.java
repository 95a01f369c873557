package config;

/**
 * The stored preference that records whether this install passed the purchase check, and the value
 * it reads as while the check never passed. The serie details screen closes the app while the
 * stored value is still that default.
 */
public final class PreferenceConstants {

    private static final String KEY = "purchase_verification";
    private static final String DEFAULT_VALUE = "unverified";

    private PreferenceConstants() {
    }

    public static String getKey() {
        return KEY;
    }

    public static String getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
