/*
 * Turns a choice in a quality dialog into a PlaybackRequest and starts it in the player. The
 * constructor captures the movie, the list of quality options and the metadata; onClick picks the
 * tapped entry by its index and combines its URL with that metadata.
 */
package ads;

import android.content.DialogInterface;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import model.Movie;
import java.util.ArrayList;
import playback.PlaybackRequest;
import app.quality.QualityOption;

public final class PlaybackRequestClickListener implements DialogInterface.OnClickListener {
    /**
     * The picker whose host supplies the external id and the player context.
     */
    public final QualityPicker owner;
    public final Movie item;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    /**
     * Raw list of QualityOption entries in the same order as the dialog items, so the tapped index
     * selects the matching entry.
     */
    public final ArrayList sources;
    public final String link;
    public final Integer seasonNumber;
    public final String quality;
    public final String language;
    public final String country;
    public final String genre;
    public final String director;
    public final String cast;
    public final int mediaType;
    public final String description;
    public final Integer episodeNumber;
    public final Integer totalEpisodes;
    public final float rating;
    public final String posterUrl;
    public final String backdropUrl;
    public final int year;

    public PlaybackRequestClickListener(QualityPicker qualityPicker, Movie movie, String str, String str2, String str3, ArrayList arrayList, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, String str10, int i, String str11, Integer num2, Integer num3, float f, String str12, String str13, int i2) {
        this.owner = qualityPicker;
        this.item = movie;
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.sources = arrayList;
        this.link = str4;
        this.seasonNumber = num;
        this.quality = str5;
        this.language = str6;
        this.country = str7;
        this.genre = str8;
        this.director = str9;
        this.cast = str10;
        this.mediaType = i;
        this.description = str11;
        this.episodeNumber = num2;
        this.totalEpisodes = num3;
        this.rating = f;
        this.posterUrl = str12;
        this.backdropUrl = str13;
        this.year = i2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.getClass();
        String itemId = this.item.getId();
        // which is the tapped item's index. For example, tapping the second quality gives which 1,
        // and the URL comes from sources.get(1).
        String selectedQualityLink = ((QualityOption) this.sources.get(which)).url;
        String titleString = this.item.getName();
        // Holds the movie's premium value, passed in the argument slot after cast.
        Integer watchProgress = this.item.getPremium();
        // The id, name and hash come from the movie and the external id from the host; the rest
        // are the captured fields, and several slots are null. Arguments are positional, so the
        // order must match PlaybackRequest.create.
        PlaybackRequest request = PlaybackRequest.create(itemId, null, this.title, this.subtitle, this.imageUrl, selectedQualityLink,
                this.link, null, this.seasonNumber, this.quality, this.language, this.country, this.genre, this.director,
                null, this.cast, watchProgress, this.mediaType, titleString, this.description, this.episodeNumber, this.totalEpisodes,
                this.owner.host.externalId, this.item.getHash(), this.rating, this.posterUrl, this.backdropUrl, this.year);
        // The host's context must be an EasyPlexMainPlayer, or the cast on the next line throws.
        this.owner.host.getClass();
        ((EasyPlexMainPlayer) this.owner.host.context).startPlayback(request);
    }
}
