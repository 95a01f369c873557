package app.ui;



import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The server list of an episode or stream. Its {@link ServerCallback} is what a picked server, a
 * closed ad or a granted reward reports to.
 */
public final class ServerAdapter {

    private ServerAdapter() {
    }

    /**
     * Plays, casts or downloads the server the user picked, through its presenter; it is the
     * presenter's item task too (the countdown before a server plays opens the player through it).
     */
    public static class ServerCallback extends AdPresenter.AdPresenterTask {
        public static final int DEFAULT_TYPE = 0;
        public static final int VIEW_TYPE = 0;

        public final AdPresenter owner;
        public final AdPresenter outer;
        public final AdPresenter parent;
        public final AdPresenter presenter;
        public final AdPresenter activity;
        public final AdPresenter this$0;
        private final AdPresenter.AdPresenterTask task;

        public ServerCallback(AdPresenter presenter) {
            super(presenter);
            this.owner = presenter;
            this.outer = presenter;
            this.parent = presenter;
            this.presenter = presenter;
            this.activity = presenter;
            this.this$0 = presenter;
            this.task = new AdPresenter.AdPresenterTask(presenter);
        }

        public void loadStream(MediaItem2 item) {
            task.startMedia(item);
        }

        public void onRewarded(MediaItem2 item) {
            task.startMedia(item);
        }

        public void onMediaPlayed(MediaItem2 item) {
            task.startMedia(item);
        }

        public static void playLink(ServerCallback callback, MediaItem2 item, String url) {
            AdPresenter.AdPresenterTask.startPlayer(callback.task, item, url);
        }

        public static void onEpisodeSelected(ServerCallback callback, MediaItem2 item, String url) {
            AdPresenter.AdPresenterTask.startPlayer(callback.task, item, url);
        }

        /** Hands url to the app's download engine, saved under the item's name. */
        public static void startDownload(ServerCallback callback, MediaItem2 item, String url) {
            ViewUtils.startDownload(callback.presenter.context, url, item, null);
        }
    }
}
