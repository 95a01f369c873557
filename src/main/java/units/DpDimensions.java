package units;

/** A size in dp packed into one long by NumberUtils.pack: the width in the high 32 bits, the height in the low. */
public final class DpDimensions {

    /** No size given: both halves are NaN. */
    public static final long unspecified = 0x7FC000007FC00000L;

    private DpDimensions() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
