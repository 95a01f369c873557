package app.home;

import androidx.lifecycle.MutableLiveData;

import app.api.StreamingApi;
import app.responses.CommentsResponse;
import app.watchlist.WatchlistResult;
import core.AppContext;
import repository.DetailsRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the second home page reads besides its rows: the plans answer (items) and the user's own
 * list ("my list", the local table of DetailsRepository), which the menu can clear.
 */
public final class HomeFeed {

    public final MutableLiveData<CommentsResponse> items = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResult> watchlist = new MutableLiveData<>();
    private final DetailsRepository repository;

    public HomeFeed(DetailsRepository repository) {
        this.repository = repository;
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
        repository.clearMyList();
        watchlist.setValue(new WatchlistResult());
    }
}
