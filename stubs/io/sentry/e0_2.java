// Stand-in for Sentry's transaction interface (ITransaction), under the shrunk name the code uses (io.sentry.e0_2).
// Sentry is not served here and is not set up in this build.
package io.sentry;

public interface e0_2 {

    String getName();
}
