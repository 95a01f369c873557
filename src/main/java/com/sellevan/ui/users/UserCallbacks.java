package com.sellevan.ui.users;

import com.facebook.GraphResponse;

/** The callbacks of the requests made for a signed-in user. */
public final class UserCallbacks {

    private UserCallbacks() {
    }

    /** Told the answer of a user request once it completes. */
    public interface Listener {
        void onCompleted(GraphResponse response);
    }
}
