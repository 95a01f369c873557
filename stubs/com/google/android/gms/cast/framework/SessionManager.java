// Stand-in for the Google Cast SDK's com.google.android.gms.cast.framework.SessionManager (not served): no cast
// device exists here, so there is no session unless the program's code starts one.
package com.google.android.gms.cast.framework;

import android.content.Intent;

public class SessionManager {

    private final CastContext context;
    private CastSession current;

    SessionManager(CastContext context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() {
        synchronized (context) {
            return current;
        }
    }

    public void startSession(Intent intent) {
        synchronized (context) {
            current = new CastSession();
            current.setConnected(true);
        }
        context.castStateChanged(CastState.CONNECTED);
    }

    public void endCurrentSession(boolean stopCasting) {
        synchronized (context) {
            if (current == null) {
                return;
            }
            current.setConnected(false);
            current = null;
        }
        context.castStateChanged(CastState.NO_DEVICES_AVAILABLE);
    }
}
