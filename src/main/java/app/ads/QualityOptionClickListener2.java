/*
 * On a tap, opens the episode at index within the source through the controller's openLink, then
 * hides the dialog. episodeIndex is passed through unchanged, while index selects both the episode
 * and its link.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.media.AdSource;
import app.media.Episode;

public final class QualityOptionClickListener2 implements View.OnClickListener {
    public final StreamOptionsScreen.StreamPlaybackController owner;
    public final AdSource serie;
    public final int episodeIndex;
    public final int index;
    public final Dialog dialog;

    public QualityOptionClickListener2(int episodeIndex, int index, Dialog dialog, AdSource serie,  StreamOptionsScreen.StreamPlaybackController owner) {
        this.owner = owner;
        this.serie = serie;
        this.episodeIndex = episodeIndex;
        this.index = index;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        StreamOptionsScreen.StreamPlaybackController owner = this.owner;
        owner.getClass();
        // Read from the same list as the episode below, so link equals that episode's getLink()
        // while the list is unchanged.
        String link = this.serie.getEpisodes().get(this.index).getLink();
        int index = this.index;
        AdSource serie = this.serie;
        Episode episode = serie.getEpisodes().get(index);
        owner.openLink(this.episodeIndex, this.serie, episode, link);
        // hide makes the dialog invisible without dismissing it.
        this.dialog.hide();
    }
}
