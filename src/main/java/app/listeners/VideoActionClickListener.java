package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.EpisodeGroup;
import app.player.stream.ListFragment;
import app.series.EpisodeDetails;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The VLC button of a history row's episode sheet (MultiActionClickListener), built as
 * new VideoActionClickListener(holder, episode, index, dialog, caseId): it opens the index-th stream of the
 * episode's first group in VLC and hides the sheet.
 */
public final class VideoActionClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object episode;
    public final int index;
    public final Dialog dialog;
    public final int caseId;

    public VideoActionClickListener(Object holder, Object episode, int index, Dialog dialog, int caseId) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 3: {
                ListFragment fragment = ((ListFragment.ActivityTagHolderAlt.TagClickHolder) holder).owner.fragment;
                MediaItem2 stream = (MediaItem2) ((EpisodeGroup) ((EpisodeDetails) episode).getEpisodeGroups().get(0))
                        .getStreams().get(index);
                ViewUtils.startVlcPlayer(fragment.context, stream.getLink(), stream, fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("VideoActionClickListener case " + caseId);
        }
    }
}
