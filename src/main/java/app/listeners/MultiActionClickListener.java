/*
 * Handles clicks that act on a chosen link: posting a comment, opening a stream in VLC,
 * downloading, or starting external, cast or in-app playback from a list of qualities. The
 * actionId picks the branch and decides the runtime types of the three Object fields and of the
 * KeyEvent.Callback field, which holds a RecyclerView in branch 0 and a Dialog in the others. Each
 * quality branch uses only the first QualityOption in its list. Branch 0 hands the text field, id
 * and RecyclerView to CommentSubmitListener, and the other branches close their dialog after
 * starting the action.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ads.EpisodeQualityCallback;
import app.ads.StreamOptionsScreen;
import app.model.media.MediaSource;
import model.Movie;
import app.quality.QualityOption;
import app.media.AdSource;
import media.MediaItem2;
import app.player.external.ExternalPlayerLauncher;
import app.player.stream.CastQualityCallback;
import app.player.stream.ListFragment;
import repository.DetailsRepository;
import app.ui.QualitySelectionCallback;
import app.ui.RewardedAdManager;
import app.ui.ServerAdapter;
import app.ui.ServerHolder;
import app.util.ViewUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback, which both View and Dialog implement, so one field can carry
     * either kind of object.
     */
    public final KeyEvent.Callback view;
    public final int actionId;

    public MultiActionClickListener(Object first, Object second, Object third, KeyEvent.Callback view, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.view = view;
    }

    public final void onClick(View clickedView) {
        final int actionId = this.actionId;
        final KeyEvent.Callback callback = this.view;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (actionId) {
            case 0:
                CommentsObserver2 observer = (CommentsObserver2) first;
                EditText editText = (EditText) second;
                Integer id = (Integer) third;
                RecyclerView recyclerView = (RecyclerView) callback;
                observer.getClass();
                StreamFragment.StreamCallbacks callbacks = observer.holder;
                // Empty text is refused with a toast, and no request is sent. Text made only of
                // whitespace is not empty, so it is posted.
                if (!editText.getText().toString().isEmpty()) {
                    DetailsRepository detailsRepository = callbacks.parent.detailsRepository;
                    // The comment text and the media id, as a string, are sent on the IO
                    // scheduler, and the result is handled on the main thread.
                    detailsRepository.apiService
                            .addComment(editText.getText().toString(), String.valueOf(id))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubmitListener(observer, editText, id, recyclerView));
                    return;
                } else {
                    Toast.makeText(callbacks.parent.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                QualitySelectionCallback2 selectionCallback = (QualitySelectionCallback2) first;
                ArrayList qualities = (ArrayList) second;
                AdSource adSource = (AdSource) third;
                Dialog qualityDialog = (Dialog) callback;
                StreamFragment.StreamCallbacks callbacks3 = selectionCallback.parent;
                // Only the first quality's URL is used; an empty list throws
                // IndexOutOfBoundsException.
                ViewUtils.startExternalPlayback(callbacks3.parent.context, ((QualityOption) qualities.get(0)).url, adSource, callbacks3.parent.appContext);
                qualityDialog.hide();
                break;
            case 2:
                ExternalPlayerLauncher helper = (ExternalPlayerLauncher) first;
                MediaSource origin = (MediaSource) second;
                Context context = (Context) third;
                Dialog dialog = (Dialog) callback;
                helper.getClass();
                // ACTION_VIEW with a video MIME type and the VLC package set, so only VLC can
                // receive this intent.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(origin.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", origin.getTitle());
                Bundle bundle = androidx.lifecycle.b1_2.c(intent, "poster", origin.getPoster());
                androidx.datastore.preferences.protobuf.s0_2.i(helper.holder.parent.userAgent, bundle, "User-Agent");
                // The same bundle is stored under two keys: the platform HTTP headers extra and a
                // plain "headers" extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog hides only if the activity starts. When startActivity throws, the
                    // dialog stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException activity) {
                    // VLC is not installed: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    androidx.fragment.app.g0_2.l("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                }
                break;
            case 3:
                ServerHolder holder2 = (ServerHolder) first;
                ArrayList quality2 = (ArrayList) second;
                MediaItem2 episode = (MediaItem2) third;
                Dialog dialog2 = (Dialog) callback;
                ServerAdapter.ServerCallback serverCallback = holder2.serverCallback;
                ViewUtils.castEpisode(serverCallback.parent.context, ((QualityOption) quality2.get(0)).url, episode, serverCallback.parent.appContext);
                dialog2.hide();
                break;
            case 4:
                RewardedAdManager.RewardAdListener.QualityResultListener qualityListener = (RewardedAdManager.RewardAdListener.QualityResultListener) first;
                ArrayList quality4 = (ArrayList) second;
                Movie mediaItem4 = (Movie) third;
                Dialog dialog4 = (Dialog) callback;
                RewardedAdManager.RewardAdListener adListener = qualityListener.parent;
                // Casts the first item of the first season; a movie with no seasons or no items
                // throws IndexOutOfBoundsException.
                ViewUtils.castMovie(adListener.parent.context, ((QualityOption) quality4.get(0)).url, mediaItem4.getSeasons().get(0).getItems().get(0), adListener.parent.appContext);
                dialog4.hide();
                break;
            case 5:
                QualitySelectionCallback selection = (QualitySelectionCallback) first;
                MediaItem2 selectedEpisode = (MediaItem2) second;
                ArrayList quality = (ArrayList) third;
                Dialog dialog5 = (Dialog) callback;
                selection.getClass();
                String url5 = ((QualityOption) quality.get(0)).url;
                // Index 0 is passed along with the episode and the first quality's URL.
                selection.handler.onStreamSelected(0, selectedEpisode, url5);
                dialog5.hide();
                break;
            case 6:
                StreamOptionsScreen optionsScreen = (StreamOptionsScreen) first;
                String url6 = (String) second;
                AdSource adSource6 = (AdSource) third;
                Dialog dialog6 = (Dialog) callback;
                // Downloads with the AdSource and a true flag, then the dialog is dismissed, not
                // just hidden.
                ViewUtils.downloadMedia(optionsScreen.context, url6, optionsScreen.movie, optionsScreen.appContext, adSource6, true);
                dialog6.dismiss();
                break;
            case 7:
                EpisodeQualityCallback episodeCallback = (EpisodeQualityCallback) first;
                ArrayList quality3 = (ArrayList) second;
                MediaItem2 episode7 = (MediaItem2) third;
                Dialog dialog7 = (Dialog) callback;
                episodeCallback.getClass();
                String url7 = ((QualityOption) quality3.get(0)).url;
                EpisodeDetailsActivity episodeActivity = episodeCallback.activity;
                // Plays inside the episode screen, using that activity as the context along with
                // its own app context.
                ViewUtils.playEpisode(episodeActivity, url7, episode7, episodeActivity.appContext);
                dialog7.hide();
                break;
            default:
                CastQualityCallback castQualityCallback = (CastQualityCallback) first;
                ArrayList arrayList2 = (ArrayList) second;
                Movie mediaItem2 = (Movie) third;
                Dialog castDialog = (Dialog) callback;
                // The context and app context are reached two parent links up from the cast
                // parent.
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent castParent = castQualityCallback.castParent;
                Context context2 = castParent.parent.parent.context;
                String url2 = ((QualityOption) arrayList2.get(0)).url;
                ViewUtils.castMovieEpisode(context2, mediaItem2, castParent.parent.parent.appContext, url2);
                castDialog.hide();
                break;
        }
    }
}
