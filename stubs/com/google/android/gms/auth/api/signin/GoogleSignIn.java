// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignIn (the served one needs Play
// services on the device): hands out the sign-in client; no Google account can be signed in here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
