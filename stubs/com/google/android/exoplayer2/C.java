// Stands in for ExoPlayer 2's com.google.android.exoplayer2.C (not served here): the constants the
// program's code uses.
package com.google.android.exoplayer2;

public final class C {

    /** A time or position that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int INDEX_UNSET = -1;

    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;

    /** A track to select by default. */
    public static final int SELECTION_FLAG_DEFAULT = 1;

    private C() {
    }
}
