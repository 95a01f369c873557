// Stand-in for the Facebook SDK's com.facebook.login.GetTokenLoginMethodHandler (facebook-common, not on
// this build's class path): the login method that asks the Facebook app for a token. This build signs
// nobody in through Facebook, so a token answer completes no login.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {

    /** The Facebook app answered the token request with result; no login is waiting for it here. */
    public final void getTokenCompleted(LoginClient.Request request, Bundle result) {
    }
}
