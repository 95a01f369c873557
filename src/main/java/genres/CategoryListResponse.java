package genres;

import java.io.Serializable;

import captions.CaptionTrackResponse;

/**
 * A list of genres, networks or categories (JSON key genres, networks or categories; read as
 * items), each an id and a name like a CaptionTrack.
 */
public class CategoryListResponse extends CaptionTrackResponse implements Serializable {
}
