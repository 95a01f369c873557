/*
 * Close handler shared by many dialogs: every action code ends in dialog.dismiss(). The code only
 * chooses which screen or holder class has its CLASS_INIT field read first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.StreamOptionsScreen;
import app.browse.BrowseAdapter;
import app.browse.BrowseListAdapter;
import app.catalog.CatalogAdapter;
import app.detail.DetailAdapter;
import app.home.Constants;
import app.ui.DownloadScreen;
import app.ui.search.CastSessionHandler;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Several codes share a class: 4, 5 and 6 all read Constants, and 16 and 17 both read
     * SettingsActivity, so the codes in each group behave the same.
     */
    public final int action;
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    /**
     * The dialog comes first and the action code second, the reverse of the field order.
     */
    public DismissClickListener2(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        // Cases that read a CLASS_INIT field make sure the calling screen's class is initialized.
        switch (i) {
            case 0:
                // To add a case, take an unused code, read the target class's CLASS_INIT if
                // needed, then dismiss and return so no case falls through into the next.
                int i2 = AnimeDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 1:
                // Codes 1, 2, 3, 8, 14 and 19 to 21 only dismiss, with no class read.
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                int i3 = Constants.CLASS_INIT;
                dialog.dismiss();
                return;
            case 5:
                int i4 = Constants.CLASS_INIT;
                dialog.dismiss();
                return;
            case 6:
                int i5 = Constants.CLASS_INIT;
                dialog.dismiss();
                return;
            case 7:
                int i6 = DownloadScreen.DownloadHolder.CLASS_INIT;
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                int i7 = CatalogAdapter.ItemViewHolder.CLASS_INIT;
                dialog.dismiss();
                return;
            case 10:
                int i8 = BrowseAdapter.ItemViewHolder.CLASS_INIT;
                dialog.dismiss();
                return;
            case 11:
                int i9 = BrowseListAdapter.ItemViewHolder.CLASS_INIT;
                dialog.dismiss();
                return;
            case 12:
                int i10 = DetailAdapter.ItemViewHolder.CLASS_INIT;
                dialog.dismiss();
                return;
            case 13:
                int i11 = CastSessionHandler.CastSessionListener.CLASS_INIT;
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                int i12 = StreamOptionsScreen.OptionViewHolder.CLASS_INIT;
                dialog.dismiss();
                return;
            case 16:
                int i13 = SettingsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 17:
                int i14 = SettingsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 18:
                int i15 = StreamingetailsActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            default:
                // Codes above 21 and negative codes land here and also only dismiss, so an unknown
                // code still closes the dialog.
                dialog.dismiss();
                return;
        }
    }
}
