package observables;

/** Holds the model that a background result is written into and a binding shows. */
public class ModelHolder {

    public final ObservableModel model = new ObservableModel();
}
