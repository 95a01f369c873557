/*
 * Handles a tap on one row of a stream list, where which indexes items and picks the url to play.
 * A connected Cast session gets the url through startCasting. Otherwise, a player-chooser setting
 * of 1 opens a bottom-sheet dialog whose rows each get their own listener, and any other setting
 * builds a PlaybackRequest and starts EasyPlexMainPlayer. Every field is set once in the
 * constructor and only forwarded. parent.itemCallbacks gives the fragment whose context, settings
 * and referrer are read and whose mediaKey is written.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.quality.QualityOption;

import java.util.ArrayList;

import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener7;
import app.listeners.DismissClickListener;
import app.listeners.PlayerClickListener;
import app.listeners.PlayerDialogCloseListener;
import app.listeners.VideoOptionClickListener;

import model.Movie;

import playback.PlaybackRequest;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
	/**
	 * Used only through its itemCallbacks, which owns startCasting and the fragment.
	 */
	public final DetailsFragment.ItemCallbacks.SourcesCallback parent;
	public final CastSession castSession;
	public final Movie media;
	/**
	 * Sources in the order the rows were shown, so the clicked index which selects the same entry
	 * here.
	 */
	public final ArrayList<QualityOption> items;
	public final String title;
    public final String originalTitle;
	public final String posterPath;
    public final String year;
    public final Integer season;
    public final String quality;
	public final String language;
	public final String subtitle;
	public final String url;
	public final String server;
    public final String streamUrl;
    public final String genre;
	/**
	 * startTime and endTime are boxed and forwarded as given, so a null reaches the request
	 * unchanged.
	 */
	public final Integer startTime;
	public final Integer endTime;
	public final String referer;
	public final float playbackSpeed;
	public final int duration;
	public final int mediaType;
	public final String cookie;

	/**
	 * The parameter order differs from the field order; for example, mediaType comes after genre
	 * and duration is last. Callers must follow this signature, not the field list.
	 */
	public StreamChoiceDialogListener(final DetailsFragment.ItemCallbacks.SourcesCallback parent, final CastSession castSession, final Movie media,
										  final ArrayList<QualityOption> items, final String title, final String originalTitle, final String posterPath,
										  final String year,final Integer season, final String quality,final String language, final String subtitle,
										final String url, final String server, final String genre, final int mediaType, final String streamUrl, final Integer startTime,
										   final Integer endTime, final float playbackSpeed, final String referer, final String cookie,
										   final int duration ) {
		this.parent = parent;
		this.castSession = castSession;
		this.media = media;
		this.items = items;
		this.title = title;
		this.originalTitle = originalTitle;
		this.posterPath = posterPath;
		this.year = year;
		this.season = season;
		this.quality = quality;
		this.language = language;
		this.subtitle = subtitle;
		this.url = url;
		this.server = server;
		this.genre = genre;
		this.mediaType = mediaType;
		this.streamUrl = streamUrl;
		this.startTime = startTime;
		this.endTime = endTime;
		this.playbackSpeed = playbackSpeed;
		this.referer = referer;
		this.cookie = cookie;
		this.duration = duration;
	}

		@Override
		 public void onClick(final DialogInterface dialog, final int which) {
			// Casting is checked first, so a connected session takes priority over the player
			// setting.
			if ((castSession != null) && (castSession.isConnected())) {

	                // The cast item is the first episode of the first season, so media needs at
	                // least one season holding one episode. items.get(which) throws if which is
	                // outside the list.
	                parent.itemCallbacks.startCasting(media.getSeasons().get(0).getEpisodes().get(0), castSession, items.get(which).url, media);
				} else {

					// Only a player-chooser value of 1 shows the dialog. Any other value ends in
					// the direct launch at the end.
					if (parent.itemCallbacks.fragment.settings.getSettings().getPlayerChooser() == 1) {
                    //show dialog
                    final Dialog linkDialog = new Dialog(parent.itemCallbacks.fragment.context);
                    final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(linkDialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(linkDialog, params);
                    // Bottom gravity and full width and height are set on the parameters before
                    // they are applied to the shown window.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    final LinearLayout vlc = linkDialog.findViewById(R.id.vlc);

                    final LinearLayout mxplayer = linkDialog.findViewById(R.id.mxPlayer);

                    final LinearLayout easyplex = linkDialog.findViewById(R.id.easyplexPlayer);

                    final LinearLayout webcast = linkDialog.findViewById(R.id.webCast);


		                    // Each external-player row gets parent, items, the selected index, the
		                    // media and the dialog, so it acts on the same chosen entry.
		                    vlc.setOnClickListener(new ActionClickListener2(parent, items, which, media, linkDialog, 3));


		                    mxplayer.setOnClickListener(new PlayerClickListener(parent, items, which, media, linkDialog, 3));


		                    webcast.setOnClickListener(new StreamFragment(parent,items, which, media,linkDialog,1));

		                    // The built-in player row receives every stored field plus the index
		                    // and the dialog.
		                    easyplex.setOnClickListener(new MoviePlayerClickListener(parent, media, title, originalTitle, posterPath, items, which, year, season, quality, language, subtitle, url,
			                        server, genre, mediaType,streamUrl,startTime,endTime,playbackSpeed,referer,cookie,duration, linkDialog));

                    linkDialog.show();
                    linkDialog.getWindow().setAttributes(params);

                    linkDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(linkDialog, 4));

                    linkDialog.show();
                    linkDialog.getWindow().setAttributes(params);

				} else if  ((castSession != null) && (castSession.isConnected())) {

					parent.itemCallbacks.startCasting(media.getSeasons().get(0).getEpisodes().get(0), castSession, items.get(which).url, media);

            } else {

					if (parent.itemCallbacks.fragment.settings.getSettings().getPlayerChooser() == 1) {

						//show dialog
						final Dialog linkDialog = new Dialog(parent.itemCallbacks.fragment.context);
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

						vlc.setOnClickListener(new VideoOptionClickListener(parent, items, which, media, linkDialog,  7));

						mxplayer.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(parent, items, which, media, linkDialog, 5));


						webcast.setOnClickListener(new ActionClickListener7(parent,items, which, media,linkDialog,2));

						easyplex.setOnClickListener(new StreamPlayerClickListener(parent, media, title, originalTitle, posterPath,items, which, year, season, quality, language, subtitle, url,
								server, genre, mediaType,streamUrl,startTime,endTime,playbackSpeed,referer,cookie,duration, linkDialog));

						linkDialog.show();
						linkDialog.getWindow().setAttributes(params);

						linkDialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(linkDialog, 6));

						linkDialog.show();
						linkDialog.getWindow().setAttributes(params);

					} else {
				
			   // The request carries items.get(which).url with the stored metadata, the fragment's
			   // referrer and the premium flag from media. It is kept in the fragment's mediaKey
			   // and also put in the intent as easyplex_media_key next to the movie extra.
			   parent.itemCallbacks.fragment.mediaKey = PlaybackRequest.create(media.getId(), null, title, originalTitle, posterPath, items.get(which).url, year, null, season, quality, language, subtitle, url, server,null, genre, media.getGenreName(), mediaType, media.getMediaType(), streamUrl,startTime,endTime,parent.itemCallbacks.fragment.referrer, media.getPremium(), playbackSpeed,referer,cookie,duration);
				final Intent intent = new Intent(parent.itemCallbacks.fragment.context, EasyPlexMainPlayer.class);
		        intent.putExtra("easyplex_media_key", parent.itemCallbacks.fragment.mediaKey);
	            intent.putExtra("movie", media);
		        parent.itemCallbacks.fragment.context.startActivity(intent);
				}
			}
		}
	}
}
