package checks;

/** The argument checks of the program's stream helpers. */
public final class Preconditions {

    private Preconditions() {
    }

    /** Returns value when it is above zero; otherwise the named argument is rejected. */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
