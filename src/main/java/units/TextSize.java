package units;

/**
 * A text size packed into one long: its unit type in the high 32 bits (4294967296L for sp) and its amount, a float,
 * in the low 32 bits.
 */
public final class TextSize {

    private TextSize() {
    }

    public static long type(long size) {
        return size & 0xFFFFFFFF00000000L;
    }

    public static float value(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
