package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.ClickDispatcher;
import app.quality.QualityOption;
import episodes.EpisodeItem;

/**
 * The qualities of a stream picked in the player's server list (a row of PlayerSourceSelector):
 * one quality plays at once, several are offered in a list first; the pick rebuilds the player's
 * request around that quality (ClickDispatcher, kind 3).
 */
public final class PlayerSourceFragment implements CastHelper.CastHelperCallbacks {

    public final PlayerSourceSelector.PlayerSourceSelectorState state;
    public final EpisodeItem item;

    public PlayerSourceFragment(PlayerSourceSelector.PlayerSourceSelectorState state, EpisodeItem item) {
        this.state = state;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        ClickDispatcher dispatcher = new ClickDispatcher(3, this, qualities, item);
        if (!multiple) {
            dispatcher.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(state.owner.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, dispatcher)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(state.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
