package com.applovin.exoplayer2;

import android.widget.Toast;

import app.widget.SafeToast;

/**
 * The program's small listeners merged under this name, picked by caseId. Case 17: the home's
 * "subscription ended" toast could not be shown; nothing more is done, as the screen restarts at
 * the splash right after.
 */
public final class a0_2 implements SafeToast.OnErrorListener {

    public final int caseId;

    public a0_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void onError(Toast toast) {
        switch (caseId) {
            default:
                break;
        }
    }
}
