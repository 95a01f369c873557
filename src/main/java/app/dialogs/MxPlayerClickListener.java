/*
 * Handles a click in a stream or episode choice dialog according to the action code. Action 0
 * starts an external player package with the title, the poster and User-Agent headers. Action 1
 * plays a stream through ViewUtils.playStream, action 2 plays an episode at the first quality
 * option, and any other value opens a stream through ViewUtils.openStream. Because host, dataUrl
 * and data are untyped and cast in each case, callers must pass the matching types. Every path
 * except a failed external launch hides the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.datastore.preferences.protobuf.s0_2;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.b1_2;

import java.io.Serializable;
import java.util.ArrayList;

import app.quality.QualityOption;
import episodes.EpisodeItem;
import model.Movie;
import app.model.StreamItem;
import app.ui.RewardedAdManager;
import app.util.ViewUtils;

import app.ui.search.CastSessionHandler;

public final class MxPlayerClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The expected type depends on action: ItemCallbacks for 0, RewardAdListener for 1,
     * QualityCallbacks for 2 and CastSessionListener for any other value.
     */
    public final Object host;
    /**
     * Holds a String URL in case 0, case 1 and the default case, but an ArrayList of QualityOption
     * in case 2.
     */
    public final Serializable dataUrl;
    public final StreamItem item;
    public final Object data;
    public final Dialog dialog;

    public MxPlayerClickListener(Object host, Serializable dataUrl, StreamItem item, Object data, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.dataUrl = dataUrl;
        this.item = item;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String action = Intent.ACTION_VIEW;

        switch (this.action) {
            case 0: //Mx Player

                ItemCallbacks _this = (ItemCallbacks) host;
                String url = (String) dataUrl;
                // The StreamItem field is cast to Movie here, so case 0 needs an item that really
                // is a Movie.
                Movie control = (Movie) item;
                Context top = (Context) data;
                Intent cast = new Intent(action);
                cast.setDataAndType(Uri.parse(url), "video/*");
                cast.setPackage("com.mxtech.videoplayer.ad");

                cast.putExtra("title", control.getTitle());
                // The Bundle returned by this call is the one that receives the User-Agent and is
                // attached under both header keys.
                Bundle meta = b1_2.c(cast, "poster", control.getPoster());
                s0_2.i(_this.chooser.outer.userAgent, meta, "User-Agent");
                cast.putExtra("android.media.intent.extra.HTTP_HEADERS", meta);
                cast.putExtra("headers", meta);
                cast.putExtra("secure_uri", true);

                try {
                    top.startActivity(cast);
                    dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(action);
                    g0_2.l("market://details?id=com.mxtech.videoplayer.ad", intent, top, intent);
                }

                return;

            case 1:

                RewardedAdManager.RewardAdListener _ad = (RewardedAdManager.RewardAdListener) host;
                String flash = (String) dataUrl;

                // This case ignores data. The context and the player settings come from the
                // listener's outer object.
                ViewUtils.playStream(_ad.outer.context, flash, item, _ad.outer.playerSettings);

                dialog.hide();

                return;

            case 2:

                RewardedAdManager.RewardAdListener.QualityCallbacks _callback = (RewardedAdManager.RewardAdListener.QualityCallbacks) host;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) dataUrl;
                EpisodeItem episode = (EpisodeItem) data;

                RewardedAdManager.RewardAdListener _list1 = _callback.outer;

                // Usa la primera calidad disponible
                ViewUtils.playEpisode(_list1.outer.context, options.get(0).url, item, episode);

                dialog.hide();

                return;

            default:

                CastSessionHandler.CastSessionListener _list = (CastSessionHandler.CastSessionListener) host;
                String warkia = (String) dataUrl;

                // This branch calls openStream, while case 1 calls playStream with the same kind
                // of arguments.
                ViewUtils.openStream(_list.outer.context, warkia, item, _list.outer.playerSettings);

                dialog.hide();

                return;

        }
    }

}
