package app.ui;

import android.content.Context;

import app.models.WatchlistEntry;
import core.AppContext;
import playback.PlaybackRequest;
import repository.DetailsRepository;

/**
 * What a details screen's rows share: the screen's context, settings and repository, the request
 * last handed to the player (mediaKey, media) and the watchlist entry a click is adding or
 * removing (pendingEntry).
 */
public class DetailsFragment {

    public final Context context;
    public final AppContext settings;
    public final DetailsRepository detailsRepository;
    public final String referrer;
    public PlaybackRequest mediaKey;
    public PlaybackRequest media;
    public WatchlistEntry pendingEntry;

    public DetailsFragment(Context context, AppContext settings, DetailsRepository detailsRepository, String referrer) {
        this.context = context;
        this.settings = settings;
        this.detailsRepository = detailsRepository;
        this.referrer = referrer;
    }

    /** The callbacks of one details row, each reaching its screen through fragment. */
    public static class ItemCallbacks {
        public final DetailsFragment fragment;
        public final DetailsFragment owner;

        public ItemCallbacks(DetailsFragment fragment) {
            this.fragment = fragment;
            this.owner = fragment;
        }

        public static class ItemHolder {
        }

        public static class SourcesCallback {
        }

        public static class StreamCallbacks {
        }
    }
}
