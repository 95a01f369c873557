// Stand-in for Sentry's Retryable hint, under the shrunk name the code uses (io.sentry.hints.f_2).
package io.sentry.hints;

public interface f_2 {
}
