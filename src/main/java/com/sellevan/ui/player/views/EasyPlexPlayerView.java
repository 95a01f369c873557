package com.sellevan.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.playback.MediaModel;
import controller.PlaybackStatusView;
import playback.PlaybackRequest;

/**
 * The player's view: the video surface of the ExoPlayer it is given, the subtitle line over it, and
 * the PlaybackStatusView of what it shows. The ad states switch it between the movie and the ads.
 */
public class EasyPlexPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private final TextView subtitleView;
    private ExoPlayer player;
    private Player.Listener playerListener;
    private PlaybackStatusView playerController;
    private PlaybackRequest mediaRequest;
    private MediaModel mediaModel;
    private int availableAdLeft;
    private boolean subtitleRequested;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        subtitleView = new TextView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM));
    }

    public void setPlayer(ExoPlayer player) {
        if (this.player != null) {
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
        }
    }

    /** Shows the player and moves the given listener to it from the player shown before. */
    public void setPlayer(ExoPlayer player, Player.Listener listener) {
        if (this.player != null && playerListener != null) {
            this.player.removeListener(playerListener);
        }
        setPlayer(player);
        playerListener = listener;
        if (player != null && listener != null) {
            player.addListener(listener);
        }
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayerController(PlaybackStatusView controller) {
        this.playerController = controller;
    }

    public PlaybackStatusView getPlayerController() {
        return playerController;
    }

    public View getSubtitleView() {
        return subtitleView;
    }

    /** The request now shown (the movie, or the ad the ad states play). */
    public void setMediaModel(PlaybackRequest request) {
        this.mediaRequest = request;
    }

    public PlaybackRequest getMediaModel() {
        return mediaRequest;
    }

    public void load(MediaModel model) {
        this.mediaModel = model;
    }

    public void setAvailableAdLeft(int count) {
        this.availableAdLeft = count;
    }

    public int getAvailableAdLeft() {
        return availableAdLeft;
    }

    /** The user asked for subtitles: the subtitle line shows. */
    public void onSubtitleRequested() {
        subtitleRequested = true;
        subtitleView.setVisibility(View.VISIBLE);
    }
}
