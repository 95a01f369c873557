package logging;

import timber.log.Timber;

/**
 * The program's log: each call goes to Timber (which logs nothing until a tree is planted). The
 * callers reach the one instance under several names.
 */
public final class Logger {

    public static final Logger DEFAULT = new Logger();
    public static final Logger instance = DEFAULT;
    public static final Logger tree = DEFAULT;
    public static final Logger INSTANCE = DEFAULT;

    private Logger() {
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
