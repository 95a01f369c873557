package com.sellevan.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import app.util.WindowUtils;

/**
 * Plays the value of the "link" extra in a YouTubePlayerView.
 */
public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView playerView;

    public cg.e_2 youTubePlayer;

    @Override
    public final void onBackPressed() {
        if (playerView.d.a) {
            playerView.c.g.b();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        playerView.getPlayerUiController().m().a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);

        WindowUtils.configureSystemBars(this, true, 0);
        WindowUtils.configureWindow(this);

        String link = getIntent().getStringExtra("link");
        getLifecycle().addObserver(playerView);
        // The link is passed on only after the player arrives through this callback, with a start
        // time of 0. Until then youTubePlayer stays null.
        playerView.c.getYouTubePlayer$core_release().c(new dg.a_2() {
            @Override
            public final void c(final cg.e_2 youTubePlayer2) {
                youTubePlayer = youTubePlayer2;
                youTubePlayer.f(link, 0.0F);
            }
        });
    }
}
