/*
 * Click handler whose Object fields take on different meanings depending on kind. Each branch
 * casts the fields to the types it expects, so a constructor call with mismatched arguments throws
 * ClassCastException only when the view is clicked. Kind 0 plays a streaming episode from a
 * rewarded-ad listener's context. Any other kind passes the URL of the first quality option to the
 * stream list fragment's holder. Both branches then hide the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.stream.ListFragment;
import app.player.stream.StreamItemHolder;
import app.responses.CommentsResponse;
import app.media.AnimeDetails;
import model.Movie;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import episodes.EpisodeItem;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object holder;
    public final int idOfEpisode;
    public final Object link;
    public final Object movie;
    public final Object sources;

    /**
     * Arguments arrive in the order holder, movie, link, episode id, sources, dialog, kind, and
     * the casts in onClick depend on that order.
     */
    public ServerChoiceClickListener(Object obj, Object obj2, Object obj3, int i, Object obj4, Dialog dialog2, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.movie = obj2;
        this.link = obj3;
        this.idOfEpisode = i;
        this.sources = obj4;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        Object obj = this.sources;
        Object obj2 = this.link;
        Object obj3 = this.movie;
        Object obj4 = this.holder;
        switch (i) {
            case 0:
                RewardedAdManager.RewardAdListener rewardAdListener = (RewardedAdManager.RewardAdListener) obj4;
                Movie movie2 = (Movie) obj3;
                String str = (String) obj2;
                int i2 = this.idOfEpisode;
                EpisodeItem episodeItem = (EpisodeItem) obj;
                String posterPath = movie2.getPosterPath();
                String title = movie2.getTitle();
                Intent intent = new Intent(rewardAdListener.manager.context, EasyPlexMainPlayer.class);
                // Builds a "streaming" request from the link, title, poster path and episode id,
                // with zero counts and no rating. Unlike the other player listeners, this one does
                // not store the request on the manager.
                intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie2.getId(), null, null, "streaming", title, str, posterPath, null, null, null, null, null, null, null, null, null, null, i2, null, null, 0, 0, null, null, 0.0f, episodeItem.getEmbed(), episodeItem.getHeader(), episodeItem.getUserAgent()));
                intent.putExtra("movie", movie2);
                rewardAdListener.manager.context.startActivity(intent);
                dialog.hide();
                return;
            default:
                StreamItemHolder streamItemHolder = (StreamItemHolder) obj4;
                CommentsResponse commentsResponse = (CommentsResponse) obj3;
                AnimeDetails animeDetails = (AnimeDetails) obj2;
                ArrayList arrayList = (ArrayList) obj;
                ListFragment.ActivityTagHolderAlt activityTagHolderAlt = streamItemHolder.tagHolder.holder;
                // Always takes the first option, so an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityOption) arrayList.get(0)).url;
                // The static call gets the holder reached through the stream item holder's
                // tagHolder, plus the response, details, episode id and chosen URL.
                ListFragment.ActivityTagHolderAlt.playStream(activityTagHolderAlt, commentsResponse, animeDetails, this.idOfEpisode, url);
                dialog.hide();
                return;
        }
    }
}
