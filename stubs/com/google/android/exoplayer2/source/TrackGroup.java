// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.TrackGroup (not served here):
// tracks of one type that carry the same content in different formats.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {

    public final int length;
    public final int type;
    private final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException();
        }
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
