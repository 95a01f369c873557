/*
 * Hands each value an RxJava stream emits to one MutableLiveData after casting it according to the
 * kind given at construction. Every branch uses postValue, so emissions may come from any thread
 * and reach observers on the main thread.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.responses.CommentsResponse;
import app.media.Episode;
import model.Movie;
import playlists.PlaylistModel;
import app.watchlist.WatchlistResult;

public final class LiveDataSwitchConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is posted.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataSwitchConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        // Kinds 0, 3, 6 and 7 cast to CommentsResponse, and kinds 1 and 2 cast to WatchlistResult.
        // Kind 5 shares Movie with the default, which takes every unlisted kind, such as 9 or -1.
        switch (i) {
            case 0:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 1:
                liveData.postValue((WatchlistResult) obj);
                break;
            case 2:
                liveData.postValue((WatchlistResult) obj);
                break;
            case 3:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 4:
                liveData.postValue((Episode) obj);
                break;
            case 5:
                liveData.postValue((Movie) obj);
                break;
            case 6:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 7:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 8:
                liveData.postValue((PlaylistModel) obj);
                break;
            default:
                // A null value passes any of these casts and is posted as null.
                liveData.postValue((Movie) obj);
                break;
        }
    }
}
