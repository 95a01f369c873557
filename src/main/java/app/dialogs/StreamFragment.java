package app.dialogs;

import androidx.fragment.app.Fragment;

import core.AppContext;
import repository.DetailsRepository;

/**
 * The screen part that picks a stream for a title: it holds the repository the saved streams come
 * from, the settings, and the user agent that outside players are given with a link.
 */
public class StreamFragment extends Fragment {

    public DetailsRepository repository;
    public AppContext appContext;
    /** The user agent header handed to outside players (a string, or the settings that carry it). */
    public Object userAgent;

    /** Holds the screen for the stream choice of one title. */
    public static class StreamChooser {
        public final StreamFragment outer;
        public final StreamFragment owner;

        public StreamChooser(StreamFragment fragment) {
            this.outer = fragment;
            this.owner = fragment;
        }
    }
}
