// Stand-in for Stripe's Android SDK's com.stripe.android.model.Token (not served): a card's single-use token.
package com.stripe.android.model;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
