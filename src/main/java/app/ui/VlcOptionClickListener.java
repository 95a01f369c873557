package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.util.ViewUtils;
import model.Movie;

/**
 * The VLC option of a player-choice dialog: opens the picked quality's link in VLC, then hides the
 * dialog.
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final DetailsHost2 host;
    public final ArrayList links;
    public final int index;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public VlcOptionClickListener(DetailsHost2 host, ArrayList links, int index, Movie movie, Dialog dialog, int kind) {
        this.host = host;
        this.links = links;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The VLC row of a rewarded item's player sheet (episode: the video the qualities came from). */
    public VlcOptionClickListener(DetailsHost2 host, ArrayList links, int index, Movie movie, episodes.EpisodeItem episode, Dialog dialog) {
        this(host, links, index, movie, dialog, 0);
    }

    // Set when the dialog was built for a download row's qualities (StreamChoiceClickListener3):
    // the picked quality of item opens in VLC.
    public QualityFetchCallback fetchCallback;
    public media.MediaItem2 item;

    public VlcOptionClickListener(QualityFetchCallback fetchCallback, ArrayList links, int index, media.MediaItem2 item, Dialog dialog, int kind) {
        this((DetailsHost2) null, links, index, null, dialog, kind);
        this.fetchCallback = fetchCallback;
        this.item = item;
    }

    // Set when the dialog was built for a serie's stream list (StreamChoiceClickListener2): the
    // index-th stream of the first season opens in VLC.
    public RewardedAdManager.RewardAdListener rewardAdListener;

    public VlcOptionClickListener(RewardedAdManager.RewardAdListener rewardAdListener, Movie movie, int index, Dialog dialog, int kind) {
        this((DetailsHost2) null, null, index, movie, dialog, kind);
        this.rewardAdListener = rewardAdListener;
    }

    @Override
    public void onClick(View view) {
        if (rewardAdListener != null) {
            RewardedAdManager manager = rewardAdListener.manager;
            ViewUtils.startVlcPlayer(manager.context, movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(index).getLink(),
                    movie, manager.settingsManager);
            dialog.hide();
            return;
        }
        if (fetchCallback != null) {
            DownloadScreen screen = fetchCallback.parent.outer;
            ViewUtils.startVlcPlayer(screen.context, ((QualityOption) links.get(index)).url, item, screen.settingsManager);
            dialog.hide();
            return;
        }
        RewardedAdManager manager = host.adListener.manager;
        ViewUtils.startVlcPlayer(manager.context, ((QualityOption) links.get(index)).url, movie, manager.settingsManager);
        dialog.hide();
    }
}
