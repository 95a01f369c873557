// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaSource (not served here):
// where a player's media comes from. Here no media is loaded or decoded; a source is its MediaItem.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {

    MediaItem getMediaItem();
}
