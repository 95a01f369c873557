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

public final class PlayerChoiceClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The expected type depends on action: ItemCallbacks for 0, RewardAdListener for 1,
     * CastSessionListener for 2 and CastHelperCallbacks for any other value.
     */
    public final Object host;
    /**
     * A String URL for actions 0 to 2, and an ArrayList of QualityOption in the default case.
     */
    public final Serializable dataUrl;
    public final StreamItem item;
    public final Object data;
    public final Dialog dialog;

    public PlayerChoiceClickListener(Object host, Serializable dataUrl, StreamItem item, Object data, Dialog dialog, int action) {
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
            case 0: //Vlc

                ItemCallbacks _this = (ItemCallbacks) host;
                String url = (String) dataUrl;
                // Action 0 needs the StreamItem to be a Movie, or this cast fails.
                Movie control = (Movie) item;
                Context top = (Context) data;
                Intent cast = new Intent(action);
                cast.setDataAndType(Uri.parse(url), "video/*");
                cast.setPackage("org.videolan.vlc");
                cast.putExtra("title", control.getTitle());
                Bundle headers = b1_2.c(cast, "poster", control.getPoster());
                s0_2.i(_this.chooser.outer.userAgent, headers, "User-Agent");
                cast.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                cast.putExtra("headers", headers);
                cast.putExtra("secure_uri", true);

                try {
                    top.startActivity(cast);
                    dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(action);
                    g0_2.l("market://details?id=org.videolan.vlc", intent, top, intent);
                }

                return;

            case 1:

                RewardedAdManager.RewardAdListener _ad = (RewardedAdManager.RewardAdListener) host;
                String flash = (String) dataUrl;
                EpisodeItem fla = (EpisodeItem) data;
                // data must be an EpisodeItem here, and the single URL is played directly with no
                // quality list.
                ViewUtils.playEpisode(_ad.outer.context, flash, item, fla);


                dialog.hide();

                return;

            case 2:

                CastSessionHandler.CastSessionListener _list = (CastSessionHandler.CastSessionListener) host;
                String warkia = (String) dataUrl;

                // data is unused in this case, and the player settings come from the session
                // listener's outer object.
                ViewUtils.playStream(_list.outer.context, warkia, item, _list.outer.playerSettings);


                dialog.hide();

                return;

            default:

                CastSessionHandler.CastSessionListener.CastHelperCallbacks _helper = (CastSessionHandler.CastSessionListener.CastHelperCallbacks) host;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) dataUrl;
                EpisodeItem episode = (EpisodeItem) data;

                // The context comes two levels up: the helper's outer listener, then that
                // listener's outer object.
                CastSessionHandler.CastSessionListener _list1 = _helper.outer;

                // Usa la primera calidad disponible
                ViewUtils.playEpisode(_list1.outer.context, options.get(0).url, item, episode);

                dialog.hide();

                return;

        }
    }

}
