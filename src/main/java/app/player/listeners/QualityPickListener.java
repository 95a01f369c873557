/*
 * Dialog click handler shared by two quality pickers, with the constructor used setting kind,
 * which decides how the untyped fields are cast in onClick. Kind 0 comes from QualityLoadCallback:
 * item is a Movie, extra the language, and the picked option's URL becomes a new PlaybackRequest
 * for the player. Kind 1 comes from ServerQualityListener: item is an AdSource, extra a list of
 * Episode, and the picked URL goes with the episode at index to the owner's playEpisode.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ads.ServerQualityListener;
import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import model.Movie;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;
import app.cast.CastHelper;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors, to 0 for the movie path and 1 for the server path.
     */
    public final int kind;
    /**
     * Quality options in dialog order; the clicked position i indexes this list on both paths.
     */
    public final ArrayList entries;
    public final Object extra;
    public final int index;
    public final Object item;
    public final CastHelper.CastHelperCallbacks owner;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = this.kind;
        ArrayList arrayList = this.entries;
        Object obj = this.extra;
        Object obj2 = this.item;
        CastHelper.CastHelperCallbacks castHelperCallbacks = this.owner;
        switch (i3) {
            case 0:
                QualityLoadCallback qualityLoadCallback = (QualityLoadCallback) castHelperCallbacks;
                Movie movie = (Movie) obj2;
                String str9 = (String) obj;
                int i2 = this.index;
                String valueOf = String.valueOf(movie.getId());
                String valueOf2 = String.valueOf(movie.getId());
                String title = movie.getTitle();
                // Unlike the direct path in QualityLoadCallback, which plays option 0, the URL
                // comes from the option the user clicked.
                String url = ((QualityOption) arrayList.get(i)).url;
                String image = movie.getImage();
                String backdrop = movie.getBackdrop();
                String summary = movie.getSummary();
                EasyPlexMainPlayer easyPlexMainPlayer = qualityLoadCallback.player;
                // The request has the same shape as QualityLoadCallback's direct path, with only
                // the URL changed. It needs at least one episode item on the movie, and it is
                // stored on the player before startPlayback runs.
                easyPlexMainPlayer.startPlayback(easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(valueOf, valueOf2, str9, "0", title, url, image, null, null, null, null, null, null, null, null, null, null, i2, backdrop, summary, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).primaryOption.value, ((PlaybackStatusView) easyPlexMainPlayer.getPlaybackView()).secondaryOption.value, easyPlexMainPlayer.extraInfo, null, movie.getRating(), ((EpisodeItem) movie.getEpisodeItems().get(0)).getItemId(), ((EpisodeItem) movie.getEpisodeItems().get(0)).getItemName(), ((EpisodeItem) movie.getEpisodeItems().get(0)).getItemValue()));
                return;
            default:
                ServerQualityListener serverQualityListener = (ServerQualityListener) castHelperCallbacks;
                AdSource adSource = (AdSource) obj2;
                List list = (List) obj;
                String str10 = ((QualityOption) arrayList.get(i)).url;
                // index selects the episode and i selects the quality; the two are independent.
                // For example, index 2 with click 0 plays episode 2 at the first option's URL.
                Episode episode = (Episode) list.get(this.index);
                serverQualityListener.owner.playEpisode(adSource, str10, episode);
                return;
        }
    }

    public QualityPickListener(ServerQualityListener serverQualityListener, AdSource adSource, ArrayList arrayList, List list, int i) {
        this.kind = 1;
        this.owner = serverQualityListener;
        this.item = adSource;
        this.entries = arrayList;
        this.extra = list;
        this.index = i;
    }

    public QualityPickListener(QualityLoadCallback qualityLoadCallback, Movie movie, String str, ArrayList arrayList, int i) {
        this.kind = 0;
        this.owner = qualityLoadCallback;
        this.item = movie;
        this.extra = str;
        this.entries = arrayList;
        this.index = i;
    }
}
