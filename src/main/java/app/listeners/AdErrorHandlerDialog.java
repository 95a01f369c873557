package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.AdPresenter;
import app.ui.QualitySelectObserver;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The Web Video Caster choice of the player sheet (mode 1: the sheet QualitySelectObserver
 * shows): the item's link is opened in that app and the sheet is hidden.
 */
public final class AdErrorHandlerDialog implements View.OnClickListener {
    public final QualitySelectObserver owner;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int mode;

    public AdErrorHandlerDialog(QualitySelectObserver owner, MediaItem2 item, Dialog dialog, int mode) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AdPresenter presenter = owner.holder.owner;
        ViewUtils.startWebCast(presenter.context, item.getLink(), item, presenter.appContext);
        dialog.hide();
    }
}
