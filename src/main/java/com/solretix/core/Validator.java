package com.solretix.core;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Class with static methods that perform checks of several types.
 */
public final class Validator implements Serializable {

    /**
     * This requires '#' followed by exactly 3 or 6 hex digits. "#fff" and "#1A2b3C" pass, while
     * "#ffff" fails. Null input throws.
     */
    public static boolean isValidHexColor(String str) {
        return Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(str).matches();
    }

    public static boolean hasExactLength(int exactLength, String str) {
        // Empty input fails even when exactLength is 0.
        if (str.equals(""))
            return false;
        return str.length() == exactLength;
    }

    // An empty value is accepted
    public static boolean isEmptyOrExactLength(int exactLength, String str) {
        if (str.equals(""))
            return true;
        return str.length() == exactLength;
    }

    // An empty value is accepted; the limit allows 20% overflow
    public static boolean isWithinLengthLimit(int maxLength, String str) {
        if (str.equals(""))
            return true;
        // For example, maxLength 10 accepts up to 12 characters.
        return str.length() <= maxLength * 1.2;
    }

    // An empty value is accepted; the limit allows 20% overflow
    public static boolean isWithinLengthTolerance(int maxLength, String str) {
        if (str.equals(""))
            return true;
        return str.length() <= maxLength * 1.2;
    }

    public static boolean isUuid(String str) {
        // Only the length is checked; the 8-4-4-4-12 form has 36 characters.
        return str.length() == 36;
    }
}
