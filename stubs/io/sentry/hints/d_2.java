// Stand-in for Sentry's Flushable hint, under the shrunk name the code uses (io.sentry.hints.d_2): d() waits for the
// flush and tells whether it finished in time.
package io.sentry.hints;

public interface d_2 {

    boolean d();
}
