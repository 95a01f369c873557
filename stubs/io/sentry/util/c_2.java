// Stand-in for Sentry's HintUtils, under the shrunk name the code uses (io.sentry.util.c_2): a_2 is its
// SentryConsumer, run with a hint of the type it asks for.
package io.sentry.util;

public final class c_2 {

    private c_2() {
    }

    public interface a_2<T> {

        void accept(T value);
    }
}
