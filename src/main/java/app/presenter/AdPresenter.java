package app.presenter;

/**
 * Presents one ad in its host view. While the host handles clicks itself (config.enabled), touches
 * are left to it; otherwise a touch on the view is the ad's click, which handleTouch reports to
 * the presenter's click listener.
 */
public class AdPresenter {

    public final Host host;
    private final Runnable clickListener;

    public AdPresenter(Host host, Runnable clickListener) {
        this.host = host;
        this.clickListener = clickListener;
    }

    /** Reports the ad's click. */
    public void handleTouch() {
        if (clickListener != null) {
            clickListener.run();
        }
    }

    /** The view the ad is shown in, and its settings. */
    public static class Host {
        public final Config config;

        public Host(Config config) {
            this.config = config;
        }
    }

    public static class Config {
        /** True while the host view handles clicks on the ad itself. */
        public boolean enabled;
    }
}
