package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.ListFragment;
import app.player.stream.StreamPlayerState;
import app.quality.QualityOption;
import app.util.ViewUtils;

/**
 * The program's "VLC" buttons of the player sheets, merged under this name and built as
 * new ChoiceClickListener(owner, sources, which, item, dialog, kind): kind picks the branch and
 * the types its arguments are cast to. Each plays the which-th link of sources in VLC and hides
 * the sheet.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int which;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public ChoiceClickListener(Object owner, ArrayList sources, int which, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                // The VLC choice of a history row's player sheet (AnimeStreamListener).
                ListFragment fragment = ((StreamPlayerState) owner).observer.owner.fragment;
                ViewUtils.startVlcPlayer(fragment.context, ((QualityOption) sources.get(which)).link, item,
                        fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("ChoiceClickListener kind " + kind);
        }
    }
}
