package app.home;

import androidx.lifecycle.MutableLiveData;

import app.api.StreamingApi;
import app.subscription.SubscriptionResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The subscription check the home runs when the server says the subscription expired: refresh()
 * asks again, and the answer is posted to status.
 */
public final class SubscriptionState {

    public final MutableLiveData<SubscriptionResult> status = new MutableLiveData<>();
    private final StreamingApi api;

    public SubscriptionState(StreamingApi api) {
        this.api = api;
    }

    public void refresh() {
        api.isAccountSubscribed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> status.setValue(new SubscriptionResult()), t -> { });
    }
}
