// Stand-in for the Facebook SDK's com.facebook.login.LoginClient (facebook-common, not on this build's
// class path): only the login request type the code names.
package com.facebook.login;

public class LoginClient {

    /** One login request; this build makes none, so it carries nothing. */
    public static class Request {
    }
}
