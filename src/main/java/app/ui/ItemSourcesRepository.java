package app.ui;

import java.util.ArrayList;
import java.util.List;

import core.AppContext;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.core.Observable;
import model.Movie;
import repository.DetailsRepository;

/**
 * A details row's requests for the servers and streams of one title, asked for with the
 * settings' api code.
 */
public final class ItemSourcesRepository {

    public final DetailsRepository details;
    public final AppContext settings;

    public ItemSourcesRepository(DetailsRepository details, AppContext settings) {
        this.details = details;
        this.settings = settings;
    }

    /** The title with that id, whose videos are the servers it plays from. */
    public Observable<Movie> fetchServers(String id) {
        return details.getLinks(id, settings.getSettings().apiKey);
    }

    /** The streaming title with that id, keeping only its streams in language (all when none is set). */
    public Observable<Movie> fetchStreams(String id, String language) {
        return details.api.getStreamingDetail(id, settings.getSettings().apiKey).map(movie -> {
            List<EpisodeItem> videos = movie.getVideos();
            if (language != null && !language.isEmpty() && videos != null) {
                List<EpisodeItem> kept = new ArrayList<>();
                for (EpisodeItem video : videos) {
                    if (language.equalsIgnoreCase(video.getLanguage())) {
                        kept.add(video);
                    }
                }
                videos.retainAll(kept);
            }
            return movie;
        });
    }
}
