/*
 * Handles a tap on one player row of a chooser sheet, with kind choosing the holder and item types
 * and which opener runs. Every branch reads the link of the entry at the stored position and hides
 * the sheet once the opener returns. Kind 0 launches VLC directly through an intent and falls back
 * to its store page. Kinds 1 to 4 and the default hand the link, with a source object and
 * settings, to ViewUtils helpers.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.animes.AnimeDetailsActivity.DetailsCallbacks;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity.SerieCallbacks;

import model.Movie;
import app.media.AdSource;
import app.player.stream.ListFragment;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;
import app.responses.CommentsResponse;
import app.seasons.Season;
import app.session.CastSessionHandler2;
import app.ui.RewardedAdManager;
import app.util.ViewUtils;
import episodes.EpisodeItem;

public final class PlayerOptionClickListener implements View.OnClickListener {

    /** which of the instance shapes to execute */
    public final int kind;
    /**
     * Holder and item are untyped and each case casts them, so the kind given at construction has
     * to match the objects passed with it.
     */
    public final Object holder;
    public final Object item;
    /**
     * Index into the episode or video list, fixed when the sheet was built; it is the dialog index
     * from the earlier list, not a row of this sheet.
     */
    public final int position;
    public final Dialog dialog;

    public PlayerOptionClickListener(Object holder, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // open the stream in VLC, or its store page when VLC is missing
                DetailsCallbacks animeDetailsCallbacks = (DetailsCallbacks) this.holder;
                CommentsResponse response = (CommentsResponse) this.item;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(response.getData().get(0).getEpisodes().get(position).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", response.getData().get(0).getTitle());
                intent.putExtra("poster", response.getData().get(0).getPoster());
                Bundle headers = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = animeDetailsCallbacks.activity;
                androidx.datastore.preferences.protobuf.s0_2.i(animeDetailsActivity.settings, headers, "User-Agent");
                // The same headers bundle goes under both the platform HTTP-headers key and a
                // plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // hide() follows startActivity, so when VLC is missing the sheet stays up
                    // while the store page opens.
                    dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    animeDetailsActivity.startActivity(marketIntent);
                }
                return;
            }
            case 1: {
                StreamFragment.StreamCallbacks streamCallbacks = (StreamFragment.StreamCallbacks) this.holder;
                AdSource movie = (AdSource) this.item;
                StreamFragment streamFragment = streamCallbacks.fragment;
                // Kind 1 reads videos rather than episodes, using the fragment's context and
                // settings.
                ViewUtils.openSeriesStream(streamFragment.context, movie.getVideos().get(this.position).getLink(),
                        movie, streamFragment.settings);
                dialog.hide();
                return;
            }
            case 2: {
                RewardedAdManager.RewardAdListener callbacks = (RewardedAdManager.RewardAdListener) this.holder;
                Movie movie = (Movie) this.item;
                // The same video entry supplies both the link and the EpisodeItem passed with it;
                // a video that is not an EpisodeItem would throw ClassCastException.
                ViewUtils.openEpisode(callbacks.owner.activity, movie.getVideos().get(position).getLink(),
                        movie, (EpisodeItem) movie.getVideos().get(position));
                dialog.hide();
                return;
            }
            case 3: {
                CastSessionHandler2.CastSessionHandler movieCallbacks = (CastSessionHandler2.CastSessionHandler) this.holder;
                Movie movie = (Movie) this.item;
                CastSessionHandler2 movieActivity = movieCallbacks.owner;
                // Kind 3 takes the first season's first source, both for the link and as the
                // source passed to openStream.
                ViewUtils.openStream(movieActivity.context,
                        ((Season) movie.getSeasons().get(0)).getSources().get(0).getEpisodes().get(position).getLink(),
                        (AdSource) ((Season) movie.getSeasons().get(0)).getSources().get(0), movieActivity.config);
                dialog.hide();
                return;
            }
            case 4: {
                SerieCallbacks serieCallbacks = (SerieCallbacks) this.holder;
                CommentsResponse animeResponse = (CommentsResponse) this.item;
                // This opens the link of episode position from the first entry of getData(),
                // passes that entry as source, and hides the dialog.
                for (AdSource adSource : animeResponse.getData()) {
                    // The loop body ends with break, so it runs at most once; when getData() is
                    // empty nothing opens and the sheet stays shown.
                    String episodeUrl = animeResponse.getData().get(0).getEpisodes().get(position).getLink();
                    SerieDetailsActivity activityFragment = serieCallbacks.activity;
                    ViewUtils.openSeriesStream(activityFragment, episodeUrl, adSource, activityFragment.settings);
                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                StreamPlayerSourceParent parent = (StreamPlayerSourceParent) this.holder;
                CommentsResponse animeResponse = (CommentsResponse) this.item;
                // The first data entry serves both as the source of the link and as the AdSource
                // handed to startPlayback, with the owner fragment's context and settings.
                ListFragment.ActivityTagHolderAlt holderAlt = parent.owner;
                // Handles kind 5 and any higher value (a VLC row).
                ViewUtils.startPlayback(holderAlt.fragment.context,
                        animeResponse.getData().get(0).getEpisodes().get(position).getLink(),
                        (AdSource) animeResponse.getData().get(0), holderAlt.fragment.settings);
                dialog.hide();
                return;
            }
        }
    }
}
