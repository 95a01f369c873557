// Stand-in for Stripe's Android SDK's com.stripe.android.model.CardParams (not served): the card a token is asked for.
package com.stripe.android.model;

public class CardParams {

    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
