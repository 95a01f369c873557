// Stand-in for androidx.databinding.Observable (databinding-runtime, which no registry serves).
// Only the members the program's bindings use: a property-change callback.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
