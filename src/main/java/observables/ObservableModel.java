package observables;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A value worked out in the background and shown by a binding: its text and whether it is still
 * being worked out. Bindings are told of each change by the property id that changed.
 */
public class ObservableModel implements Observable {

    public enum State {
        CALCULATING,
        CALCULATED
    }

    public String text;
    public State state = State.CALCULATING;

    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    /** Tells every binding that the property with this id changed. */
    public void notifyPropertyChanged(int propertyId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, propertyId);
        }
    }
}
