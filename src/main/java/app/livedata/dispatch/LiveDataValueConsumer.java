/*
 * Posts each value from an RxJava stream into one MutableLiveData, casting it to CommentsResponse
 * when kind is 0 and to UserProfile for every other kind.
 */
package app.livedata.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.responses.CommentsResponse;
import profile.UserProfile;

public final class LiveDataValueConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // Selects the type the received value is cast to before it is posted.
    public final int kind;
    public final MutableLiveData liveData;

    public LiveDataValueConsumer(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        switch (i) {
            case 0:
                liveData.postValue((CommentsResponse) obj);
                break;
            // Any non-zero kind lands here, negatives included. Because postValue is used, accept
            // may run off the main thread.
            default:
                liveData.postValue((UserProfile) obj);
                break;
        }
    }
}
