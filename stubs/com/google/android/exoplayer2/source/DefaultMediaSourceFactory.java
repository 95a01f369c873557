// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.DefaultMediaSourceFactory (not
// served here): makes the media source of a MediaItem. Nothing is loaded or decoded here, so the
// source is the item itself.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;

public final class DefaultMediaSourceFactory {

    public DefaultMediaSourceFactory(Context context) {
    }

    public MediaSource createMediaSource(MediaItem mediaItem) {
        return () -> mediaItem;
    }
}
