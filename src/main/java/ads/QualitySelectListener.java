/*
 * CastHelper callback that turns the resolved links for one episode into playback. When the flag
 * reports several qualities, it lists their labels in a dialog and leaves the choice to
 * QualityChoiceListener. Otherwise it takes the first link and calls the episode holder's
 * launchPlayer with the stored position, the source and the episode at index. Errors only show a
 * short toast.
 */
package ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;

import java.util.ArrayList;

public final class QualitySelectListener implements CastHelper.CastHelperCallbacks {
    public final EpisodeAdapter.EpisodeHolder callback;
    public final Context context;
    public final AdSource config;
    public final int index;
    public final int position;

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualitySelectListener(EpisodeAdapter.EpisodeHolder episodeHolder, Context context2, AdSource adSource, int i, int i2) {
        this.callback = episodeHolder;
        this.context = context2;
        this.config = adSource;
        this.position = i;
        this.index = i2;
    }

    @Override
    public final void onLinksLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        // In the dialog branch, a null list shows a toast instead of a dialog. The single-link
        // branch reads entry 0 directly, so it requires a list with at least one entry.
        if (z) {
            Context context2 = this.context;
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                // Labels follow list order, so row i of the dialog maps back to the option at
                // index i in the list handed to QualityChoiceListener.
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = ((QualityOption) arrayList.get(i)).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context2, R.style.MyAlertDialogTheme);
                builder.setTitle(context2.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityChoiceListener(this, this.config, arrayList, this.position, this.index));
                builder.show();
                return;
            }
            Toast.makeText(context2, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = ((QualityOption) arrayList.get(0)).url;
        AdSource adSource = this.config;
        this.callback.launchPlayer(this.position, adSource, (Episode) adSource.getEpisodes().get(this.index), url);
    }
}
