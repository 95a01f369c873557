/*
 * Holds the helpers the screens share and, above all, sends a chosen link to one of a few ends.
 * play builds a PlaybackRequest from the item and starts the program's player. openExternal sends
 * an ACTION_VIEW video intent to an outside app. cast loads the link on the connected receiver or
 * falls back to play. download queues it with the download engine. The many public play, open,
 * stream, cast and download names are thin entry points: they differ only in which of these they
 * call, the kind string they pass and which argument counts as the item. Every activity launch
 * here goes through start.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

import downloads.DownloadEngine;
import media.MediaItem2;
import model.Movie;
import playback.PlaybackRequest;

/**
 * The screens' shared view helpers: sizes, messages, images, the rating and time labels, and the
 * ways a chosen link is opened. A link is played in the program's own player
 * (EasyPlexMainPlayer, with the PlaybackRequest under "easyplex_media_key" and, for a movie, the
 * movie under "movie"), in an outside player app, on a cast receiver, or downloaded. The settings
 * object the callers pass along (their AppContext, SettingsManager or player settings) is not
 * needed to open a link.
 */
public final class ViewUtils {

    /** The view type the ad-aware adapters fall back to. */
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Package names of outside player apps. openExternal passes one to setPackage so the intent
     * can reach only that app.
     */
    static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    static final String VLC_PLAYER = "org.videolan.vlc";
    static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    private ViewUtils() {
    }

    // Sizes, layout direction, window.

    public static int dpToPx(Context context, int dp) {
        // Converts with the display's density and rounds to the nearest pixel: at a density of
        // 1.5, 7 dp is 10.5 and becomes 11 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The spacing between list items, in pixels. */
    public static int getDivider(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * True for right-to-left scripts such as Arabic or Hebrew, as the platform reports the
     * locale's layout direction.
     */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Lets the screen draw under a transparent status bar. */
    public static void configureWindow(Activity activity) {
        // A null activity is ignored instead of failing on getWindow.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared first because a translucent status bar ignores
        // setStatusBarColor. The system-bar flag is what lets the window paint that bar at all,
        // here in transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Makes the toolbar the screen's action bar, without the default title. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so hiding the
        // title has to come after it. A null appBar is left alone.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            appBar.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the application's icon (the about dialog's logo). */
    public static void applyStyle(Activity activity, ImageView imageView) {
        // Uses the icon declared for the application, as the package manager loads it, rather than
        // a fixed drawable.
        ApplicationInfo info = activity.getApplicationInfo();
        imageView.setImageDrawable(info.loadIcon(activity.getPackageManager()));
    }

    /**
     * True only when there is an active network and it reports connected. A missing connectivity
     * service counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Messages.

    public static void showToast(Context context, String message) {
        // Short toast; showMessage below is the long one.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // Images.

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadPoster(Context context, ImageView imageView, String url) {
        // centerCrop fills the whole view and cuts what overflows, for posters whose ratio differs
        // from the view's.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadThumbnail(Context context, ImageView imageView, String url) {
        // thumbnail(0.1f) first shows the image at a tenth of the target size while the full one
        // loads.
        Glide.with(context).load(url).thumbnail(0.1f).into(imageView);
    }

    // Labels.

    /**
     * The review score: the mean of the four rating bars (each 0 to 10). With round set it is
     * rounded to a whole number.
     */
    public static float computeRating(float first, float second, float third, float fourth,
            boolean round) {
        // Example: bars 7, 8, 6 and 9 give 30 / 4 = 7.5. With round set, Math.round gives 8,
        // returned as 8.0.
        float mean = (first + second + third + fourth) / 4f;
        return round ? Math.round(mean) : mean;
    }

    /** The review score as text with one decimal ("7.5"); callers append "/10". */
    public static String formatRating(float first, float second, float third, float fourth,
            boolean round) {
        // Locale.US keeps the dot as the decimal mark on every device. The example above gives
        // "7.5", or "8.0" when rounded.
        return String.format(Locale.US, "%.1f", computeRating(first, second, third, fourth, round));
    }

    public static String formatSize(float first, float second, float third, float fourth,
            boolean round) {
        // Returns exactly formatRating's text for the same arguments.
        return formatRating(first, second, third, fourth, round);
    }

    /**
     * A time in milliseconds as a label: "1h 05m" or "12m" when compact, else "1:05:00" or
     * "12:00".
     */
    public static String formatDuration(long millis, boolean compact) {
        // Negative times are clamped to zero, and leftover milliseconds are dropped: 3,900,999 ms
        // becomes 3900 s, that is 1 h, 5 min and 0 s.
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (compact) {
            // Compact never shows seconds: 3,900,000 ms gives "1h 05m", 720,000 ms gives "12m",
            // and anything under a minute gives "0m".
            return hours > 0 ? String.format(Locale.US, "%dh %02dm", hours, minutes)
                    : String.format(Locale.US, "%dm", minutes);
        }
        // Minutes are zero-padded only after an hour: 3,900,000 ms gives "1:05:00", while 65,000
        // ms gives "1:05".
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    public static String formatTime(long millis, boolean compact) {
        // Same text as formatDuration for the same arguments.
        return formatDuration(millis, compact);
    }

    /** A byte count as "512 B", "1.5 KB", "12.3 MB"...; si uses 1000 instead of 1024. */
    public static String formatSpeed(long bytes, boolean si) {
        // Values below one unit stay in whole bytes. Negative counts always pass this test, so
        // they never reach the logarithm.
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // The exponent picks the prefix. With 1024, 1536 bytes give log(1536)/log(1024) ≈ 1.06, so
        // exp is 1, the prefix is K and 1536 / 1024 = 1.5, giving "1.5 KB". Even a long's largest
        // value stays within E.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        char prefix = "KMGTPE".charAt(exp - 1);
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /** A view count as "950", "1.2K", "3.4M". */
    public static String formatViewCount(Integer count) {
        // A null count shows as "0".
        long value = count == null ? 0 : count;
        if (value < 1000) {
            return String.valueOf(value);
        }
        // The cut at 999,950 keeps K from rounding up to "1000.0K": 999,949 gives "999.9K", while
        // 999,950 already gives "1.0M".
        if (value < 999950) {
            return String.format(Locale.US, "%.1fK", value / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", value / 1000000.0);
    }

    // Ids.

    /** This install's id, the one saved playback positions are recorded under. */
    public static String getDeviceId(Context context) {
        // The platform's ANDROID_ID, read from secure settings through the content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The id saved playback positions are kept under for this user: the signed-in account's id, as
     * sign-in keeps it (0 while nobody is signed in).
     */
    public static Integer getUserId(Context context) {
        // Reads "user_id" from the default shared preferences as a string, with "0" when it is
        // absent. A stored value that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "0"));
    }

    // The player.

    /** The kind of what the player is playing (movie, serie, anime, streaming). */
    public static String getMediaType(EasyPlexMainPlayer player) {
        // String.valueOf turns a null type into the text "null" rather than failing.
        return String.valueOf(player.getController().getType());
    }

    /** Hides the player's side panels after delayMillis, and its controls too when asked. */
    public static void hidePlayerUi(EasyPlexMainPlayer player, boolean controls, int delayMillis) {
        // Posted on the main looper so the panel calls run on the UI thread wherever this is
        // called from. The delay counts from this call, and the player stays referenced until the
        // runnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            player.hidePanels();
            if (controls) {
                player.hideControllers();
            }
        }, delayMillis);
    }

    /** A subtitle file's location as the player loads it. */
    public static Uri resolveUri(EasyPlexMainPlayer player, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return Uri.fromFile(new File(uri.getPath()));
        }
        return uri;
    }

    // Opening a link in the program's player.

    public static void playStream(Context context, String url, Object item, Object settings) {
        // The stream entry points below all pass kind "streaming" and differ only in name and
        // argument order.
        play(context, url, item, "streaming");
    }

    public static void playLiveStream(Context context, String url, Object item, Object settings) {
        play(context, url, item, "streaming");
    }

    public static void playStreaming(Context context, Object item, Object settings, String url) {
        play(context, url, item, "streaming");
    }

    public static void openStream(Context context, String url, Object item, Object settings) {
        play(context, url, item, "streaming");
    }

    /** The source, when the item is not known, gives the title and image. */
    public static void openStream(Context context, String url, Object item, Object settings,
            Object source, boolean fromSource) {
        // The item wins when both are given. The source is used only when item is null, and
        // fromSource is not read.
        play(context, url, item != null ? item : source, "streaming");
    }

    public static void openStreamLink(Context context, String url, Object item, Object settings) {
        play(context, url, item, "streaming");
    }

    public static void startStream(Context context, String url, Object helper, Object settings,
            Object item, boolean fromSource) {
        // Here the item is the fifth argument; helper and fromSource are not read.
        play(context, url, item, "streaming");
    }

    public static void streamMedia(Context context, String url, Object item, Object settings) {
        play(context, url, item, "streaming");
    }

    public static void streamListMedia(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "streaming");
    }

    public static void streamMediaItem(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "streaming");
    }

    public static void streamSource(Context context, String url, Object item, Object settings) {
        play(context, url, item, "streaming");
    }

    public static void streamMovie(Context context, String url, Object item, Object settings) {
        // From here, movie-style entry points pass kind "0" and episode ones pass "1". Which name
        // a caller uses decides the kind the player receives.
        play(context, url, item, "0");
    }

    public static void streamMovieFromLink(Context context, Object item, Object settings,
            String url) {
        play(context, url, item, "0");
    }

    public static void streamEpisode(Context context, String url, Object settings,
            Object episode) {
        play(context, url, episode, "1");
    }

    /** An anime's episode: the player's genre panel then lists the anime genres. */
    public static void streamAnimeEpisode(Context context, String url, Object episode) {
        // The only entry point that passes kind "anime".
        play(context, url, episode, "anime");
    }

    public static void playMovie(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void playMovieLink(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void openMovie(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void openMovieLink(Context context, Object item, Object settings, String url) {
        play(context, url, item, "0");
    }

    public static void startMovie(Context context, Object item, Object settings, String url) {
        play(context, url, item, "0");
    }

    public static void startMoviePlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void startMoviePlayback(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void startListPlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void playSerie(Context context, String url, Object item, Object settings) {
        play(context, url, item, "1");
    }

    /** The MX Player row of a serie episode's player sheet: the episode's link goes to MX Player. */
    public static void openSeriesStream(Context context, String url, Object item,
            Object settings) {
        // This does not use the program's player: the link goes to MX Player, as with
        // startMxPlayer.
        openExternal(context, url, item, MX_PLAYER);
    }

    public static void playEpisode(Context context, String url, Object item, Object settings) {
        play(context, url, item, "1");
    }

    public static void playEpisodeLink(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "1");
    }

    public static void openEpisodeLink(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "1");
    }

    public static void launchEpisodeLink(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "1");
    }

    /** The episode (the last argument) is what plays; the item is the serie it belongs to. */
    public static void openEpisode(Context context, String url, Object item, Object episode) {
        // The episode wins when given, and the serie item is the fallback. playEpisodeItem,
        // playEpisodeStream, startEpisodePlayback and the index overload of startPlayer all come
        // here.
        play(context, url, episode != null ? episode : item, "1");
    }

    public static void playEpisodeItem(Context context, String url, Object item, Object episode) {
        openEpisode(context, url, item, episode);
    }

    public static void playEpisodeStream(Context context, String url, Object item,
            Object episode) {
        openEpisode(context, url, item, episode);
    }

    public static void startEpisodePlayback(Context context, String url, Object item,
            Object episode) {
        openEpisode(context, url, item, episode);
    }

    public static void playMovieEpisode(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "1");
    }

    public static void startEpisodePlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "1");
    }

    /** The movie (item) plays from url, the link of its video episode. */
    public static void startPlayer(Context context, Object item, String url, Object episode) {
        // The episode argument is not read; the request is built from item with kind "0".
        play(context, url, item, "0");
    }

    public static void startPlayer(Context context, Object item, String url, int index,
            Object episode) {
        // index is not read; the episode, or else the item, plays with kind "1".
        openEpisode(context, url, item, episode);
    }

    /** Plays a downloaded file (url is its path or link). */
    public static void startPlayer(Context context, String url, Object item, Object settings,
            Object source, boolean fromSource) {
        // The item wins when both are given; the source is used only when item is null.
        play(context, url, item != null ? item : source, "0");
    }

    public static void playMedia(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void playMediaItem(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void playMediaLink(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void playDetailsLink(Context context, String url, Object item,
            Object settings) {
        // Unlike the movie-style entries around it, this one passes kind "1".
        play(context, url, item, "1");
    }

    public static void playDownloadLink(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void openMediaItem(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void openMediaPlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void startMediaItemPlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void startMediaPlayback(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void startServerPlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    public static void startOptionPlayer(Context context, String url, Object item,
            Object settings) {
        play(context, url, item, "0");
    }

    /** The VLC row of a serie episode's player sheet: the episode's link goes to VLC. */
    public static void startPlayback(Context context, String url, Object item, Object settings) {
        // Although it sits among the player-launch names, this sends the link to VLC, as
        // startVlcPlayer does.
        openExternal(context, url, item, VLC_PLAYER);
    }

    public static void playSource(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void openSource(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    public static void openServer(Context context, String url, Object item, Object settings) {
        play(context, url, item, "0");
    }

    /** Lets the user pick the player: the choosers' list of apps that can play the link. */
    public static void showPlayerChooser(Context context, Object item, String url, String title,
            Object episode) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*");
        view.putExtra("title", title);
        start(context, Intent.createChooser(view, title));
    }

    // Opening a link in another player app.

    public static void startMxPlayer(Context context, String url, Object item, Object settings) {
        openExternal(context, url, item, MX_PLAYER);
    }

    public static void startVlcPlayer(Context context, String url, Object item, Object settings) {
        openExternal(context, url, item, VLC_PLAYER);
    }

    public static void startWebCast(Context context, String url, Object item, Object settings) {
        openExternal(context, url, item, WEB_VIDEO_CASTER);
    }

    public static void openInExternalPlayer(Context context, String url, Object item,
            Object settings) {
        openExternal(context, url, item, null);
    }

    public static void playStreamExternal(Context context, String url, Object item,
            Object settings) {
        openExternal(context, url, item, null);
    }

    /** The Web Video Cast row of the episode and anime player sheets. */
    public static void startExternalPlayback(Context context, String url, Object item,
            Object settings) {
        // Same target as startWebCast.
        openExternal(context, url, item, WEB_VIDEO_CASTER);
    }

    public static void startExternalMediaPlayback(Context context, String url, Object item,
            Object settings) {
        openExternal(context, url, item, null);
    }

    // Casting: on the connected receiver, else in the program's player.

    public static void castMovie(Context context, String url, Object item, Object settings) {
        // Each cast entry point falls back to play with the kind given here when no receiver is
        // connected.
        cast(context, url, item, "0");
    }

    public static void castMovieEpisode(Context context, Object item, Object settings,
            String url) {
        cast(context, url, item, "1");
    }

    public static void castEpisode(Context context, String url, Object item, Object settings) {
        cast(context, url, item, "1");
    }

    public static void castSource(Context context, String url, Object item, Object settings) {
        cast(context, url, item, "0");
    }

    public static void castStream(Context context, String url, Object item, Object settings) {
        cast(context, url, item, "streaming");
    }

    public static void startCastPlayback(Context context, String url, Object item,
            Object settings) {
        cast(context, url, item, "0");
    }

    public static void startCastPlayer(Context context, Object item, Object settings,
            String url) {
        cast(context, url, item, "0");
    }

    // Downloads.

    public static void downloadMedia(Context context, String url, Object item, Object settings) {
        // The download entry points all end in download with the link and the item.
        download(context, url, item);
    }

    public static void downloadMedia(Context context, String url, Object item, Object settings,
            Object source, boolean fromSource) {
        // The item wins when both are given; the source is used only when item is null.
        download(context, url, item != null ? item : source);
    }

    public static void downloadMovie(Context context, Object item, Object settings, String url) {
        download(context, url, item);
    }

    public static void downloadEpisode(Context context, String url, Object item,
            Object settings) {
        download(context, url, item);
    }

    public static void startDownload(Context context, String url, Object item, Object settings) {
        download(context, url, item);
    }

    // The ways of opening.

    /** What the player is asked to play: the link, with the item's id, title and images. */
    static PlaybackRequest request(String url, Object item, String kind) {
        // Every field starts null. An item that is neither a Movie nor a MediaItem2 yields a
        // request with only the link, kind and zeros set.
        String id = null;
        String title = null;
        String image = null;
        String backdrop = null;
        String overview = null;
        Object premium = null;
        if (item instanceof Movie) {
            Movie movie = (Movie) item;
            id = movie.getId();
            title = movie.getTitle();
            image = movie.getPosterPath();
            backdrop = movie.getBackdropPath();
            overview = movie.getOverview();
            premium = movie.getPremium();
        } else if (item instanceof MediaItem2) {
            MediaItem2 media = (MediaItem2) item;
            id = media.getId();
            // A MediaItem2 without a title falls back to its name, so entries that only carry a
            // name still get a title.
            title = media.getTitle() != null ? media.getTitle() : media.getName();
            image = media.getPoster();
            backdrop = media.getBackdropUrl();
            overview = media.getOverview();
            premium = media.getPremium();
        }
        // The title goes in twice, and the image, backdrop and overview twice each, at the
        // positions PlaybackRequest.create takes. The other arguments are passed as null or 0.
        return PlaybackRequest.create(id, null, title, kind, title, url, image, null, null, null,
                image, backdrop, overview, null, null, null, premium, null, backdrop, overview, 0,
                0, null, null, null, null, null, null);
    }

    static void play(Context context, String url, Object item, String kind) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, request(url, item, kind));
        // Only a Movie also travels whole under "movie", cast to Parcelable for the intent. Other
        // items reach the player only through the request.
        if (item instanceof Movie) {
            intent.putExtra("movie", (android.os.Parcelable) item);
        }
        start(context, intent);
    }

    /** Opens the link in the given player app (any video player when none is named). */
    static void openExternal(Context context, String url, Object item, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*");
        // The request is built here only for its title; kind "0" has no effect on this intent.
        PlaybackRequest request = request(url, item, "0");
        intent.putExtra("title", request.getTitle());
        if (packageName != null) {
            // setPackage limits the intent to that app. When the app is not installed,
            // startActivity throws ActivityNotFoundException, which becomes the toast below.
            intent.setPackage(packageName);
        }
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "No app can play this link");
        }
    }

    static void cast(Context context, String url, Object item, String kind) {
        // No session, or a session without a remote client, means nothing is connected, so the
        // link plays locally with the same kind.
        CastSession session = CastContext.getSharedInstance(context).getSessionManager()
                .getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            play(context, url, item, kind);
            return;
        }
        // Only the URL goes to the receiver: no title, images or content type are set, and kind is
        // used only by the local fallback. The one-item queue starts at index 0 and plays
        // automatically.
        MediaQueueItem queued = new MediaQueueItem.Builder(new MediaInfo.Builder(url).build())
                .setAutoplay(true).build();
        client.queueLoad(new MediaQueueItem[] {queued}, 0, 0, null);
    }

    /** Queues url with the app's download engine, saved under the item's title and the link's extension. */
    static void download(Context context, String url, Object item) {
        // A null link stops here with a toast, and nothing is queued.
        if (url == null) {
            showToast(context, "Downloads are not available");
            return;
        }
        Uri uri = Uri.parse(url);
        PlaybackRequest request = request(url, item, "0");
        // String.valueOf turns a missing last segment into the text "null", which then names the
        // file when there is no title.
        String name = String.valueOf(uri.getLastPathSegment());
        if (request.getTitle() != null) {
            int dot = name.lastIndexOf('.');
            // Characters not allowed in file names become underscores, and the link's extension is
            // kept. Title "A/B: C" with link ".../video.mp4" gives "A_B_ C.mp4". A dot at position
            // 0, as in ".mp4", counts as no extension.
            name = request.getTitle().replaceAll("[\\\\/:*?\"<>|]", "_") + (dot > 0 ? name.substring(dot) : "");
        }
        // The request's media id goes along with the file name. The toast shows once the engine
        // call returns, not when the download finishes.
        DownloadEngine.getInstance(context).enqueue(url, request.getMediaId(), name);
        showToast(context, "Download started");
    }

    /**
     * Loads the details screen's AdMob banner (the settings' banner unit) when the ad network is
     * AdMob; the banner container is shown once it has loaded and hidden when nothing loads.
     */
    public static void loadBannerAd(ne.SettingsManager settingsManager, Activity activity,
            com.google.android.gms.ads.AdView bannerAdView) {
        // Without a view there is nothing to fill. The container is the AdView's parent, which may
        // be null, hence the checks below.
        if (bannerAdView == null) {
            return;
        }
        View container = (View) bannerAdView.getParent();
        settings.SettingsResponse config = settingsManager.getSettings();
        // If there are no settings yet, or the network is other than the one named by the admob
        // string, the container is hidden and nothing loads.
        if (config == null || !activity.getString(com.sellevan.R.string.admob).equals(config.getAdNetwork())) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        // The size and unit id are set before loadAd, which needs both.
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        bannerAdView.setAdUnitId(config.getAdmobBannerId());
        // The container's visibility follows the outcome: shown once an ad loads, hidden when
        // loading fails.
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        });
        bannerAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Loads an AppLovin MAX native ad into the ad box of the one details screen whose binding is
     * given (movie, serie, anime or streaming) when the ad network is AppLovin; the box and its
     * divider are hidden when nothing loads. The serie screen has no ad box, so nothing loads there.
     */
    public static void loadNativeAds(ne.SettingsManager settingsManager, Activity activity,
            bindings.ActivityMovieDetailBinding movieBinding, databinding.ActivitySerieDetailBinding serieBinding,
            databinding.ActivityAnimeDetailsBinding animeBinding,
            databinding.ActivityStreamingDetailBinding streamingBinding) {
        android.view.ViewGroup container;
        View divider = null;
        // The first non-null binding wins, checked in the order movie, anime, streaming. A serie
        // binding alone returns at once. The anime screen has no divider, so divider stays null
        // there.
        if (movieBinding != null) {
            container = movieBinding.adsContainer;
            divider = movieBinding.adsDivider;
        } else if (animeBinding != null) {
            container = animeBinding.nativeAdContainer;
        } else if (streamingBinding != null) {
            container = streamingBinding.adsContainer;
            divider = streamingBinding.adsDivider;
        } else {
            return;
        }
        final View adsDivider = divider;
        settings.SettingsResponse config = settingsManager.getSettings();
        // Unless the settings name the applovin network, the box and any divider are hidden and no
        // loader is made.
        if (config == null || !activity.getString(com.sellevan.R.string.applovin).equals(config.getAdNetwork())) {
            container.setVisibility(View.GONE);
            if (adsDivider != null) {
                adsDivider.setVisibility(View.GONE);
            }
            return;
        }
        com.applovin.mediation.nativeAds.MaxNativeAdLoader loader =
                new com.applovin.mediation.nativeAds.MaxNativeAdLoader(config.getApplovinNativeUnitId(), activity);
        loader.setNativeAdListener(new com.applovin.mediation.nativeAds.MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(com.applovin.mediation.nativeAds.MaxNativeAdView adView,
                    com.applovin.mediation.MaxAd ad) {
                // Clears any earlier ad view so that a new load replaces it instead of stacking a
                // second one.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                if (adsDivider != null) {
                    adsDivider.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {
                container.setVisibility(View.GONE);
                if (adsDivider != null) {
                    adsDivider.setVisibility(View.GONE);
                }
            }
        });
        loader.loadAd();
    }

    static void start(Context context, Intent intent) {
        // A non-activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK or
        // startActivity throws. An activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
