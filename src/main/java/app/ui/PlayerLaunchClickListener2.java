/*
 * Click handler that builds a media model from a movie and the playback details captured at
 * construction. It stores the model on the details fragment, launches the main player activity
 * with it and then hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.playback.MediaModel;
import model.Movie;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    /**
     * Stream callbacks whose parent's owner is the details fragment that receives the model and
     * supplies the context.
     */
    public final DetailsFragment.ItemCallbacks.StreamCallbacks holder;
    public final Movie info;
    public final String name;
    public final String slug;
    public final String type;
    /**
     * Only the first element's link is read, so the list must not be empty.
     */
    public final ArrayList list;
    public final String quality;
    public final Integer season;
    public final String episode;
    public final String server;
    public final String language;
    public final String key;
    public final String label;
    public final String subtitle;
    public final int position;
    public final String source;
    /**
     * Boxed values that are unboxed on click. A null duration or end time throws there.
     */
    public final Integer duration;
    public final Integer endTime;
    public final float rate;
    public final String url;
    public final String referer;
    public final int flags;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        String name = this.name;
        String slug = this.slug;
        String type = this.type;
        String quality = this.quality;
        Integer season = this.season;
        String episode = this.episode;
        String server = this.server;
        String language = this.language;
        String key = this.key;
        String label = this.label;
        String subtitle = this.subtitle;
        int position = this.position;
        String source = this.source;
        float rate = this.rate;
        String url = this.url;
        String referer = this.referer;
        int flags = this.flags;
        DetailsFragment detailsFragment = this.holder.parent.owner;
        Movie movie = info;
        String id = movie.getId();
        // The played link always comes from the first quality option.
        String link = ((QualityOption) list.get(0)).link;
        Integer integer = movie.getPremium();
        String posterPath = movie.getPosterPath();
        // Unboxing happens here, so a null duration or end time fails before the model is built.
        int intValue = this.duration;
        int intValue2 = this.endTime;
        DetailsFragment detailsFragment2 = this.holder.parent.owner;
        // Three argument slots are passed null. The external id comes from the fragment, and the
        // genre name, premium flag, poster and id come from the movie.
        detailsFragment.media = MediaModel.create(id, null, name, slug, type, link, quality, null, season, episode, server, language, key, label, null, subtitle, integer, position, posterPath, source, intValue,
                intValue2, detailsFragment2.externalId, movie.getGenreName(), rate, url, referer, flags);
        // detailsFragment and detailsFragment2 are the same object, so the extra reads back the
        // model just assigned. The intent carries it under easyplex_media_key and the movie under
        // movie.
        detailsFragment2.context.startActivity(new Intent(detailsFragment2.context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", detailsFragment2.media).putExtra("movie", movie));
        dialog.hide();
    }

    /**
     * Stores every argument unchanged. Nothing is checked until the click.
     */
    public PlayerLaunchClickListener2(DetailsFragment.ItemCallbacks.StreamCallbacks holder, Movie info, String name, String slug, String type, ArrayList list, String quality, Integer season, String episode, String server, String language, String key, String label, String subtitle, int position, String source, Integer duration, Integer endTime, float rate, String url, String referer, int flags, Dialog dialog) {
        this.holder = holder;
        this.info = info;
        this.name = name;
        this.slug = slug;
        this.type = type;
        this.list = list;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.server = server;
        this.language = language;
        this.key = key;
        this.label = label;
        this.subtitle = subtitle;
        this.position = position;
        this.source = source;
        this.duration = duration;
        this.endTime = endTime;
        this.rate = rate;
        this.url = url;
        this.referer = referer;
        this.flags = flags;
        this.dialog = dialog;
    }
}
