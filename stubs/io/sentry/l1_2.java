// Stand-in for Sentry's ScopeCallback, under the shrunk name the code uses (io.sentry.l1_2).
package io.sentry;

public interface l1_2 {

    void e(k1_2 scope);
}
