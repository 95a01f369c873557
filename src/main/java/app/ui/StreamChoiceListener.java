/*
 * Handles a tap on one video row of a response's first item, where which indexes
 * getItems().get(0).getVideos(). The type set by the constructor picks the path. Type 0 serves a
 * QualitySelectObserver: it may set the global header and user agent, then resolves the link
 * through CastHelper, casts it, or offers a player-chooser dialog. Type 1 serves a
 * StreamLinkConsumer and passes the link to its DownloadHolder. In both paths, an embed value of 1
 * opens the link in EmbedActivity first.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import app.util.AppConfig;

import app.cast.CastHelper;

import io.reactivex.rxjava3.core.Observer;

import app.listeners.DialogDismissListener;
import listeners.MultiActionClickListener;
import app.listeners.VideoOptionClickListener;

import media.MediaItem2;

import app.responses.CommentsResponse;

	public final class StreamChoiceListener implements DialogInterface.OnClickListener {
	    /**
	     * Stored as a plain Observer. onClick casts it back according to type, and only the two
	     * constructors set type, each with its matching listener class.
	     */
	    public final Observer listener;
	    /**
	     * 0 for the quality-select path and 1 for the stream-link path. onClick treats any value
	     * other than 0 like 1.
	     */
	    public final int type; 
	    public final CommentsResponse items;
	    public final MediaItem2 mediaInfo;
	    /** The list row a media-stream listener (type 1) plays for; null for the episode list. */
	    public DownloadScreen.DownloadHolder holder;

	        public StreamChoiceListener(final QualitySelectObserver listener, final CommentsResponse items, final MediaItem2 mediaInfo) { this.type = 0; this.listener = listener; this.items = items; this.mediaInfo = mediaInfo; }

        /**
         * holder is copied from the consumer's owner here; the type 0 constructor leaves it null.
         */
        public StreamChoiceListener(final StreamLinkConsumer listener, final MediaItem2 mediaInfo, final CommentsResponse items) { this.type = 1; this.listener = listener; this.mediaInfo = mediaInfo; this.items = items; this.holder = listener.owner; }

	
		@Override
		public void onClick(final DialogInterface dialog, final int which) {
		    switch (type) {
		        case 0: {
		            final QualitySelectObserver observer = (QualitySelectObserver) listener;
		            // Header and user agent are written to AppConfig only when non-empty, so a
		            // null or empty value keeps whatever an earlier selection stored there.
		            if (items.getItems().get(0).getVideos().get(which).getHeader() != null
		                    && !items.getItems().get(0).getVideos().get(which).getHeader().isEmpty()) {
		                AppConfig.header = items.getItems().get(0).getVideos().get(which).getHeader();
		            }
		            if (items.getItems().get(0).getVideos().get(which).getUserAgent() != null
		                    && !items.getItems().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
		                AppConfig.userAgent = items.getItems().get(0).getVideos().get(which).getUserAgent();
		            }
		            final AdPresenter.AdPresenterTask callbacks = observer.holder;
		            // The selected media name is recorded on the fragment before any playback
		            // branch runs.
		            callbacks.fragment.selectedName = mediaInfo.getName();
		            final int embed = items.getItems().get(0).getVideos().get(which).getEmbed();
		            final AdPresenter fragment = callbacks.fragment;
		            // embed is tested before supportedHosts, so an embedded link opens in
		            // EmbedActivity even if it also has supported hosts.
		            if (embed == 1) {
		                final Intent intent = new Intent(fragment.context, EmbedActivity.class);
		                intent.putExtra("link", items.getItems().get(0).getVideos().get(which).getLink());
		                fragment.context.startActivity(intent);
		            } else if (items.getItems().get(0).getVideos().get(which).getSupportedHosts() == 1) {
		                // The link has to be resolved to its playable sources first.
		                final String link = items.getItems().get(0).getVideos().get(which).getLink();
		                // A new CastHelper resolves the link and reports to a StreamChooser built
		                // from the task and the media.
		                final CastHelper castHelper = new CastHelper(fragment.context);
		                castHelper.callbacks = new StreamChooser(callbacks, mediaInfo);
		                castHelper.resolve(link);
		            } else {
		                final Session session = androidx.appcompat.widget.j1_2.c(fragment.context);
		                // With a connected session, the link is cast directly; the player chooser
		                // is considered only otherwise.
		                if (session != null && session.isConnected()) {
		                    AdPresenter.AdPresenterTask.castStream(callbacks, mediaInfo, items.getItems().get(0).getVideos().get(which).getLink());
		                } else if (fragment.settings.getSettings().getPlayerChooser() == 1) {
		                    //show dialog
		                    final Dialog linkDialog = new Dialog(fragment.context);
		                    final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
		                            com.applovin.exoplayer2.a.p0_2.a(linkDialog, 1, R.layout.dialog_bottom_stream, false));
		                    androidx.appcompat.widget.d_2.j(linkDialog, params);
		                    params.gravity = Gravity.BOTTOM;
		                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
		                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

		                    final LinearLayout vlc = linkDialog.findViewById(R.id.vlc);

		                    final LinearLayout mxplayer = linkDialog.findViewById(R.id.mxPlayer);

		                    final LinearLayout easyplex = linkDialog.findViewById(R.id.easyplexPlayer);

		                    final LinearLayout webcast = linkDialog.findViewById(R.id.webCast);

		                    // The vlc and mxplayer rows share StreamFragment and are told apart by
		                    // the last argument. Every row gets the observer, the media, the
		                    // response, the index and the dialog.
		                    vlc.setOnClickListener(new StreamFragment(observer, items, which, mediaInfo, linkDialog, 0));

		                    mxplayer.setOnClickListener(new StreamFragment(observer, items, which, mediaInfo, linkDialog, 2));

		                    webcast.setOnClickListener(new MultiActionClickListener(observer, items, which, mediaInfo, linkDialog, 3));

		                    easyplex.setOnClickListener(new VideoOptionClickListener(observer, mediaInfo, items, which, linkDialog));

		                    linkDialog.show();
		                    linkDialog.getWindow().setAttributes(params);

		                    linkDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(linkDialog, 6));

		                    linkDialog.show();
		                    linkDialog.getWindow().setAttributes(params);
		                } else {
		                    // Any other player setting plays the link straight through the task.
		                    AdPresenter.AdPresenterTask.playStream(callbacks, mediaInfo, items.getItems().get(0).getVideos().get(which).getLink());
		                }
		            }
		            break;
		        }
 	           default: {
 	                // This path reads the owner from the consumer at click time, not from the
 	                // holder field.
 	                final DownloadScreen.DownloadHolder callbacks = ((StreamLinkConsumer) listener).owner;
 	                callbacks.fragment.selectedName = mediaInfo.getName();
 	                // This path copies no header or user agent and has no cast or chooser step.
 	                // Embedded links open in EmbedActivity, supported-host links are resolved and
 	                // played, and all other links are played as given.
 	                if (items.getItems().get(0).getVideos().get(which).getEmbed() == 1) {
 	                    final DownloadScreen fragment = callbacks.fragment;
 	                    final Intent intent = new Intent(fragment.context, EmbedActivity.class);
 	                    intent.putExtra("link", items.getItems().get(0).getVideos().get(which).getLink());
 	                    fragment.context.startActivity(intent);
 	                } else if (items.getItems().get(0).getVideos().get(which).getSupportedHosts() == 1) {
 	                    DownloadScreen.DownloadHolder.resolveAndPlay(callbacks, mediaInfo, items.getItems().get(0).getVideos().get(which).getLink());
 	                } else {
 	                    DownloadScreen.DownloadHolder.playLink(callbacks, mediaInfo, items.getItems().get(0).getVideos().get(which).getLink());
 	                }
                   break;
 	           }
		 	}
 		}

	
}
