package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.ListFragment;
import app.player.stream.StreamPlayerState;
import app.quality.QualityOption;
import app.util.ViewUtils;

/**
 * Player buttons of the stream player sheets, merged under this name and built as
 * new DialogVlcListener(owner, sources, which, item, dialog, kind): kind picks the branch and the
 * types its arguments are cast to. Each opens the which-th link of sources in the chosen player
 * and hides the sheet.
 */
public final class DialogVlcListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int which;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogVlcListener(Object owner, ArrayList sources, int which, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The link at which, whether the option carries it as url or as link. */
    static String linkAt(ArrayList sources, int which) {
        QualityOption option = (QualityOption) sources.get(which);
        return option.link != null ? option.link : option.url;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10: {
                // The MX Player choice of a history row's player sheet (AnimeStreamListener).
                ListFragment fragment = ((StreamPlayerState) owner).observer.owner.fragment;
                ViewUtils.startMxPlayer(fragment.context, linkAt(sources, which), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 1: {
                // The VLC choice of an episode stream's player sheet (StreamChoiceListener2).
                StreamFragment fragment = ((StreamFragment.StreamCallbacks.CastCallback) owner).owner.fragment;
                ViewUtils.startVlcPlayer(fragment.context, linkAt(sources, which), item, fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("DialogVlcListener kind " + kind);
        }
    }
}
