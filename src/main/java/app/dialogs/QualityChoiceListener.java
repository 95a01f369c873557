/*
 * Answers a tap in a quality dialog. The tapped position selects a QualityOption from links, and
 * its URL is played for serie along with the episode at index, through the owner's own owner.
 */
package app.dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.ads.ServerQualityListener;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;

/**
 * Plays the quality the user picked for a server's episode: the picked row's link, with the
 * episode at index.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final ServerQualityListener owner;
    public final AdSource serie;
    public final ArrayList links;
    public final List episodes;
    public final int index;

    public QualityChoiceListener(ServerQualityListener owner, AdSource serie, ArrayList links, List episodes, int index) {
        this.owner = owner;
        this.serie = serie;
        this.links = links;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's position, so links must hold one QualityOption per row in
        // display order; tapping the second row plays links.get(1).
        String url = ((QualityOption) links.get(which)).url;
        owner.owner.playResolvedServerLink(serie, url, (Episode) episodes.get(index));
    }
}
