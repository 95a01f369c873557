package listeners;

import android.app.Dialog;
import android.view.View;

import app.responses.CommentsResponse;
import app.ui.AdPresenter;
import app.ui.QualitySelectObserver;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * A row of an episode list's link sheet, built as new MultiActionClickListener(owner, response,
 * index, item, dialog, kind). Kind 3 is the web-cast row: the index-th video of the response's first
 * item opens in Web Video Caster, and the sheet is hidden.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final CommentsResponse response;
    public final int index;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public MultiActionClickListener(Object owner, CommentsResponse response, int index, MediaItem2 item, Dialog dialog, int kind) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                AdPresenter presenter = ((QualitySelectObserver) owner).holder.owner;
                String link = response.getItems().get(0).getVideos().get(index).getLink();
                ViewUtils.startWebCast(presenter.context, link, item, presenter.settingsManager);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("MultiActionClickListener case " + kind);
        }
    }
}
