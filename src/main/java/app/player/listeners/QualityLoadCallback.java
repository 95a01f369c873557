/*
 * Receives the quality options resolved for a movie and starts playback. If the flag is set, a
 * dialog lists every option's label, and a QualityPickListener built from this callback's movie,
 * language and index starts the one the user picks. If the flag is clear, the first option's URL
 * is played at once. Both paths build a PlaybackRequest, store it in the player's playbackRequest
 * field and pass it to startPlayback. An error shows a short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import model.Movie;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import app.cast.CastHelper;

public final class QualityLoadCallback implements CastHelper.CastHelperCallbacks {
    public final int index;
    public final Movie item;
    public final String lang;
    public final EasyPlexMainPlayer player;

    public QualityLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer, Movie movie, String str, int i) {
        this.player = easyPlexMainPlayer;
        this.item = movie;
        this.lang = str;
        this.index = i;
    }

    @Override // sources.CastHelper.CastHelperCallbacks
    public final void onSourcesReady(ArrayList<QualityOption> arrayList, boolean z) {
        int i = 0;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so dialog position i maps to arrayList.get(i)
                // in QualityPickListener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer.getString(R.string.select_qualities));
                builder.setCancelable(true);
                Movie movie = this.item;
                String lang = this.lang;
                int index = this.index;
                builder.setItems(charSequenceArr, new QualityPickListener(this, movie, lang, arrayList, index));
                builder.show();
            } else {
                // A null list with the choice flag set only shows a toast, and playback does not
                // start.
                Toast.makeText(easyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Movie movie = this.item;
            // This path needs a non-null, non-empty option list and at least one episode item on
            // the movie, otherwise get(0) throws. The request passes the movie ID twice, the
            // stored language, "0", the title, option 0's URL, the image, this.index after the run
            // of nulls, the backdrop, summary, both playback-view option values, the player's
            // extraInfo, the rating and the first episode item's id, name and value. It is stored
            // on the player before startPlayback runs.
            easyPlexMainPlayer.startPlayback(easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(String.valueOf(movie.getId()), String.valueOf(movie.getId()), this.lang, "0", movie.getTitle(), arrayList.get(0).url, movie.getImage(), null, null, null, null, null, null, null, null, null, null, this.index, movie.getBackdrop(), movie.getSummary(), ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).primaryOption.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).secondaryOption.value, easyPlexMainPlayer.extraInfo, null, movie.getRating(), ((EpisodeItem) movie.getEpisodeItems().get(0)).getItemId(), ((EpisodeItem) movie.getEpisodeItems().get(0)).getItemName(), ((EpisodeItem) movie.getEpisodeItems().get(0)).getItemValue()));
        }
    }

    @Override // sources.CastHelper.CastHelperCallbacks
    public final void onError() {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
