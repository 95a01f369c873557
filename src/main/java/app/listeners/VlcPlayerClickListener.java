package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.DownloadScreen;
import app.ui.QualitySelectionCallback2;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The VLC buttons of the player sheets, merged under this name and built as
 * new VlcPlayerClickListener(owner, links, index, item, dialog, caseId): caseId picks the branch
 * and the types its arguments are cast to. Each opens the index-th link in VLC and hides the sheet.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList links;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int caseId;

    public VlcPlayerClickListener(Object owner, ArrayList links, int index, Object item, Dialog dialog, int caseId) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 3: {
                // The quality sheet of a download row (DownloadChoiceClickListener).
                DownloadScreen.DownloadHolder holder = ((QualitySelectionCallback2) owner).holder;
                ViewUtils.startVlcPlayer(holder.screen.context, ((QualityOption) links.get(index)).url,
                        (MediaItem2) item, holder.screen.appContext);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("VlcPlayerClickListener case " + caseId);
        }
    }
}
