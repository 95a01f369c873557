package app.ads;

/**
 * The episodes shown as a grid. The ad callbacks read only its holder's view-type marker.
 */
public final class EpisodeGridAdapter {

    private EpisodeGridAdapter() {
    }

    public static final class GridViewHolder {
        public static final int DEFAULT_TYPE = 0;

        private GridViewHolder() {
        }
    }
}
