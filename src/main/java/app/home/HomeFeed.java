package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.api.StreamingApi;
import app.responses.CommentsResponse;
import app.watchlist.WatchlistResult;
import core.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the second home page reads besides its rows: the plans answer (items) and the user's own
 * list ("my list", kept on the device), which the menu can clear.
 */
public final class HomeFeed {

    static final String MY_LIST = "my_list";

    public final MutableLiveData<CommentsResponse> items = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResult> watchlist = new MutableLiveData<>();
    private final SharedPreferences myList;

    public HomeFeed(Context context) {
        this.myList = context.getSharedPreferences(MY_LIST, Context.MODE_PRIVATE);
    }

    /** Asks the server for the plans; the answer goes to items. */
    public void loadPlans(StreamingApi api, AppContext appContext) {
        api.getPlans(appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items::setValue, t -> { });
    }

    /** Empties my list and posts the (empty) result to watchlist. */
    public void deleteWatchlist() {
        myList.edit().clear().apply();
        watchlist.setValue(new WatchlistResult());
    }
}
