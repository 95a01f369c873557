package app.playback;

import controller.PlaybackStatusView;

/**
 * The player's status view as its episode and quality pickers read it: besides what
 * PlaybackStatusView holds, the episode's position and id, the IMDb id and genre of the media, and
 * the subtitle, poster, rating and DRM licence of what plays.
 */
public class PlayerController extends PlaybackStatusView implements PlaybackStatus {

    public final Field<Integer> episodePosition = new Field<>();
    public final Field<String> episodeId = new Field<>();
    public final Field<String> imdbId = new Field<>();
    public final Field<String> mediaGenre = new Field<>();

    public String drmLicense;

    public String getSubtitle() {
        return currentSubtitle;
    }

    public String getPosterPath() {
        return getPosterUrl();
    }

    public Float getVoteAverage() {
        return voteAverage.value;
    }

    public String getDrmLicense() {
        return drmLicense;
    }
}
