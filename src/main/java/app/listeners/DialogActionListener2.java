/*
 * Click handler for a dialog button that always dismisses the dialog. Before that, for certain
 * action codes it reads a static field from a related screen or ad class; codes without a case,
 * such as 2, 6, 12 and 14, go straight to the dismissal.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;

import app.home.Constants;
import app.ads.StreamOptionsScreen;
import app.ui.RewardedAdManager;
import app.ui.details.DetailsScreen;
import app.ui.search.CastSessionHandler;

public final class DialogActionListener2 implements View.OnClickListener {
    /**
     * Chosen per button when the listener is made; it selects which static field, if any, is read
     * on click.
     */
    public final int action;
    public final Dialog dialog;

    // Constructor for DialogActionListener2, with a parameterized action
    public DialogActionListener2(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The static reads only make sure the owning classes are initialized
        switch (action) {
            case 1: {
                int marker = BaseActivity.initMarker;
                break;
            }
            case 3: {
                // Codes 3, 4 and 5 all read the same Constants field, so they behave alike.
                int marker = Constants.v2;
                break;
            }
            case 4: {
                int marker = Constants.v2;
                break;
            }
            case 5: {
                int marker = Constants.v2;
                break;
            }
            case 7: {
                int marker = RewardedAdManager.RewardAdListener.initMarker;
                break;
            }
            case 8: {
                int marker = DetailsScreen.listener.initMarker;
                break;
            }
            case 9: {
                int marker = CastSessionHandler.CastSessionListener.initMarker;
                break;
            }
            case 10: {
                int marker = StreamOptionsScreen.options.initMarker;
                break;
            }
            case 11: {
                int marker = EpisodeDetailsActivity.initMarker;
                break;
            }
            case 13: {
                int marker = SerieDetailsActivity.initMarker;
                break;
            }
            case 15: {
                int marker = SettingsActivity.initMarker;
                break;
            }
            default:
                break;
        }

        // Runs after the switch for every code, including unknown ones, so each click closes the
        // dialog.
        dialog.dismiss();
    }
}
