// Stands in for ExoPlayer 2's ExoPlayerImpl (not served here), the player ExoPlayer.Builder makes.
// It keeps what a player keeps (playlist, current item, position, playWhenReady, speed, track
// parameters, listeners) and reports its states on its looper: prepare() goes to STATE_BUFFERING and
// then, on the looper, STATE_READY (STATE_ENDED with an empty playlist). Nothing is loaded or
// decoded; while playing, the position advances with the clock at the playback speed. Once ready,
// the tracks are the track groups of the media source it was given, with the tracks the track
// selection parameters choose (an override's, none of a disabled type, else a group's first).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

final class ExoPlayerImpl implements ExoPlayer {

    private final Handler handler;
    private final ListenerSet<Player.Listener> listeners = new ListenerSet<>(null);
    private final ListenerSet<AnalyticsListener> analyticsListeners = new ListenerSet<>(null);
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private final List<TrackGroup> trackGroups = new ArrayList<>();
    private final Runnable becomeReady = this::onSourcePrepared;

    private int currentIndex;
    private long positionMs;
    private long positionClockMs;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    private SurfaceView surfaceView;

    ExoPlayerImpl(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItem(mediaItem, 0);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        mediaItems.clear();
        mediaItems.add(mediaItem);
        trackGroups.clear();
        currentIndex = 0;
        setPosition(Math.max(0, startPositionMs));
        onPlaylistChanged();
        MediaItem item = mediaItem;
        listeners.sendEvent(-1, listener -> listener.onMediaItemTransition(item, 3));
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, true);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        long keep = getCurrentPosition();
        mediaItems.clear();
        mediaItems.add(mediaSource.getMediaItem());
        trackGroups.clear();
        trackGroups.addAll(mediaSource.getTrackGroups());
        currentIndex = 0;
        setPosition(resetPosition ? 0 : keep);
        onPlaylistChanged();
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        mediaItems.add(mediaItem);
        if (mediaItems.size() == 1) {
            onPlaylistChanged();
        }
    }

    @Override
    public void clearMediaItems() {
        mediaItems.clear();
        trackGroups.clear();
        currentIndex = 0;
        setPosition(0);
        onPlaylistChanged();
    }

    @Override
    public int getMediaItemCount() {
        return mediaItems.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return mediaItems.get(index);
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItems.isEmpty() ? null : mediaItems.get(currentIndex);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    @Override
    public void prepare() {
        if (released || playbackState != STATE_IDLE) {
            return;
        }
        startLoading();
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        listeners.sendEvent(-1, listener -> listener.onPlayWhenReadyChanged(playWhenReady,
                PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        analyticsListeners.sendEvent(-1, listener -> listener.onPlayWhenReadyChanged(eventTime(),
                playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        updateIsPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(currentIndex, positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        if (released || mediaItemIndex < 0 || (!mediaItems.isEmpty() && mediaItemIndex >= mediaItems.size())) {
            return;
        }
        currentIndex = mediaItemIndex;
        setPosition(positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs));
        analyticsListeners.sendEvent(-1, listener -> listener.onPositionDiscontinuity(eventTime(),
                DISCONTINUITY_REASON_SEEK));
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return positionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - positionClockMs;
        return positionMs + (long) (elapsed * playbackParameters.speed);
    }

    /** Nothing is loaded here, so the duration is never known. */
    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        setPosition(getCurrentPosition());
        this.playbackParameters = playbackParameters;
        listeners.sendEvent(-1, listener -> listener.onPlaybackParametersChanged(playbackParameters));
        analyticsListeners.sendEvent(-1, listener -> listener.onPlaybackParametersChanged(eventTime(),
                playbackParameters));
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public Tracks getCurrentTracks() {
        if (playbackState != STATE_READY || trackGroups.isEmpty()) {
            return Tracks.EMPTY;
        }
        List<Tracks.Group> groups = new ArrayList<>();
        for (TrackGroup group : trackGroups) {
            boolean[] selected = new boolean[group.length];
            TrackSelectionOverride override = trackSelectionParameters.overrides.get(group);
            if (override != null && !trackSelectionParameters.disabledTrackTypes.contains(group.type)) {
                for (int index : override.trackIndices) {
                    selected[index] = true;
                }
            } else if (!trackSelectionParameters.disabledTrackTypes.contains(group.type)) {
                selected[0] = true;
            }
            groups.add(new Tracks.Group(group, selected));
        }
        return new Tracks(groups);
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        this.trackSelectionParameters = parameters;
        listeners.sendEvent(-1, listener -> listener.onTrackSelectionParametersChanged(parameters));
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (this.surfaceView == surfaceView) {
            this.surfaceView = null;
        }
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        handler.removeCallbacks(becomeReady);
        setPosition(getCurrentPosition());
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stop();
        released = true;
        listeners.release();
        analyticsListeners.release();
        surfaceView = null;
    }

    private void onPlaylistChanged() {
        if (playbackState != STATE_IDLE && !released) {
            handler.removeCallbacks(becomeReady);
            startLoading();
        }
    }

    private void startLoading() {
        if (mediaItems.isEmpty()) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        setPlaybackState(STATE_BUFFERING);
        handler.post(becomeReady);
    }

    private void onSourcePrepared() {
        if (!released && playbackState == STATE_BUFFERING) {
            setPlaybackState(STATE_READY);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        setPosition(getCurrentPosition());
        playbackState = state;
        listeners.sendEvent(-1, listener -> listener.onPlaybackStateChanged(state));
        analyticsListeners.sendEvent(-1, listener -> listener.onPlaybackStateChanged(eventTime(), state));
        updateIsPlaying();
    }

    private void updateIsPlaying() {
        boolean nowPlaying = playWhenReady && playbackState == STATE_READY;
        if (nowPlaying == playing) {
            return;
        }
        setPosition(getCurrentPosition());
        playing = nowPlaying;
        listeners.sendEvent(-1, listener -> listener.onIsPlayingChanged(nowPlaying));
        analyticsListeners.sendEvent(-1, listener -> listener.onIsPlayingChanged(eventTime(), nowPlaying));
    }

    private void setPosition(long position) {
        positionMs = position;
        positionClockMs = SystemClock.elapsedRealtime();
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), currentIndex, getCurrentPosition());
    }
}
