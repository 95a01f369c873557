// Stand-in for Stripe's Android SDK's com.stripe.android.ApiResultCallback (not served): the answer of a request
// to Stripe.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
