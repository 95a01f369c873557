// Stands in for ExoPlayer 2's com.google.android.exoplayer2.extractor.BinarySearchSeeker (not served
// here): only its converter from a seek time to the value the search looks for.
package com.google.android.exoplayer2.extractor;

public abstract class BinarySearchSeeker {

    /** Turns a seek time in microseconds into the target the binary search looks for. */
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
