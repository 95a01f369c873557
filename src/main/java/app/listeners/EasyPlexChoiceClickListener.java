package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.EpisodeGroup;
import app.media.AnimeDetails;
import app.player.stream.ListFragment;
import app.series.EpisodeDetails;
import media.MediaItem2;

/**
 * The built-in player button of a history row's episode sheet (MultiActionClickListener): plays
 * the index-th stream of the episode's first group as an episode of the anime, then hides the sheet.
 */
public final class EasyPlexChoiceClickListener implements View.OnClickListener {
    public final ListFragment.ActivityTagHolderAlt.TagClickHolder holder;
    public final EpisodeDetails episode;
    public final AnimeDetails anime;
    public final int index;
    public final Dialog dialog;

    public EasyPlexChoiceClickListener(ListFragment.ActivityTagHolderAlt.TagClickHolder holder, EpisodeDetails episode,
            AnimeDetails anime, int index, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.anime = anime;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaItem2 stream = (MediaItem2) ((EpisodeGroup) episode.getEpisodeGroups().get(0)).getStreams().get(index);
        ListFragment.ActivityTagHolderAlt.playEpisode(holder.owner, episode, anime, index, stream.getLink());
        dialog.hide();
    }
}
