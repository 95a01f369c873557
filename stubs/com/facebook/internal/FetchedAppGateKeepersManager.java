// Stand-in for the Facebook SDK's com.facebook.internal.FetchedAppGateKeepersManager (shrunk member a): nothing is
// fetched here, so a caller waiting for the gatekeepers is told at once that loading is done.
package com.facebook.internal;

public final class FetchedAppGateKeepersManager {

    public interface Callback {

        void onCompleted();
    }

    private FetchedAppGateKeepersManager() {
    }

    public static void a(Callback callback) {
        callback.onCompleted();
    }
}
