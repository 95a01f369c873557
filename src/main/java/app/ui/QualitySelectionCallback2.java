/*
 * Receives the qualities resolved for a download row's media item. With z false it downloads the
 * first quality's url at once. With z true it lists every quality label in a cancelable dialog and
 * hands the pick to DownloadChoiceClickListener; a null list at that point only shows a toast.
 * onError reports failure as a toast on the row's screen context.
 */
package app.ui;

import android.widget.Toast;

import com.sellevan.R;

import media.MediaItem2;
import app.quality.QualityOption;
import app.cast.CastHelper;

import java.util.ArrayList;

public final class QualitySelectionCallback2 implements CastHelper.CastHelperCallbacks {
    /**
     * Holds the same download row as holder; this field is the one read inside this class.
     */
    public final DownloadScreen.DownloadHolder item;
    public final MediaItem2 owner;
    /** The download row, as the choice listeners reach it. */
    public final DownloadScreen.DownloadHolder holder;

    public QualitySelectionCallback2(DownloadScreen.DownloadHolder downloadHolder, MediaItem2 mediaItem2) {
        this.item = downloadHolder;
        this.owner = mediaItem2;
        this.holder = downloadHolder;
    }

    @Override // resolver.CastHelper.CastHelperCallbacks
    public final void onError() {
        Toast.makeText(this.item.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override // resolver.CastHelper.CastHelperCallbacks
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        MediaItem2 mediaItem = this.owner;
        DownloadScreen.DownloadHolder downloadHolder = this.item;
        int i = 0;
        if (!z) {
            DownloadScreen.DownloadHolder.startDownload(downloadHolder, mediaItem, arrayList.get(0).url);
        } else if (arrayList != null) {
            // several qualities: let the user pick one
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            // Labels are copied in list order, so an index picked in the dialog maps straight back
            // to arrayList.
            while (i < arrayList.size()) {
                charSequenceArr[i] = arrayList.get(i).quality;
                i++;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(downloadHolder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(downloadHolder.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // Mode 0 of DownloadChoiceClickListener receives this callback, the list and the media
            // item to act on the pick.
            builder.setItems(charSequenceArr, new DownloadChoiceClickListener(this, arrayList, mediaItem, 0));
            builder.show();
        } else {
            Toast.makeText(downloadHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}
