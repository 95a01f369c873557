package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.animes.AnimeServerCallback;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.media.AnimeDetails;
import model.Movie;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.seasons.Season;
import app.media.AdSource;
import app.ui.RewardedAdManager;
import app.ui.search.CastSessionHandler;
import app.util.ViewUtils;

public final class MenuActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch. Values 0 to 5 have their own cases, and anything else takes the default
     * cast branch.
     */
    public final int kind;
    public final Object owner;
    public final Object data;
    /**
     * Position of the chosen episode or quality option in the list that the branch selects.
     */
    public final int index;
    /**
     * A `Dialog` for every kind except 1, which casts it to `AnimeDetails`.
     */
    public final Object extra;

    public MenuActionClickListener(int index, int kind, Object owner, Object data, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity.StreamCallback callback = (AnimeDetailsActivity.StreamCallback) this.owner;
                CommentsResponse response = (CommentsResponse) this.data;
                Dialog dialog = (Dialog) this.extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uses the episode at `index` from the first source only. The title and poster
                // extras come from that same source.
                intent.setDataAndType(Uri.parse(response.getSources().get(0).getEpisodes().get(this.index).getLink()),
                        "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", response.getSources().get(0).getTitle());
                intent.putExtra("poster", response.getSources().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = callback.val$e;
                androidx.datastore.preferences.protobuf.s0_2.i(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under both the platform header extra and a
                // plain `headers` key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only when the player activity starts. On the store
                    // fallback it stays visible.
                    dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    // The player is not installed: open its store page instead.
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(storeIntent);
                }
                return;
            }
            case 1: {
                AnimeServerCallback serverCallback = (AnimeServerCallback) this.owner;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.data;
                AnimeDetails details = (AnimeDetails) this.extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URL here is the quality option at `index`, not an episode link.
                intent.setDataAndType(Uri.parse(options.get(this.index).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", details.getName());
                Bundle bundle = androidx.lifecycle.b1_2.c(intent, "poster", details.getPosterPath());
                AnimeDetailsActivity.StreamCallback callback = serverCallback.streamCallback;
                androidx.datastore.preferences.protobuf.s0_2.i(callback.val$e.settingsManager, bundle, "Referer");
                AnimeDetailsActivity activity = callback.val$e;
                // The user agent comes from the current settings, so a change in settings applies
                // to the next click.
                bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // This branch never hides a dialog, because its `extra` carries the anime
                    // details instead of a dialog.
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    // The cast app is not installed: open its store page instead.
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    activity.startActivity(storeIntent);
                }
                return;
            }
            case 2: {
                StreamFragment.StreamCallbacks holder = (StreamFragment.StreamCallbacks) this.owner;
                AdSource source = (AdSource) this.data;
                Dialog dialog = (Dialog) this.extra;
                StreamFragment adapter = holder.fragment;
                ViewUtils.startExternalPlayback(adapter.context, source.getVideos().get(this.index).getLink(), source,
                        adapter.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                RewardedAdManager.RewardAdListener listener = (RewardedAdManager.RewardAdListener) this.owner;
                Movie movie = (Movie) this.data;
                Dialog dialog = (Dialog) this.extra;
                RewardedAdManager manager = listener.this$0;
                Context context = manager.context;
                // Reads the episode item at `index` directly from the movie, not from its seasons.
                String link = movie.getEpisodeItems().get(this.index).getLink();
                ViewUtils.startMoviePlayback(context, link, movie, manager.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                CastSessionHandler.CastSessionListener listener = (CastSessionHandler.CastSessionListener) this.owner;
                Movie movie = (Movie) this.data;
                Dialog dialog = (Dialog) this.extra;
                CastSessionHandler handler = listener.this$0;
                ViewUtils.startExternalPlayback(handler.context,
                        ((Season) movie.getSeasons().get(0)).getSources().get(0).getEpisodes().get(this.index).getLink(),
                        (AdSource) ((Season) movie.getSeasons().get(0)).getSources().get(0), handler.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                SerieDetailsActivity.StreamCallback callback = (SerieDetailsActivity.StreamCallback) this.owner;
                CommentsResponse response = (CommentsResponse) this.data;
                Dialog dialog = (Dialog) this.extra;
                // The loop body always breaks after its first pass, so only the first source is
                // played. An empty source list does nothing and leaves the dialog open.
                for (AdSource source : response.getSources()) {
                    // The link is taken from the first source at `index`, and it is the same
                    // source the loop variable holds on its only pass.
                    String link = response.getSources().get(0).getEpisodes().get(this.index).getLink();
                    SerieDetailsActivity activity = callback.val$e;
                    ViewUtils.startPlayback(activity, link, source, activity.settingsManager);
                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent parent =
                        (ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent) this.owner;
                CommentsResponse response = (CommentsResponse) this.data;
                Dialog dialog = (Dialog) this.extra;
                ListFragment.ActivityTagHolderAlt holder = parent.this$1;
                // Sends the first source's episode at `index` to cast playback, using the context
                // of the fragment two levels out.
                ViewUtils.startCastPlayback(holder.this$0.context,
                        response.getSources().get(0).getEpisodes().get(this.index).getLink(),
                        response.getSources().get(0), holder.this$0.settingsManager);
                dialog.hide();
                return;
            }
        }
    }
}
