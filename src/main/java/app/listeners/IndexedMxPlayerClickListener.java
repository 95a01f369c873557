package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.ListFragment;
import app.player.stream.SourceSelectCallback;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.util.ViewUtils;

/**
 * The MX Player button of the player chooser shown for a quality picked from a history row's stream:
 * plays the link at index of links in MX Player, then hides the chooser. The kind names the chooser
 * that built it.
 */
public final class IndexedMxPlayerClickListener implements View.OnClickListener {

    public final SourceSelectCallback owner;
    public final ArrayList links;
    public final int index;
    public final CommentsResponse source;
    public final Dialog dialog;
    public final int kind;

    public IndexedMxPlayerClickListener(SourceSelectCallback owner, ArrayList links, int index, CommentsResponse source, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ListFragment.ActivityTagHolderAlt holder = owner.owner.holder;
        String url = ((QualityOption) links.get(index)).url;
        ViewUtils.startMxPlayer(holder.fragment.context, url, source, holder.fragment.settings);
        dialog.hide();
    }
}
