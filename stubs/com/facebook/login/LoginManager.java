// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (not on this build's class path):
// this build signs nobody in through Facebook, so logging out has nothing to undo.
package com.facebook.login;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
