package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.List;
import java.util.function.Supplier;

import core.AppContext;
import managers.AdSettings;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.SettingsResponse;

/**
 * Plays the items (episodes and streams, as {@link MediaItem2}) of a list once the ad gate let
 * them through: after the rewarded ad of the configured network, or at once for a subscriber.
 * The item callbacks ({@link MovieCallbacks}) reach it as presenter, owner, outer or this$0.
 */
public class RewardPresenter {

    public final Context context;
    public final Context activity;
    public final AppContext settingsManager;
    public final AppContext settings;
    public final AppContext appContext;
    public final Supplier<SettingsResponse> prefs;
    public final AdSettings authManager;

    /** The AdMob ad shown before the pending item; dropped once used or failed. */
    public RewardedAd fullScreenAd;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    /** The id of the source last picked, for the screen that shows it as chosen. */
    public String selectedSource;
    /** The name of the media whose server the user picked last in a link dialog. */
    public String selectedName;
    public PlaybackRequest playbackRequest;

    public RewardPresenter(Context context, AppContext appContext, AdSettings authManager) {
        this.context = context;
        this.activity = context;
        this.settingsManager = appContext;
        this.settings = appContext;
        this.appContext = appContext;
        this.prefs = appContext::getSettings;
        this.authManager = authManager;
    }

    /** The presenter's callback that the quality lists report to. */
    public static class PresenterCallback {
        public final RewardPresenter this$0;

        public PresenterCallback(RewardPresenter presenter) {
            this.this$0 = presenter;
        }
    }

    /** The callbacks of one list: what to play once the ad gate let an item through. */
    public static class MovieCallbacks extends PresenterCallback {
        public static final int CLASS_INIT = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int count = 0;

        public final RewardPresenter presenter;
        public final RewardPresenter owner;
        public final RewardPresenter outer;
        public final RewardPresenter this$0;

        /** The item waiting for the full-screen ad to close. */
        private MediaItem2 pendingItem;
        private int pendingPosition;

        public MovieCallbacks(RewardPresenter presenter) {
            super(presenter);
            this.presenter = presenter;
            this.owner = presenter;
            this.outer = presenter;
            this.this$0 = presenter;
        }

        /** Shows the loaded AdMob ad before item; without one the item plays at once. */
        public void showAd(MediaItem2 item, int position) {
            RewardedAd ad = presenter.fullScreenAd;
            if (ad == null || !(presenter.context instanceof android.app.Activity)) {
                playMedia(item, position);
                return;
            }
            pendingItem = item;
            pendingPosition = position;
            ad.setFullScreenContentCallback(new FullScreenAdCallback2(this));
            ad.show((android.app.Activity) presenter.context, reward -> { });
        }

        /** The full-screen ad was closed: the item waiting for it plays. */
        public void onAdFinished() {
            MediaItem2 item = pendingItem;
            pendingItem = null;
            if (item != null) {
                playMedia(item, pendingPosition);
            }
        }

        public void onRewarded(MediaItem2 item, int position) {
            playMedia(item, position);
        }

        public void onRewardGranted(MediaItem2 item, int position) {
            playMedia(item, position);
        }

        public void onRewardCompleted(MediaItem2 item, int position) {
            playMedia(item, position);
        }

        /** Plays the item's first video: embed links open the embed page, the others the player. */
        public void playMedia(MediaItem2 item, int position) {
            List<? extends MediaItem2> videos = item.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(presenter.context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                return;
            }
            MediaItem2 video = videos.get(0);
            if (video.getEmbed() == 1) {
                playEmbed(this, item, video.getLink());
            } else {
                playStream(position, item, video.getLink());
            }
        }

        /** The link picked in a player dialog for item (position: the picked entry): it plays. */
        public void selectLink(int position, MediaItem2 item, String url) {
            playStream(position, item, url);
        }

        public void playStream(int position, MediaItem2 item, String url) {
            RewardPresenter p = presenter;
            p.playbackRequest = PlaybackRequest.create(item.getId(), null, item.getName(), "1", item.getTitle(), url,
                    item.getPosterUrl(), item.getSubtitleUrl(), item.getSeason(), item.getEpisodeNumber(),
                    item.getPoster(), item.getBackdropUrl(), item.getOverview(), null, null, item.getLanguage(),
                    item.getPremium(), position, null, null, null, null, p.selectedSource, item.getServer(),
                    item.getRating(), item.getEmbed(), item.getHeader(), item.getUserAgent());
            Intent intent = new Intent(p.context, EasyPlexMainPlayer.class);
            intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, p.playbackRequest);
            p.context.startActivity(intent);
        }

        /** A stream was picked in the player dialog: it plays in the app's player. */
        public void onStreamSelected(int position, MediaItem2 item, String url) {
            playStream(position, item, url);
        }

        public static void playStream(int position, MediaItem2 item, MovieCallbacks callbacks, String url) {
            callbacks.playStream(position, item, url);
        }

        /** A link that a web page plays: opened in the embed screen. */
        public static void playEmbed(MovieCallbacks callbacks, MediaItem2 item, String url) {
            Intent intent = new Intent(callbacks.presenter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            callbacks.presenter.context.startActivity(intent);
        }

        /** Sends url to the connected cast device. */
        public static void castStream(MovieCallbacks callbacks, MediaItem2 item, CastSession session, String url) {
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                playStream(0, item, callbacks, url);
                return;
            }
            MediaQueueItem queueItem = new MediaQueueItem.Builder(new MediaInfo.Builder(url).build()).setAutoplay(true).build();
            client.queueLoad(new MediaQueueItem[] {queueItem}, 0, 0, null);
        }

        /** The observer of one list's loaded details: reports to its callbacks. */
        public static class MovieObserver {
            public final MovieCallbacks owner;

            public MovieObserver(MovieCallbacks owner) {
                this.owner = owner;
            }
        }
    }
}
