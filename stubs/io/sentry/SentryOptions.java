// Stand-in for Sentry's SentryOptions: the logger the code asks for.
package io.sentry;

public class SentryOptions {

    public ILogger getLogger() {
        return ILogger.ANDROID;
    }
}
