// Stand-in for Sentry's SentryLevel, under the shrunk name the code uses (io.sentry.n2_2): the levels the code logs at.
package io.sentry;

public enum n2_2 {
    DEBUG,
    WARNING
}
