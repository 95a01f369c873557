/*
 * Receives the result of a quality lookup for one episode link, then either plays the only result
 * directly or asks the user to choose. When multiple is set, it builds a dialog labelled from each
 * QualityOption and attaches a choice listener that shares this callback's link, options and
 * position.
 */
package app.listeners;

import android.widget.Toast;

import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;
import app.cast.CastHelper;

public final class QualitySelectionCallback implements CastHelper.CastHelperCallbacks {

    public final StreamFragment owner;
    public final AdSource link;
    public final List options;
    public final int position;

    public QualitySelectionCallback(StreamFragment owner, AdSource link, List options, int position) {

        this.owner = owner;
        this.link = link;
        this.options = options;
        this.position = position;
    }

    @Override
    public final void onError() {


       // A failure only shows a short toast; nothing is retried.
       Toast.makeText(owner.context,"Error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {

        // multiple selects the dialog path; otherwise the first entry plays without asking.
        if(multiple) {
            // A null list shows a short "NULL" toast instead of a dialog.
            if(qualities != null) {

                int count = qualities.size();
                CharSequence[] labels = new CharSequence[count];
                int i = 0;

                // Labels keep list order, so the dialog's row index equals the index into
                // qualities that QualityChoiceListener reads.
                for (int size =  qualities.size(); i < size; ++i) {
                    String label = ((QualityOption) qualities.get(i)).label;
                    labels[i] = (CharSequence)label;
                }

                String title = owner.context.getString(R.string.select_qualities);

                // Cancelable, so dismissing the dialog plays nothing.
                androidx.appcompat.app.AlertDialog.Builder source = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                source.setTitle(title);
                        source.setCancelable(true);
                        source.setItems(labels, new QualityChoiceListener(this, link, qualities, options, position));
                        source.show();

            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Needs at least one entry; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            String url = (String) qualities.get(0).url;
            Episode episode = (Episode) options.get(position);
            owner.playSource(link, url, episode);
        }
    }

}
