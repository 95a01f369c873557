// Stand-in for Stripe's Android SDK's com.stripe.android.Stripe (not served): turns a card into the token the
// program's server charges. As a billing stand-in it answers unpaid: no token comes back, the callback gets an
// error. Only a test may set issueTestTokens, so that a card gets the token "tok_test" and the code after it runs.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public class Stripe {

    /** Set by tests only: a card then gets a test token. */
    public static volatile boolean issueTestTokens;

    public Stripe(Context context, String publishableKey) {
    }

    /** Answers on the main thread, as the SDK does. */
    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (issueTestTokens) {
                callback.onSuccess(new Token("tok_test"));
            } else {
                callback.onError(new IllegalStateException("No payment can be made here: the card was not tokenized."));
            }
        });
    }
}
