package app.home;

import androidx.databinding.ObservableBoolean;

/** The home page's loading state: progress is on while a page or menu action is being prepared. */
public final class HomeLoader {

    public final ObservableBoolean progress = new ObservableBoolean();
}
