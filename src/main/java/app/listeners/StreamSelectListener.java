/*
 * Responds to the choice of an entry in a quality list, for either an anime screen (type 0) or a
 * series screen (type 1), set by the constructor used. The clicked index picks a QualityOption
 * from qualities. When the screen's stream player setting is 1, it opens a full-window bottom
 * dialog whose player rows each get a listener carrying the same data and index. Otherwise it
 * passes the option's URL to the activity's static playStream. The series path first checks for a
 * connected cast session and, if there is one, casts instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.animes.AnimeStreamCallback;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieStreamCallback;

import app.cast.CastHelper;
import app.responses.CommentsResponse;
import app.media.AnimeDetails;
import model.Movie;
import handlers.DialogClickListener;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * Holds an AnimeStreamCallback when type is 0 and a SerieStreamCallback when type is 1;
     * onClick casts by type.
     */
    public final CastHelper.CastHelperCallbacks callbacks;
    /**
     * Raw list whose elements are cast to QualityOption; the clicked index selects one.
     */
    public final ArrayList qualities;
    public final CommentsResponse response;
    public final Movie media;
    public final AnimeDetails details;
    public final int type;

    /**
     * Series variant. It sets type 1, which onClick handles in the default branch.
     */
    public StreamSelectListener(SerieStreamCallback callbacks,
                                CommentsResponse response, ArrayList qualities, AnimeDetails details, Movie media) {
        type = 1;
        this.callbacks = callbacks;
        this.response = response;
        this.qualities = qualities;
        this.details = details;
        this.media = media;
    }

    /**
     * Anime variant with type 0. The two constructors take their arguments in different orders,
     * and the callback's class decides which one runs.
     */
    public StreamSelectListener(AnimeStreamCallback callbacks,
                                ArrayList qualities, AnimeDetails details, CommentsResponse response, Movie media) {
        type = 0;
        this.callbacks = callbacks;
        this.qualities = qualities;
        this.details = details;
        this.response = response;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int item) {
        int type = this.type;
        CastHelper.CastHelperCallbacks callbacks = this.callbacks;
        switch (type) {
            case 0: {
                AnimeStreamCallback callback = (AnimeStreamCallback) callbacks;
                ArrayList qualities = this.qualities;
                AnimeDetails details = this.details;
                CommentsResponse response = this.response;
                Movie media = this.media;
                AnimeDetailsActivity.StreamHandler handler = callback.handler;
                // Only 1 shows the player dialog; any other value plays straight away.
                int playerChoice = handler.activity.settingsManager.getSettings().getStreamPlayerChoice();
                AnimeDetailsActivity activity = handler.activity;
                if (playerChoice == 1) {
                    Dialog dialog = new Dialog(activity);
                    // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside touches don't close it, so the close button is the
                    // shown way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, dialog.getWindow());
                    androidx.appcompat.widget.d_2.j(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // from the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog.findViewById(R.id.webCast))
                            .setOnClickListener(new MenuActionClickListener(item, 1, callback, qualities, details));
                    // The trailing int picks a variant inside each listener class, and these codes
                    // differ from the ones in the series branch below.
                    vlc.setOnClickListener(new ActionClickListener2(callback, qualities, item, details, dialog, 0));
                    mxPlayer.setOnClickListener(new PlayerClickListener(callback, qualities, item, details, dialog, 0));
                    easyplexPlayer.setOnClickListener(new ShowAdClickListener(callback, qualities, item, details, response, media, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close button is wired after the first show; the dialog is then shown and
                    // sized again.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Direct play needs item to be a valid index into qualities, or get throws.
                    AnimeDetailsActivity.playStream(activity, ((QualityOption) qualities.get(item)).url, details, response, media);
                }
                return;
            }
            default: {
                SerieStreamCallback callback = (SerieStreamCallback) callbacks;
                CommentsResponse response = this.response;
                ArrayList qualities = this.qualities;
                AnimeDetails details = this.details;
                Movie media = this.media;
                SerieDetailsActivity.StreamHandler handler = callback.handler;
                // Only the series path checks a cast session; the anime path never does.
                Session session = handler.activity.castSession;
                if (session != null && session.isConnected()) {
                    // A connected session passes the response and the chosen URL to startCasting,
                    // skipping both the dialog and the player setting.
                    handler.startCasting(response, ((QualityOption) qualities.get(item)).url);
                } else {
                    SerieDetailsActivity activity = handler.activity;
                    if (activity.settingsManager.getSettings().getStreamPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, dialog.getWindow());
                        androidx.appcompat.widget.d_2.j(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog.findViewById(R.id.webCast))
                                .setOnClickListener(new DialogClickListener(callback, response, qualities, item, dialog, 9));
                        vlc.setOnClickListener(new ActionClickListener2(callback, qualities, item, details, dialog, 10));
                        mxPlayer.setOnClickListener(new PlayerClickListener(callback, qualities, item, details, dialog, 5));
                        easyplexPlayer.setOnClickListener(new ShowAdClickListener(callback, qualities, item, details, response, media, dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 12));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Same direct play as the anime branch, so item must again index into
                        // qualities.
                        SerieDetailsActivity.playStream(activity, ((QualityOption) qualities.get(item)).url, details, response, media);
                    }
                }
                return;
            }
        }
    }

}
