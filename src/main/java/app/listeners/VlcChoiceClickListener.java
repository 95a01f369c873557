package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.AdPresenter;
import app.ui.StreamChooser;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The VLC buttons of the player sheets, merged under this name and built as new VlcChoiceClickListener(owner,
 * links, index, item, dialog, caseId): caseId picks the branch and the types its arguments are cast
 * to. Each opens the index-th link of links in VLC and hides the sheet.
 */
public final class VlcChoiceClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList links;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int caseId;

    public VlcChoiceClickListener(Object owner, ArrayList links, int index, Object item, Dialog dialog, int caseId) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    /** The link at index, whether the picker listed qualities or media links. */
    static String urlAt(ArrayList links, int index) {
        Object link = links.get(index);
        if (link instanceof QualityOption) {
            QualityOption option = (QualityOption) link;
            return option.url != null ? option.url : option.link;
        }
        return ((MediaItem2) link).url;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 2: {
                // The quality sheet of an item's extracted link (StreamChooser, MultiActionClickListener).
                AdPresenter presenter = ((StreamChooser) owner).task.owner;
                ViewUtils.startVlcPlayer(presenter.context, urlAt(links, index), item, presenter.appContext);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("VlcChoiceClickListener case " + caseId);
        }
    }
}
