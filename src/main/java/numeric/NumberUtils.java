package numeric;

/** Rounding, and two floats packed into one long (the first in the high 32 bits, the second in the low). */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
