// Stand-in for Sentry Android's gesture listener, under the shrunk name the code uses
// (io.sentry.android.core.internal.gestures.c_2): the options (e) it logs through.
package io.sentry.android.core.internal.gestures;

import io.sentry.SentryOptions;

public class c_2 {

    public final SentryOptions e = new SentryOptions();
}
