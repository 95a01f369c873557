package app.listeners;

public class EpisodeListAdapter {
    public static class EpisodeViewHolder {
    }
}
