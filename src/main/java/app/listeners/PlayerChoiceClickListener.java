package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.AdPresenter;
import app.ui.StreamChooser;
import media.MediaItem2;

/**
 * The built-in player buttons of the player sheets, merged under this name and built as
 * new PlayerChoiceClickListener(owner, item, links, index, dialog, caseId): caseId picks the branch
 * and the types its arguments are cast to. Each plays the index-th link in the app's player and
 * hides the sheet.
 */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;
    public final int caseId;

    public PlayerChoiceClickListener(Object owner, Object item, ArrayList links, int index, Dialog dialog, int caseId) {
        this.owner = owner;
        this.item = item;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    /** The form that takes the links before the index and the item after it. */
    public PlayerChoiceClickListener(Object owner, ArrayList links, int index, Object item, Dialog dialog, int caseId) {
        this(owner, item, links, index, dialog, caseId);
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
            case 1: {
                // The quality sheet of an item's extracted link (StreamChooser, MultiActionClickListener).
                AdPresenter.AdPresenterTask task = ((StreamChooser) owner).task;
                AdPresenter.AdPresenterTask.playStream(task, (MediaItem2) item, urlAt(links, index));
                dialog.hide();
                return;
            }
            case 2: {
                // The MX Player button of a details row's source sheet (StreamSourceClickListener).
                app.ui.DetailsFragment fragment = ((app.ui.QualityPickerCallback) owner).parent.fragment;
                app.util.ViewUtils.startMxPlayer(fragment.context, urlAt(links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 4: {
                // The VLC button of a details row's source sheet (StreamSourceClickListener).
                app.ui.DetailsFragment fragment = ((app.ui.QualityPickerCallback) owner).parent.fragment;
                app.util.ViewUtils.startVlcPlayer(fragment.context, urlAt(links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("PlayerChoiceClickListener case " + caseId);
        }
    }
}
