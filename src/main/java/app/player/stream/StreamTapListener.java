/*
 * Plays an episode link once its qualities are known. An empty or null result is routed to
 * onError, so it shows the same Error toast as a failed extraction. One quality plays its url at
 * once, and several open a cancelable picker. Every path plays through playEpisode with the same
 * episode, anime and index; only the url changes with the pick.
 */
package app.player.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AnimeDetails;
import app.quality.QualityOption;
import app.series.EpisodeDetails;

/**
 * Receives the qualities a history row's episode link was extracted into
 * (MultiActionClickListener): one quality plays at once, several are offered in a dialog, and the
 * pick plays as the index-th stream of the episode of anime.
 */
public final class StreamTapListener implements CastHelper.CastHelperCallbacks {
    /**
     * The row's tag holder; holder.owner is both the row passed to playEpisode and the way to the
     * list fragment's context.
     */
    public final ListFragment.ActivityTagHolderAlt.TagClickHolder holder;
    public final EpisodeDetails episode;
    public final AnimeDetails anime;
    public final int index;

    public StreamTapListener(ListFragment.ActivityTagHolderAlt.TagClickHolder holder, EpisodeDetails episode,
            AnimeDetails anime, int index) {
        this.holder = holder;
        this.episode = episode;
        this.anime = anime;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        ListFragment fragment = holder.owner.fragment;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            ListFragment.ActivityTagHolderAlt.playEpisode(holder.owner, episode, anime, index, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            // The quality name is preferred as a label, and label is the fallback when quality is
            // null: an entry with quality 720p and label Server shows as 720p.
            labels[i] = qualities.get(i).quality != null ? qualities.get(i).quality : qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme);
        builder.setTitle(fragment.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, (dialog, which) -> ListFragment.ActivityTagHolderAlt.playEpisode(holder.owner,
                episode, anime, index, qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
