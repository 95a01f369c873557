// Stand-in for Sentry's envelope item holder, under the shrunk name the code uses (io.sentry.k0_2): b_2 is the
// lazily called producer of an item's data.
package io.sentry;

public final class k0_2 {

    private k0_2() {
    }

    public interface b_2 {

        Object g() throws Exception;
    }
}
