/*
 * Casts each value from an RxJava stream by kind and posts it into one MutableLiveData from
 * whatever thread emits it.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import catalog.GenreModel;
import profile.UserProfile;

public final class LiveDataMultiValueConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is posted.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataMultiValueConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        // Kinds 0 and 1 both take the GenreModel path, while any other kind, say 2 or -1, casts to
        // UserProfile. A mismatched object throws ClassCastException before anything is posted.
        switch (i) {
            case 0:
                liveData.postValue((GenreModel) obj);
                break;
            case 1:
                liveData.postValue((GenreModel) obj);
                break;
            default:
                liveData.postValue((UserProfile) obj);
                break;
        }
    }
}
