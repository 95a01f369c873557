/*
 * LiveData observer with two behaviours, chosen by the kind given at construction. Kind 0 receives
 * saved playback progress and seeks the media player. Any other kind receives an episode item and
 * builds a new source-selection adapter for the sources list. The value's runtime type must match
 * the kind, otherwise the cast in onChanged throws ClassCastException.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import ads.PlayerSourceSelector;
import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import app.history.PlaybackProgress;
import core.AppContext;
import app.util.ViewUtils;

public final class PlayerLiveDataObserver implements Observer {
    /**
     * Only 0 selects the progress branch; every other value, including negatives, takes the
     * sources branch.
     */
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerLiveDataObserver(EasyPlexMainPlayer easyPlexMainPlayer, int kind) {
        this.kind = kind;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;

        switch (kind) {
            case 0:
                PlaybackProgress entry_watch = (PlaybackProgress) value;

                // Resume only when the saved progress belongs to the media being played
                if (entry_watch != null) {
                    if (entry_watch.getMediaId() != null) {
                        // Both checks must pass: the media id must equal the controller's current
                        // id, and the type must equal ViewUtils' media type. A matching id with a
                        // different type still seeks to 0.
                        if (!entry_watch.getMediaId().equals(((PlaybackStatusView) easyPlexMainPlayer.getController()).getMediaId()) || !ViewUtils.getMediaType(easyPlexMainPlayer).equals(entry_watch.getType())) {
                            easyPlexMainPlayer.mediaPlayer.seekTo(0L);
                        } else {
                            // Negative stored positions are treated as no progress. For example,
                            // -1 seeks to 0 and 90000 seeks to 90000.
                            if (entry_watch.getPosition().intValue() < 0) {
                                easyPlexMainPlayer.mediaPlayer.seekTo(0L);
                            } else {
                                easyPlexMainPlayer.mediaPlayer.seekTo(entry_watch.getPosition().intValue());
                            }
                        }
                    } else {
                        easyPlexMainPlayer.mediaPlayer.seekTo(0L);
                    }
                }

                break;
            default:
                EpisodeItem episodeItem = (EpisodeItem) value;
                List<EpisodeItem> sources = episodeItem.getItems();

                // Every emission installs a new layout manager and a new adapter, rather than
                // updating the previous adapter.
                easyPlexMainPlayer.binding.recyclerSources.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.recyclerSources.setHasFixedSize(true);

                PlayerSourceSelector sourceSelector = new PlayerSourceSelector();
                easyPlexMainPlayer.sourcesAdapter = sourceSelector;
                EasyPlexMainPlayer mainPlayer = easyPlexMainPlayer.mainPlayer;
                AppContext settingsManager = easyPlexMainPlayer.settingsManager;
                sourceSelector.streams = sources;
                sourceSelector.activity = easyPlexMainPlayer;
                sourceSelector.settingsManager = settingsManager;
                sourceSelector.notifyDataSetChanged();
                sourceSelector.mainPlayer = mainPlayer;
                easyPlexMainPlayer.binding.recyclerSources.setAdapter(easyPlexMainPlayer.sourcesAdapter);

                break;
        }
    }
}
