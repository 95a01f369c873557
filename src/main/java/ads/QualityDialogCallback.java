/*
 * Receives CastHelper's result for an episode link and starts that episode through its row holder.
 * With the flag set, a dialog lists every quality label and QualityClickListener plays the picked
 * one. Without it, the first quality's URL plays at once. The row, position, episode and context
 * come from the EpisodeHolder that started the resolve.
 */
package ads;

import android.content.Context;
import android.widget.Toast;

import com.sellevan.R;

import app.media.Episode;
import episodes.EpisodeVideo;
import app.quality.QualityOption;
import app.cast.CastHelper;

import java.util.ArrayList;

public final class QualityDialogCallback implements CastHelper.CastHelperCallbacks {
    public final Context context;
    public final Episode episode;
    public final EpisodeAdapter.EpisodeHolder holder;
    public final int position;

    @Override // resolver.CastHelper.CastHelperCallbacks
    public final void onError() {
        // A failed resolve only shows a toast; the player that playEpisode released is not started
        // again.
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualityDialogCallback(int i, Context context, Episode episode, EpisodeAdapter.EpisodeHolder episodeHolder) {
        this.holder = episodeHolder;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override // resolver.CastHelper.CastHelperCallbacks
    public final void onResolved(ArrayList<QualityOption> arrayList, boolean z) {
        // With z true, a null list shows a "NULL" toast and nothing plays.
        if (z) {
            if (arrayList != null) {
                // Labels keep list order, so dialog index i maps to quality i. With labels 720p
                // and 1080p, a tap on the second plays arrayList.get(1).
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityClickListener(this, this.episode, arrayList, this.position));
                builder.show();
                return;
            }
            Toast.makeText(this.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With z false, the list must be non-null and non-empty or get(0) throws. The video passed
        // on is always the episode's first.
        String url = arrayList.get(0).url;
        EpisodeVideo link = (EpisodeVideo) this.episode.getVideos().get(0);
        int i2 = this.position;
        this.holder.launchPlayer(i2, this.episode, link, url);
    }
}
