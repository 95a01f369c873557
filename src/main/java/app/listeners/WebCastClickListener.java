package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.EpisodeGroup;
import app.player.stream.ListFragment;
import app.series.EpisodeDetails;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The Web Video Caster button of a history row's episode sheet (MultiActionClickListener), built
 * as new WebCastClickListener(index, caseId, holder, episode, dialog): it sends the index-th stream
 * of the episode's first group to the web caster and hides the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int index;
    public final int caseId;
    public final Object holder;
    public final Object episode;
    public final Dialog dialog;

    public WebCastClickListener(int index, int caseId, Object holder, Object episode, Dialog dialog) {
        this.index = index;
        this.caseId = caseId;
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 2: {
                ListFragment fragment = ((ListFragment.ActivityTagHolderAlt.TagClickHolder) holder).owner.fragment;
                MediaItem2 stream = (MediaItem2) ((EpisodeGroup) ((EpisodeDetails) episode).getEpisodeGroups().get(0))
                        .getStreams().get(index);
                ViewUtils.startWebCast(fragment.context, stream.getLink(), stream, fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("WebCastClickListener case " + caseId);
        }
    }
}
