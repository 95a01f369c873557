package consumers;

import androidx.lifecycle.MutableLiveData;

import app.responses.CommentsResponse;

/**
 * Success consumers of the details screens' requests, merged under this name and built as
 * new ResultConsumer(liveData, kind): kind picks the type the answer is posted as.
 */
public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public ResultConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19:
                // The streaming screen's comments.
                liveData.postValue((CommentsResponse) value);
                return;
            default:
                throw new IllegalStateException("ResultConsumer kind " + kind);
        }
    }
}
