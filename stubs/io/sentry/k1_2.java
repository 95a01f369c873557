// Stand-in for Sentry's Scope, under the shrunk name the code uses (io.sentry.k1_2): the transaction bound to
// the scope (b) and the lock it is bound under (n).
package io.sentry;

public class k1_2 {

    public final Object n = new Object();
    public e0_2 b;

    public void b(e0_2 transaction) {
        synchronized (n) {
            this.b = transaction;
        }
    }
}
