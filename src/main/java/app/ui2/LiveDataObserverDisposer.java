package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * What a DisposableObserverEffect returns: the LiveData and the observer it registered, so that
 * disposing the effect removes that observer again.
 */
public final class LiveDataObserverDisposer {

    public final LiveData<Object> liveData;
    public final Observer<Object> observer;

    public LiveDataObserverDisposer(LiveData<Object> liveData, Observer<Object> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /** Stops the observer from receiving further values. */
    public void dispose() {
        liveData.removeObserver(observer);
    }
}
