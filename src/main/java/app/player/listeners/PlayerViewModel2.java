package app.player.listeners;

import androidx.appcompat.app.AppCompatActivity;

import ads.PlayerSourceSelector;
import app.playback.PlaybackStatus;
import databinding.ActivityEasyplexPlayerBinding;

/**
 * The player screen as its dialogs and source lists see it: its views, its list of the other
 * servers of what plays, and the status of what plays (see EasyPlexMainPlayer).
 */
public abstract class PlayerViewModel2 extends AppCompatActivity {

    public ActivityEasyplexPlayerBinding binding;
    public PlayerSourceSelector sourcesAdapter;

    public abstract PlaybackStatus getPlaybackStatus();
}
