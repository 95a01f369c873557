// Stand-in for a Sentry cached-envelope processor, under the shrunk name the code uses (io.sentry.f1_2). Sentry is
// not set up in this build, so no cached envelope reaches it.
package io.sentry;

import io.sentry.hints.f_2;

import java.io.File;

public class f1_2 {

    /** Runs after a cached envelope was captured; the stand-in keeps no cache, so the file is left as it is. */
    public static void d(f1_2 processor, File file, f_2 retryable) {
    }
}
