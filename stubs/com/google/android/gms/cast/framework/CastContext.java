// Stand-in for the Google Cast SDK's com.google.android.gms.cast.framework.CastContext (not served): the one
// cast context, with its session manager and the cast state (no devices, unless a session was started).
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance() {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    /**
     * Ignores the context; the Cast SDK reads its options provider from the app manifest here and
     * requires the main thread.
     */
    public static CastContext getSharedInstance(Context context) {
        return getSharedInstance();
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public synchronized int getCastState() {
        return castState;
    }

    public synchronized void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    void castStateChanged(int state) {
        List<CastStateListener> toCall;
        synchronized (this) {
            castState = state;
            toCall = new ArrayList<>(listeners);
        }
        for (CastStateListener listener : toCall) {
            listener.onCastStateChanged(state);
        }
    }
}
