package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.AdSource;
import app.quality.QualityOption;

/**
 * The app's own player in the player sheet of an episode's qualities: plays the quality picked at
 * which for the episode at position of source, then hides the sheet.
 */
public final class EmbedPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 selection;
    public final AdSource source;
    public final int position;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public EmbedPlayerClickListener(QualitySelectionCallback2 selection, AdSource source, int position, ArrayList sources, int which, Dialog dialog) {
        this.selection = selection;
        this.source = source;
        this.position = position;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        QualityOption option = (QualityOption) this.sources.get(this.which);
        String link = option.link != null ? option.link : option.url;
        this.selection.callbacks.playEpisode(this.position, this.source, this.source.getEpisodes().get(this.position), link);
        this.dialog.hide();
    }
}
