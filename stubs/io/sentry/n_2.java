// Stand-in for a Sentry envelope sender, under the shrunk name the code uses (io.sentry.n_2): its logger (e) and
// the step run for a cached envelope file once it was captured. Sentry is not set up in this build, so no cached
// envelope reaches it.
package io.sentry;

import io.sentry.hints.f_2;

import java.io.File;

public class n_2 {

    /** Sentry's own diagnostic logger, which says nothing unless Sentry's debug option is on. */
    public final ILogger e = new SentryOptions().getLogger();

    /** Runs after a cached envelope was captured; the stand-in keeps no cache, so the file is left as it is. */
    public static void d(n_2 sender, File file, f_2 retryable) {
    }
}
