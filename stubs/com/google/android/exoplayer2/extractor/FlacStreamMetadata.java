// Stands in for ExoPlayer 2's com.google.android.exoplayer2.extractor.FlacStreamMetadata (not served
// here): a FLAC stream's sample rate and length, and the sample at a given time.
package com.google.android.exoplayer2.extractor;

public final class FlacStreamMetadata {

    public final int sampleRate;
    public final long totalSamples;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /** The sample playing at timeUs, kept within the stream when its length is known. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        if (totalSamples > 0) {
            sample = Math.min(sample, totalSamples - 1);
        }
        return Math.max(sample, 0);
    }
}
