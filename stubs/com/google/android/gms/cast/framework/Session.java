// Stand-in for the Google Cast SDK's com.google.android.gms.cast.framework.Session (not served): a connection to
// a receiver; none exists here until the program's code starts one.
package com.google.android.gms.cast.framework;

public abstract class Session {

    private boolean connected;

    Session() {
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
