// Stands in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer (not served here): a Player
// that also takes media sources and analytics listeners; ExoPlayer.Builder makes one (see
// ExoPlayerImpl: it keeps the playlist, position and state, and decodes nothing).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    final class Builder {
        private boolean built;

        public Builder(Context context) {
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException("build() may be called once");
            }
            built = true;
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            return new ExoPlayerImpl(looper);
        }
    }

    /** Plays the source from the start. */
    void setMediaSource(MediaSource mediaSource);

    /** Plays the source; resetPosition false keeps the current position. */
    void setMediaSource(MediaSource mediaSource, boolean resetPosition);

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);
}
