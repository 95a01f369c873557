package lists;

import android.content.Context;

import repository.MediaRepository;

/**
 * A list of titles whose row click opens the details screen of the title's type (anime, serie or
 * movie) from the list's context.
 */
public class MediaListAdapter {

    /** The screen the list is shown in; the details screens are started from it. */
    public final Context context;
    /** Deletes a title picked in a row's menu (DeleteResultObserver reports the answer). */
    public MediaRepository repository;

    /** A row of the list; its menu acts on the row's title through the list. */
    public class TrackViewHolder {
        public final MediaListAdapter this$0 = MediaListAdapter.this;
    }

    public MediaListAdapter(Context context) {
        this.context = context;
    }
}
