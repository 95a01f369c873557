/*
 * Plays a YouTube video in full screen on this activity. onCreate takes the "link" extra and, once
 * the player view has a player ready, loads that link as the video to play from time zero. A
 * fullscreen listener adds the player's fullscreen view to the player view's parent and keeps the
 * exit function. The back button calls that exit function instead of closing the activity while
 * fullscreen is on.
 */
package com.sellevan.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import app.util.WindowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView playerView;

    /**
     * This stays null until the player view hands over a ready player, so it cannot be used
     * earlier in onCreate.
     */
    public YouTubePlayer youTubePlayer;

    /** The web player's full-screen view, shown over this screen, and how to leave it; null while not full screen. */
    private View fullscreenView;
    private Function0<Unit> exitFullscreen;

    @Override
    public final void onBackPressed() {
        // While fullscreen is on, back only leaves fullscreen. The exit callback triggers
        // onExitFullscreen, which clears this field, so a second back press closes the activity.
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        // This only forwards to the superclass, and the layout is handled through the fullscreen
        // listener.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);

        WindowUtils.configureSystemBars(this, true, 0);
        WindowUtils.configureWindow(this);

        String link = getIntent().getStringExtra("link");
        // Registering the view as a lifecycle observer lets it receive the activity's lifecycle
        // events without extra calls here.
        getLifecycle().addObserver(playerView);
        playerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onEnterFullscreen(@NotNull View view, @NotNull Function0<Unit> exit) {
                // Both values are kept so the exit path can remove this exact view and so back can
                // call the exit function.
                fullscreenView = view;
                exitFullscreen = exit;
                ((ViewGroup) playerView.getParent()).addView(view);
            }

            @Override
            public void onExitFullscreen() {
                ((ViewGroup) playerView.getParent()).removeView(fullscreenView);
                // Both fields are cleared so that onBackPressed goes back to its default behavior.
                fullscreenView = null;
                exitFullscreen = null;
            }
        });
        playerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public final void onYouTubePlayer(@NotNull final YouTubePlayer youTubePlayer2) {
                youTubePlayer = youTubePlayer2;
                // The intent's link is passed as the video id, and 0.0F starts playback at the
                // beginning.
                youTubePlayer.loadVideo(link, 0.0F);
            }
        });
    }
}
