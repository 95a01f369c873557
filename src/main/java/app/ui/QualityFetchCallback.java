/*
 * Receives the quality options found for a download item. The fields parent, listener and holder
 * all hold the same DownloadHolder. A single-quality result starts the download at once with the
 * first url and logs it. A multi-quality result lists the quality labels in a dialog, whose
 * StreamChoiceClickListener3 in mode 0 carries this callback, the list and the item.
 */
package app.ui;

import android.widget.Toast;

import com.sellevan.R;

import app.quality.QualityOption;
import app.ui.DownloadScreen.DownloadHolder;

import java.util.ArrayList;

/**
 * Callback con la lista de calidades disponibles de un enlace.
 *
 * a) onLinksLoaded(list, true): abre un AlertDialog para elegir calidad
 * b) onLinksLoaded(list, false): usa directamente la primera calidad
 * c) onError(): Toast de error
 */
public final class QualityFetchCallback implements
        app.cast.CastHelper.CastHelperCallbacks {
    public final DownloadHolder parent;
    public final DownloadHolder listener;
    public final DownloadHolder holder;
    public final media.MediaItem2 item;

    @Override
    public final void onLinksLoaded(ArrayList<QualityOption> links, boolean hasMultiple) {
        media.MediaItem2 item1 = this.item;
        DownloadHolder download = this.parent;

        // On this path the list must be non-null and non-empty, because index 0 is read without a
        // check. The null check exists only in the multi-quality branch.
        if (!hasMultiple) {

            var holder = this.parent;
            holder.startDownload(0, item1, links.get(0).url);
            String url = links.get(0).url;
            Object[] params = {url};
            logging.Logger.instance.log("URL IS :%s", params);
        } else {
            if (links != null) {

                // Labels keep the list order, so the tapped position indexes `links` directly. For
                // example, labels {"1080p","720p"} with a tap on 1 select links.get(1).
                CharSequence[] cs = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); i++) {
                    cs[i] = links.get(i).quality;
                }

                androidx.appcompat.app.AlertDialog.Builder alertDialog = new
                        androidx.appcompat.app.AlertDialog.Builder(download.outer.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(download.outer.context.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                StreamChoiceClickListener3 listener = new StreamChoiceClickListener3(0, this, links, item1);
                alertDialog.setItems(cs, listener);

                alertDialog.show();
            } else {
                // A null list on the multi-quality path only shows a "NULL" Toast.
                Toast.makeText(download.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onError() {
        DownloadHolder download = this.parent;
        Toast.makeText(download.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * The same holder is stored in all three holder fields.
     */
    public QualityFetchCallback(DownloadHolder parent, media.MediaItem2 item) {

        this.parent = parent;
        this.listener = parent;
        this.holder = parent;
        this.item = item;
    }

}
