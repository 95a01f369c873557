package app.home;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import suggest.SuggestResponse;

/**
 * Sends what the user suggests from the home page's menu to the backend, signed with the sender
 * (user id, email or "User"). result gets the backend's answer, or null when the request failed.
 */
public final class SuggestionManager {

    public final Constants home;
    public final MutableLiveData<SuggestResponse> result = new MutableLiveData<>();

    public SuggestionManager(Constants home) {
        this.home = home;
    }

    public void submit(String sender, String message) {
        home.api.suggestMedia(home.appContext.getSettings().apiKey, sender, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, error -> result.setValue(null));
    }
}
