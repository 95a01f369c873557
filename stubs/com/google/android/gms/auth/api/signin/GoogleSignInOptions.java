// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInOptions (stood in with the
// client): which sign-in is asked for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }
}
