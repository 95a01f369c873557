// Stands in for ExoPlayer 2's com.google.android.exoplayer2.MediaItem (not served here): one item
// of a player's playlist, known by its URI.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    /** Where the item is loaded from. */
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new LocalConfiguration(uri));
    }
}
