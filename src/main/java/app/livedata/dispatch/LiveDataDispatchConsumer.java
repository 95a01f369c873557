/*
 * Forwards each value an RxJava stream emits into one MutableLiveData, casting it first to a type
 * picked by the kind fixed at construction. Every branch uses postValue, so accept may run on any
 * scheduler thread and observers still receive the value on the main thread.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import credits.CastModel;
import catalog.GenreModel;
import app.responses.CommentsResponse;
import app.media.Episode;
import playlists.PlaylistModel;
import profile.UserProfile;
import app.watchlist.WatchlistResult;

public final class LiveDataDispatchConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is posted.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataDispatchConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        // Kinds 0, 1 and 6 all cast to WatchlistResult, and any kind outside 0 to 7 falls to
        // UserProfile, negatives included. A value whose runtime type does not match throws
        // ClassCastException out of accept, and nothing is posted.
        switch (i) {
            case 0:
                liveData.postValue((WatchlistResult) obj);
                break;
            case 1:
                liveData.postValue((WatchlistResult) obj);
                break;
            case 2:
                liveData.postValue((CastModel) obj);
                break;
            case 3:
                liveData.postValue((Episode) obj);
                break;
            case 4:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 5:
                liveData.postValue((GenreModel) obj);
                break;
            case 6:
                liveData.postValue((WatchlistResult) obj);
                break;
            case 7:
                liveData.postValue((PlaylistModel) obj);
                break;
            default:
                liveData.postValue((UserProfile) obj);
                break;
        }
    }
}
