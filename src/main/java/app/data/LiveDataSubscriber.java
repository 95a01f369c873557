package app.data;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Posts a request's answer into a LiveData as a Resource: SUCCESS with the value, or ERROR with
 * the failure's message.
 */
public final class LiveDataSubscriber implements Observer<Object> {

    public final MutableLiveData liveData;

    public LiveDataSubscriber(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        liveData.postValue(Resource.success(value));
    }

    @Override
    public void onError(Throwable e) {
        liveData.postValue(Resource.error(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
