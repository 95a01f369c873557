package app.player.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.ui.DetailsFragment;
import app.util.ViewUtils;

/**
 * Receives the qualities an episode link of response resolved to, and plays the episode of the
 * response's first source with one of them: a single quality at once, several after the user
 * picked one. The row is reached through observer.
 */
public final class EpisodePlayCallbacks implements CastHelper.CastHelperCallbacks {
    public final DetailsFragment.ItemCallbacks.StreamCallbacks observer;
    public final CommentsResponse response;

    public EpisodePlayCallbacks(DetailsFragment.ItemCallbacks.StreamCallbacks observer, CommentsResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            play(qualities.get(0));
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(observer.parent.owner.context, R.style.MyAlertDialogTheme)
                .setTitle(observer.parent.owner.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> play(qualities.get(which)))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(observer.parent.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    private void play(QualityOption quality) {
        DetailsFragment fragment = observer.parent.owner;
        ViewUtils.playEpisodeLink(fragment.context, quality.url, (AdSource) response.getSources().get(0), fragment.settingsManager);
    }
}
