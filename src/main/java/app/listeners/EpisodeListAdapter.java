package app.listeners;

public class EpisodeListAdapter {
    public static class EpisodeViewHolder {
        public static final int DEFAULT_TYPE = 0;
    }
}
