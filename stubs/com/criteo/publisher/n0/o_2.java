// Stand-in for an internal class of Criteo (com.criteo.publisher.n0.o_2, a shrunk name; not served by
// the registries here): the error reporter the first commit's q_2 hands a wrapped exception to. It
// logs the exception and never throws, so q_2's caller gets its default value back.
package com.criteo.publisher.n0;

import android.util.Log;

public final class o_2 {

    private o_2() {
    }

    public static void a(Throwable throwable) {
        Log.w("Criteo", throwable.getMessage(), throwable);
    }
}
