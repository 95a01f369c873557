/*
 * Dialog click listener whose action depends on the kind given at construction, with source and
 * data cast to different types for each kind. Kind 0 sends the current stream to one of three
 * external player apps named in a label list, and falls back to that app's store page when it is
 * missing. Kind 1 takes the clicked stream of the first episode of a movie's first season. It then
 * embeds it, resolves it through CastHelper, casts it to a connected session, offers a
 * player-choice sheet, or plays it in the app. Any other kind saves the chosen subtitle background
 * colour and refreshes its label in SettingsActivity.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.sellevan.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.listeners.AdDialogClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.MenuActionClickListener;
import app.listeners.PlayerOptionClickListener;
import app.ui.DialogActionClickListener;
import app.ui.search.CastSessionHandler;
import app.ui.search.ServerListController;
import controller.PlaybackStatusView;
import model.Movie;
import app.cast.CastHelper;
import media.MediaItem2;
import app.media.AdSource;
import app.media.Episode;
import app.util.AppConfig;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Sets the expected types. Kind 0 needs the main player activity and an ArrayList of labels.
     * Kind 1 needs a CastSessionListener and a Movie. Any other value needs a SettingsActivity and
     * an ArrayList of colour names.
     */
    public final int kind;
    public final Object source;
    public final Object data;

    public StreamChoiceListener(int kind, Object source, Object data) {
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object data = this.data;
        Object source = this.source;
        switch (kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) source;
                ArrayList list = (ArrayList) data;
                // The clicked label is compared with fixed strings, so the list must use exactly
                // these spellings. A label that matches none of them does nothing and leaves the
                // dialog open.
                if ("VLC".equals(list.get(which))) {
                    // This branch reads the URI from mediaData, while the other two branches read
                    // the stream URL from the controller.
                    String uri = String.valueOf(easyPlexMainPlayer.mediaData.getVideoUri());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(uri), "video/*");
                    // setPackage limits the intent to that one app. If the app is absent,
                    // startActivity throws ActivityNotFoundException, which the catch below
                    // handles.
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", easyPlexMainPlayer.mediaData.mediaName);
                    Bundle headers = androidx.lifecycle.b1_2.c(intent, "poster", easyPlexMainPlayer.mediaData.mediaPoster);
                    // The User-Agent comes from the server settings. The same bundle goes under
                    // the standard HTTP_HEADERS extra and under a plain "headers" key, so the
                    // receiving player finds it under either key.
                    headers.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent);
                        // The dialog is dismissed only after a successful launch; on the store
                        // fallback it stays open.
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException notFound) {
                        // Player not installed: open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        easyPlexMainPlayer.startActivity(marketIntent);
                    }
                } else if ("MX PLAYER".equals(list.get(which))) {
                    String videoUrl = String.valueOf(((PlaybackStatusView) easyPlexMainPlayer.getController()).getStreamUrl());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", ((PlaybackStatusView) easyPlexMainPlayer.getController()).getMediaName());
                    intent.putExtra("poster", ((PlaybackStatusView) easyPlexMainPlayer.getController()).getMediaPoster());
                    Bundle bundle = new Bundle();
                    bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent);
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException notFound) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        easyPlexMainPlayer.startActivity(marketIntent);
                    }
                } else if ("Web Video Caster".equals(list.get(which))) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The stream URL is wrapped in String.valueOf, so a null URL becomes the text
                    // "null" rather than throwing.
                    intent.setDataAndType(Uri.parse(String.valueOf(((PlaybackStatusView) easyPlexMainPlayer.getController()).getStreamUrl())), "video/*");
                    intent.setPackage("com.instantbits.cast.webvideo");
                    intent.putExtra("title", ((PlaybackStatusView) easyPlexMainPlayer.getController()).getMediaName());
                    intent.putExtra("poster", ((PlaybackStatusView) easyPlexMainPlayer.getController()).getMediaPoster());
                    Bundle bundle = new Bundle();
                    androidx.datastore.preferences.protobuf.s0_2.i(easyPlexMainPlayer.settingsManager, bundle, "Referer");
                    bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent);
                        // This branch returns without dismissing the dialog, whether the launch
                        // succeeds or falls back to the store.
                        return;
                    } catch (ActivityNotFoundException notFound) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        easyPlexMainPlayer.startActivity(marketIntent);
                        return;
                    }
                } else {
                    return;
                }
                // Reached after the first two player branches, which fall out of the if chain
                // instead of returning.
                return;
            case 1:
                CastSessionHandler.CastSessionListener castSessionListener = (CastSessionHandler.CastSessionListener) source;
                Movie movie = (Movie) data;
                // The stream list always comes from season 0, episode 0, and the clicked index
                // selects one of its streams. The dialog items must therefore be in the same order
                // as getStreams(). An embed flag of 1 opens the link in EmbedActivity.
                if (((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getEmbed() == 1) {
                    Intent intent = new Intent(castSessionListener.handler.context, EmbedActivity.class);
                    intent.putExtra("link", ((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getLink());
                    castSessionListener.handler.context.startActivity(intent);
                    return;
                } else if (((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getSupportedHosts() == 1) {
                    // Resolve the hosted link before playing it
                    castSessionListener.handler.castHelper = new CastHelper(castSessionListener.handler.context);
                    // The static apiToken is written only when a resolver token is set and the
                    // check that follows it returns false. Otherwise the value left by earlier
                    // code stays in place for every CastHelper.
                    if (castSessionListener.handler.settingsManager.getSettings().getResolverToken() != null && !androidx.fragment.app.g0_2.o(castSessionListener.handler.settingsManager)) {
                        CastHelper castHelper = castSessionListener.handler.castHelper;
                        CastHelper.apiToken = androidx.datastore.preferences.protobuf.s0_2.f(castSessionListener.handler.settingsManager, castHelper);
                    }
                    String agent = AppConfig.resolverAgent;
                    // The agent is also static, so it applies to every CastHelper instance, not
                    // only this one.
                    CastHelper.agent = agent;
                    CastHelper castHelper2 = castSessionListener.handler.castHelper;
                    // The callback is set before find so that the resolved result reaches
                    // ServerListController together with the movie.
                    castHelper2.callback = new ServerListController(castSessionListener, movie);
                    castHelper2.find(((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getLink());
                    return;
                } else {
                    Session session = androidx.appcompat.widget.j1_2.c(castSessionListener.handler.context);
                    // A connected cast session takes priority. If there is none, external-players
                    // mode 1 shows the choice sheet, and any other mode plays the link in the app.
                    if (session != null && session.isConnected()) {
                        castSessionListener.startCastPlayback(movie, ((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getLink());
                        return;
                    } else if (castSessionListener.handler.settingsManager.getSettings().getExternalPlayersMode() == 1) {
                        // Let the user pick a player from the bottom sheet
                        Dialog dialog = new Dialog(castSessionListener.handler.context);
                        WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which anchors the
                        // sheet to the bottom edge and lets it fill the window.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each option listener receives the cast listener, movie, stream index and
                        // dialog. The trailing values 2, 3, 4 and 1 are passed through to the
                        // respective listeners unchanged.
                        vlcLayout.setOnClickListener(new AdDialogClickListener(castSessionListener, movie, which, dialog, 2));
                        mxPlayerLayout.setOnClickListener(new PlayerOptionClickListener(castSessionListener, movie, which, dialog, 3));
                        webCastLayout.setOnClickListener(new MenuActionClickListener(which, 4, castSessionListener, movie, dialog));
                        easyplexLayout.setOnClickListener(new DialogActionClickListener(castSessionListener, movie, which, dialog, 1));
                        dialog.show();
                        // The layout params are applied after show, once the dialog's window
                        // exists, so the bottom gravity and full size take effect.
                        dialog.getWindow().setAttributes(params);
                        // The close button gets its own dismiss listener, constructed with the
                        // value 12.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    } else if (session == null || !session.isConnected()) {
                        // By this point the session is null or not connected, because the
                        // connected case returned earlier.
                        castSessionListener.playInApp(movie, ((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getLink(), movie.getBackdropPath());
                        return;
                    } else {
                        castSessionListener.startCastPlayback(movie, ((Episode) ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getLink());
                        return;
                    }
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) source;
                ArrayList colors = (ArrayList) data;
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the reads below already see the new colour.
                settingsActivity.editor.putString("subs_background", (String) colors.get(which)).apply();
                settingsActivity.preferences.getString("subs_background", "Transparent");
                // "Transparent" is the fallback shown when no colour has been stored under
                // subs_background.
                settingsActivity.binding.currentBackgroundColor.setText(String.format(settingsActivity.getString(R.string.current_color), new Object[]{settingsActivity.preferences.getString("subs_background", "Transparent")}));
                // The dialog closes after the choice is saved and the label is updated.
                dialogInterface.dismiss();
                return;
        }
    }
}
