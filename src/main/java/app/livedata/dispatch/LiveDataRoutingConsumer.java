/*
 * Routes values from an RxJava stream into one MutableLiveData. The kind set at construction picks
 * which of eleven explicit cases casts the value, and ServerModel handles the rest. Every branch
 * uses postValue, so accept may run on a background scheduler while observers receive the value on
 * the main thread.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.report.Report;
import app.responses.CommentsResponse;
import links.LinkModel;
import episodes.EpisodeItem;
import model.Movie;
import profile.UserProfile;
import series.SerieModel;
import servers.ServerModel;
import app.history.PlaybackProgress;
import app.watchlist.WatchlistResult;

public final class LiveDataRoutingConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is posted.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataRoutingConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        // postValue keeps only the latest pending value, so two emissions arriving before the main
        // thread runs leave observers with just the second.
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        // Report is shared by kinds 5 and 9 (the answer to a report), and CommentsResponse by 1 and 10.
        switch (i) {
            case 0:
                liveData.postValue((SerieModel) obj);
                break;
            case 1:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 2:
                liveData.postValue((WatchlistResult) obj);
                break;
            case 3:
                liveData.postValue((LinkModel) obj);
                break;
            case 4:
                liveData.postValue((PlaybackProgress) obj);
                break;
            case 5:
                liveData.postValue((Report) obj);
                break;
            case 6:
                liveData.postValue((UserProfile) obj);
                break;
            case 7:
                liveData.postValue((EpisodeItem) obj);
                break;
            case 8:
                liveData.postValue((Movie) obj);
                break;
            case 9:
                liveData.postValue((Report) obj);
                break;
            case 10:
                liveData.postValue((CommentsResponse) obj);
                break;
            // Any kind above 10 or below 0 lands here. For example, kind 11 casts to ServerModel,
            // and passing a Movie with that kind throws ClassCastException instead of posting.
            default:
                liveData.postValue((ServerModel) obj);
                break;
        }
    }
}
