// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, which no registry serves).
// Only the members the program uses: get, set, and the callbacks told of a change.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableBoolean implements Observable {

    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }
}
