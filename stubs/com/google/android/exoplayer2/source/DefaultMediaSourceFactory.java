// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.DefaultMediaSourceFactory (not
// served here): makes the media source of a MediaItem. Nothing is loaded or decoded here, so the
// source is the item itself.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;

public final class DefaultMediaSourceFactory {

    public DefaultMediaSourceFactory(Context context) {
    }

    public MediaSource createMediaSource(MediaItem mediaItem) {
        return () -> mediaItem;
    }

    /** The extractors of a side-loaded subtitle (shrunk name a): one, for its format. */
    public static Extractor[] a(Format format) {
        return new Extractor[] {new SubtitleExtractor(format)};
    }

    /** The extractor of a side-loaded subtitle in the given format. */
    public static final class SubtitleExtractor implements Extractor {
        public final Format format;

        public SubtitleExtractor(Format format) {
            this.format = format;
        }
    }
}
