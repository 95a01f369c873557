package units;

/** The unit types of TextSize. */
public final class UnitType {

    private UnitType() {
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
