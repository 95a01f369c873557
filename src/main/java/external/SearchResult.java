package external;

import subtitles.SubtitleEntry;

/** A subtitle found by a title's IMDb id (StreamingApi.searchByImdbId, searchEpisode); SubtitleSelector lists them. */
public class SearchResult extends SubtitleEntry {
}
