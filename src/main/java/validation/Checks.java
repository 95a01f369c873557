package validation;

/** Argument checks of the stream operators (RxJava 3's ObjectHelper). */
public final class Checks {

    private Checks() {
    }

    /** Returns value when it is above zero; otherwise fails, naming the argument. */
    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
