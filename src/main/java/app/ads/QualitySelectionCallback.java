/*
 * Receives the qualities CastHelper found for one item and episode position, and decides how to
 * play them. An HDS result shows a list dialog of the labels, and the pick goes to
 * StreamChoiceListener2. Other results go one of three ways: cast to a connected Cast session,
 * offered in a bottom dialog of players when the settings' player mode is 1, or else played at
 * once with the first url. Errors only show a toast.
 */
package app.ads;

import app.ads.StreamOptionsScreen.StreamPlaybackController;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener6;
import app.listeners.DialogClickHandler;
import app.listeners.DismissClickListener;
import app.listeners.StreamChoiceListener2;
import app.media.AdSource;
import app.media.Episode;
import app.quality.QualityOption;
import app.ui.DialogChoiceClickListener;

public final class QualitySelectionCallback implements CastHelper.CastHelperCallbacks {
    public final StreamPlaybackController section;
    public final AdSource item;
    public final int position;
    public final CastSession castSession;
    /** The same controller, as the player dialog's EasyPlex choice names it. */
    public final StreamPlaybackController listener;

    public QualitySelectionCallback(int position, CastSession castSession, AdSource item, StreamPlaybackController section) {
        this.section = section;
        this.listener = section;
        this.item = item;
        this.position = position;
        this.castSession = castSession;
    }

    @Override
    public void onError() {
        Toast.makeText(this.section.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> urls, boolean isHds) {
        StreamPlaybackController section = this.section;
        if (isHds) {
            if (urls != null) {

                // labels is filled in urls order, so row i of the dialog matches urls.get(i): with
                // labels "720p" and "1080p", a tap on row 1 means the second QualityOption.
                CharSequence[] labels = new CharSequence[urls.size()];

                for (int index = 0; index < urls.size(); ++index) {
                    labels[index] = urls.get(index).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(section.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(section.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new StreamChoiceListener2(this, this.item, urls, this.position, 1));
                builder.show();

            } else {
                // A null HDS list shows a "NULL" toast and nothing plays.
                Toast.makeText(section.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession session = this.castSession;
            AdSource adSource = this.item;
            // The non-HDS branches read urls.get(0), so there they need a list with at least one
            // entry, and only the first quality is used.
            if (session != null && session.isConnected()) {
                String url = urls.get(0).url;
                section.castEpisode(adSource, session, url);
            } else {
                // Player mode 1 shows the player picker; any other value plays straight away with
                // the first url.
                int playerMode = section.fragment.settings.getSettings().getPlayerMode();
                if (playerMode == 1) {
                    Dialog dialog = new Dialog(section.fragment.context);
                    WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                    // screen with its content anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcOption = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexOption = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastOption = dialog.findViewById(R.id.webCast);
                    // Each option gets the full urls list, the item and this dialog; only the
                    // easyplexPlayer option also gets the position.
                    vlcOption.setOnClickListener(new DialogClickHandler(this, urls, adSource, dialog, 6));
                    mxPlayerOption.setOnClickListener(new ActionClickListener6(this, urls, adSource, dialog, 6));
                    webCastOption.setOnClickListener(new ActionClickListener3(this, urls, adSource, dialog, 6));
                    easyplexOption.setOnClickListener(new DialogChoiceClickListener(this, adSource, this.position, urls, dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close button gets a DismissClickListener for this dialog, and the dialog
                    // is then shown again with the same params.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    String url = urls.get(0).url;
                    List<Episode> episodes = adSource.getEpisodes();
                    int position = this.position;
                    // position selects the episode and is also passed on, so it must lie inside
                    // the item's episode list.
                    section.playEpisode(position, adSource, episodes.get(position), url);
                }
            }
        }

    }
}
