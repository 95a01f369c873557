/*
 * Casts each value from an RxJava stream according to kind and publishes it into a single
 * MutableLiveData. Only kind 6 uses setValue, so a stream bound with kind 6 must emit on the main
 * thread, where LiveData checks this. All other kinds use postValue and may emit from any thread.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.responses.CommentsResponse;
import links.TrailerModel;
import model.Movie;
import notifications.NotificationModel;
import streams.StreamModel;

public final class LiveDataTypedConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is published.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataTypedConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        // Kinds 2 to 4 all cast to Movie. Kind 5 and every unlisted kind, for example 7 or -1,
        // cast to CommentsResponse.
        switch (i) {
            case 0:
                liveData.postValue((NotificationModel) obj);
                break;
            case 1:
                liveData.postValue((TrailerModel) obj);
                break;
            case 2:
                liveData.postValue((Movie) obj);
                break;
            case 3:
                liveData.postValue((Movie) obj);
                break;
            case 4:
                liveData.postValue((Movie) obj);
                break;
            case 5:
                liveData.postValue((CommentsResponse) obj);
                break;
            case 6:
                liveData.setValue((StreamModel) obj);
                break;
            default:
                liveData.postValue((CommentsResponse) obj);
                break;
        }
    }
}
