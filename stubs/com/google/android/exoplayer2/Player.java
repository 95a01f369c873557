// Stands in for ExoPlayer 2's com.google.android.exoplayer2.Player (not served here): what the
// program's code asks of a player (its playlist, position, play/pause, state and listeners).
package com.google.android.exoplayer2;

import android.view.SurfaceView;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Told of the player's changes. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItem(MediaItem mediaItem, long startPositionMs);

    void addMediaItem(MediaItem mediaItem);

    void clearMediaItems();

    int getMediaItemCount();

    MediaItem getMediaItemAt(int index);

    MediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    void play();

    void pause();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    long getDuration();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    Tracks getCurrentTracks();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    void setVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void stop();

    void release();
}
