/*
 * Observer for a stream response that decides how a chosen media item is played. When quality
 * selection is on, it lists the first source's episode labels and hands the pick to a dialog
 * listener. Otherwise it copies the item's header and user agent into the global config. Then,
 * based on the item's flags, the cast session and the settings, it opens an embed page, extracts
 * the link through a cast helper, offers a player chooser, starts the player or casts. The chooser
 * buttons receive this observer so they can reach the presenter task.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import app.cast.CastHelper;
import app.responses.CommentsResponse;
import app.home.DialogClickListener;
import app.listeners.AdErrorHandlerDialog;
import app.listeners.DialogActionClickListener;
import app.listeners.DialogCloseListener;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import app.util.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class QualitySelectObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Both task fields are set to the same task in the constructor.
     */
    public final AdPresenter.AdPresenterTask holder;
    public final AdPresenter.AdPresenterTask viewHolder;
    public final MediaItem2 videoInfo;
    /** The presenter's server callback that a picked link is downloaded through. */
    public final ServerAdapter.ServerCallback serverCallback;

    @Override
    public final void onNext(@NotNull Object value) {
        // A value of another type throws ClassCastException here.
        CommentsResponse commentsResponse = (CommentsResponse) value;
        AdPresenter adPresenter = this.holder.owner;
        // Only the setting value 1 enables the quality picker. Any other value goes straight to
        // playback.
        if (adPresenter.settingsManager.getSettings().getQualitySelection() == 1) {
            // Let the user pick one of the available qualities first
            String[] labels = new String[((AdSource) commentsResponse.getSources().get(0)).getEpisodes().size()];
            for (int i = 0; i < ((AdSource) commentsResponse.getSources().get(0)).getEpisodes().size(); i++) {
                // String.valueOf makes a null label show as the text null instead of failing.
                labels[i] = String.valueOf(((Episode) ((AdSource) commentsResponse.getSources().get(0)).getEpisodes().get(i)).getLabel());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adPresenter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The dialog listener receives this observer, the response and the item, so it can act
            // on the chosen index.
            builder.setItems(labels, new QualityDialogListener(this, commentsResponse, this.videoInfo));
            builder.show();
            return;
        }
        // Only non-empty values overwrite the static config. Otherwise the previous header or user
        // agent stays and applies to later playback.
        if (this.videoInfo.getHeader() != null && !this.videoInfo.getHeader().isEmpty()) {
            AppConfig.header = this.videoInfo.getHeader();
        }
        if (this.videoInfo.getUserAgent() != null && !this.videoInfo.getUserAgent().isEmpty()) {
            AppConfig.userAgent = this.videoInfo.getUserAgent();
        }
        String link = this.videoInfo.getLink();
        // The server is recorded on the presenter before any branch runs, so every playback path
        // sees it.
        adPresenter.server = this.videoInfo.getServer();
        // String.valueOf lets a null embed value compare safely. It matches only when it prints as
        // 1.
        if (String.valueOf(this.videoInfo.getEmbed()).equals("1")) {
            Intent intent = new Intent(adPresenter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            adPresenter.context.startActivity(intent);
        } else if (this.videoInfo.getSupportedHosts() == 1) {
            // Extraction uses the first episode's link from the response, not the item's own link.
            // StreamChooser receives the extracted streams.
            String firstLink = ((Episode) ((AdSource) commentsResponse.getSources().get(0)).getEpisodes().get(0)).getLink();
            CastHelper castHelper = new CastHelper(adPresenter.context);
            castHelper.callbacks = new StreamChooser(this.holder, this.videoInfo);
            castHelper.extract(firstLink);
        } else {
            Session session = androidx.appcompat.widget.j1_2.c(adPresenter.context);
            // The chooser or direct player is used only when no cast session is connected.
            // Otherwise the stream is cast.
            if (session == null || !session.isConnected()) {
                // A player-chooser setting of 1 shows the bottom sheet of player options. Any
                // other value starts the built-in player directly.
                if (adPresenter.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog adBeforeDialog = new Dialog(adPresenter.context);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(adBeforeDialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(adBeforeDialog, layoutParams);
                    // Width and height of -1 are MATCH_PARENT, so the sheet fills the window and
                    // is anchored to the bottom.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = adBeforeDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = adBeforeDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = adBeforeDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = adBeforeDialog.findViewById(R.id.webCast);
                    // Each option row gets a listener built with this observer, the item and the
                    // dialog. The kind numbers choose the player.
                    vlc.setOnClickListener(new DialogClickListener(1, this, this.videoInfo, adBeforeDialog));
                    mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.c_2(3, this, this.videoInfo, adBeforeDialog));
                    webCast.setOnClickListener(new AdErrorHandlerDialog(this, this.videoInfo, adBeforeDialog, 1));
                    easyplexPlayer.setOnClickListener(new DialogActionClickListener(this, this.videoInfo, adBeforeDialog, 1));
                    adBeforeDialog.show();
                    // The attributes are applied to the window after show, when the window exists.
                    // The show and apply pair is repeated after the close button is wired.
                    adBeforeDialog.getWindow().setAttributes(layoutParams);
                    adBeforeDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(adBeforeDialog, 5));
                    adBeforeDialog.show();
                    adBeforeDialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Starts the built-in player with the item's own link.
                AdPresenter.AdPresenterTask.startPlayer(this.holder, this.videoInfo, this.videoInfo.getLink());
                return;
            }
            // A connected session sends the item's link to the cast device instead of playing
            // locally.
            AdPresenter.AdPresenterTask.startCast(this.holder, this.videoInfo, this.videoInfo.getLink());
        }
    }

    public QualitySelectObserver(AdPresenter.AdPresenterTask adPresenterTask, MediaItem2 movieInfo) {
        this.holder = adPresenterTask;
        this.viewHolder = adPresenterTask;
        this.videoInfo = movieInfo;
        // A new server callback is created for each observer from the task's presenter.
        this.serverCallback = new ServerAdapter.ServerCallback(adPresenterTask.presenter);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // Load failures only show a toast. No dialog or player is opened.
        Toast.makeText(this.holder.owner.context, "Unable to load the stream, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }
}
