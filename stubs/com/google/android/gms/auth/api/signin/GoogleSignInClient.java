// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInClient (the served one needs
// Play services on the device): signs nobody in, so signing out has nothing to undo and completes at once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
