// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaSource (not served here):
// where a player's media comes from. Here no media is loaded or decoded; a source is its MediaItem
// and the track groups it is known to hold (none, unless the source is made with them).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import java.util.Collections;
import java.util.List;

public interface MediaSource {

    MediaItem getMediaItem();

    /** The track groups of the media; a player reports them once it has prepared the source. */
    default List<TrackGroup> getTrackGroups() {
        return Collections.emptyList();
    }
}
