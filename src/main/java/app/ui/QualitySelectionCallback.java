/*
 * Receives the quality list loaded for a MediaItem2 and decides how to play it. When the flag is
 * true, a list dialog lets the user pick a quality, and its rows go to StreamChoiceClickListener
 * kind 0. When it is false, the first quality plays: it is cast if a connected cast session
 * exists, offered in a player-chooser bottom dialog if the default-player setting is 1, or passed
 * straight to playStream otherwise. Load errors only show a short toast.
 */
package app.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;

import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener6;
import app.listeners.DialogClickHandler;
import app.listeners.DismissClickListener;
import app.listeners.MultiActionClickListener;
import app.cast.CastHelper;
import app.quality.QualityOption;
import media.MediaItem2;

import java.util.ArrayList;

/**
 * Clase unificada que implementa CastHelperCallbacks y maneja el comportamiento
 * de selección de medios en Cast o mediante diálogos.
 */
public final class QualitySelectionCallback implements CastHelper.CastHelperCallbacks {
    /**
     * This and the next three fields hold the same MovieCallbacks reference under different names,
     * so whichever name another class reads, it sees the same callbacks.
     */
    public final RewardPresenter.MovieCallbacks presenter;  // Objeto principal asociado
    public final RewardPresenter.MovieCallbacks callback;
    public final RewardPresenter.MovieCallbacks handler;
    /** The same callbacks, as the player dialogs name them. */
    public final RewardPresenter.MovieCallbacks movieCallbacks;
    public final MediaItem2 media;           // Medios asociados

    // Constructor
    public QualitySelectionCallback(RewardPresenter.MovieCallbacks movieCallbacks, MediaItem2 mediaItem) {
        this.presenter = movieCallbacks;
        this.callback = movieCallbacks;
        this.handler = movieCallbacks;
        this.movieCallbacks = movieCallbacks;
        this.media = mediaItem;
    }

    @Override
    public final void onError() {
        // Acción común: mostrar un mensaje de error
        Toast.makeText(presenter.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z10) {
        MediaItem2 mediaItem = media;

        // True means the user chooses. False means element 0 is taken without asking.
        if (z10) {
            // Mostrar selector de calidades
            if (arrayList != null) {
                // Labels keep list order, so the row index the dialog reports maps straight back
                // to the same position in arrayList.
                CharSequence[] items = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    items[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.owner.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Kind 0 casts its fields to this callback, the MediaItem2 and the QualityOption
                // list, which is what is passed here.
                builder.setItems(items, new StreamChoiceClickListener(0, this, mediaItem, arrayList));
                builder.show();
            } else {
                // A null list with the flag set shows only a toast, and nothing plays.
                Toast.makeText(presenter.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reproducir la primera calidad
            CastSession activeCastSession = androidx.appcompat.widget.j1_2.c(presenter.owner.context);
            // A null or disconnected result keeps playback on the device. A connected one goes to
            // the cast branch at the end.
            if (activeCastSession == null || !activeCastSession.isConnected()) {
                // Only the setting value 1 shows the chooser. Any other value plays the first
                // quality directly.
                if (presenter.owner.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    // Diálogo para elegir reproductor
                    Dialog dialog = new Dialog(presenter.owner.context);
                    WindowManager.LayoutParams o11 = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, o11);
                    o11.gravity = Gravity.BOTTOM;
                    o11.width = WindowManager.LayoutParams.MATCH_PARENT;
                    o11.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Each player option gets this callback, the full list, the item and the
                    // dialog, so the option's listener can play and then close the sheet itself.
                    vlc.setOnClickListener(new DialogClickHandler(this, arrayList, mediaItem, dialog, 4));
                    mxPlayer.setOnClickListener(new ActionClickListener6(this, arrayList, mediaItem, dialog, 4));
                    webCast.setOnClickListener(new ActionClickListener3(this, arrayList, mediaItem, dialog, 4));
                    easyplex.setOnClickListener(new MultiActionClickListener(this, mediaItem, arrayList, dialog, 5));

                    dialog.show();
                    dialog.getWindow().setAttributes(o11);

                    // The close button gets its own listener holding this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                    dialog.show();

                    dialog.getWindow().setAttributes(o11);
                } else {
                    // Acción específica para cualquier otro caso
                    presenter.playStream(0, mediaItem, arrayList.get(0).url);
                }
            } else {
                // When casting, the first quality goes to the cast session, and no chooser is
                // shown.
                RewardPresenter.MovieCallbacks.castStream(presenter, mediaItem, activeCastSession, arrayList.get(0).url);
            }
        }
    }
}
