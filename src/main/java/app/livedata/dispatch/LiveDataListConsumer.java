/*
 * Casts each value from an RxJava stream by kind and publishes it into one MutableLiveData. Kinds
 * 6 and 7 use setValue, which LiveData only allows on the main thread, so a stream bound with
 * those kinds must emit there. The other kinds use postValue and may emit from any thread.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.responses.CommentsResponse;
import links.LinkModel;
import episodes.EpisodeItem;
import model.Movie;
import series.SerieModel;

import f9.z0_2;

import java.util.List;

public final class LiveDataListConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is published.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataListConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        // Kinds 0 and 1 both cast to LinkModel, and kinds 2 and 5 both cast to CommentsResponse.
        // Every unlisted kind, for example 9 or -1, goes to SerieModel.
        switch (i) {
            case 0:
                liveData.postValue((LinkModel) obj);
                break;
            case 1:
                liveData.postValue((LinkModel) obj);
                break;
            case 2:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 3:
                liveData.postValue((Movie) obj);
                break;
            case 4:
                liveData.postValue((EpisodeItem) obj);
                break;
            case 5:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 6:
                // setValue dispatches to observers at once. postValue only keeps the latest
                // pending value, so two posts before the main thread runs deliver just the second.
                liveData.setValue((List) obj);
                break;
            case 7:
                liveData.setValue((z0_2) obj);
                break;
            default:
                liveData.postValue((SerieModel) obj);
                break;
        }
    }
}
