/*
 * Handles a tap on a row of a list dialog, where which is the tapped row and, for kinds 0, 1 and
 * 3, the index into the QualityOption list held in extra. Kind 0 plays the chosen quality of a
 * MediaItem2: it casts when a session is connected, shows a player-chooser bottom sheet when the
 * default-player setting is 1, and otherwise plays directly. Kinds 1 and 3 rebuild a
 * PlaybackRequest from the running player's controller with the chosen url and the episode number,
 * load it, and hide the player overlay. Any other kind, including 2, rebuilds and applies
 * track-selection parameters from a track dialog's tabs.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.common.collect.ImmutableList;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.ActionClickListener7;
import app.listeners.PlayerDialogCloseListener;
import app.listeners.VideoOptionClickListener;
import app.listeners.VlcOptionClickListener;
import app.player.TrackSelectionDialog;
import controller.PlaybackStatusView;
import episodes.EpisodeAdapter;
import episodes.EpisodeQualityCallback;
import app.quality.QualityOption;
import episodes.EpisodeItem;
import media.MediaItem2;
import playback.PlaybackRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * Clase unificada que maneja múltiples callbacks de diálogos
 * Utiliza un campo entero para determinar el comportamiento específico.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * The three Object fields are cast in onClick according to kind. Kind 0 expects
     * QualitySelectionCallback, MediaItem2 and a list of QualityOption. Kind 1 expects
     * EpisodeQualityCallback, EpisodeItem and a list. Any other kind expects
     * TrackSelectionParameters, TrackSelectionDialog and a TrackSelectionCallback. A mismatch
     * fails with ClassCastException on click, not here.
     */
    public final Object outer; // Referencia al objeto externo (variable según el caso)
    public final Object media;  // Información de medios específica (variable según el caso)
    public final Object extra;  // Cualquier dato adicional necesario (variable según el caso)
    /**
     * Set once at construction. The generic constructor takes it from the caller, and the two
     * typed constructors fix it at 3 and 1.
     */
    public final int kind; // Campo para determinar el comportamiento específico

    // Constructor genérico que permite múltiples configuraciones
    public StreamChoiceClickListener(int kind, Object outer, Object media, Object extra) {
        this.kind = kind;
        this.outer = outer;
        this.media = media;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            // Rows match list positions one to one. Tapping the third row gives which = 2 and
            // plays list.get(2).url.
            case 0: {
                QualitySelectionCallback callback = (QualitySelectionCallback) outer;
                MediaItem2 mediaItem = (MediaItem2) media;
                ArrayList list = (ArrayList) extra;
                CastContext sharedInstance = CastContext.getSharedInstance();
                // If there is no shared cast context, this throws NullPointerException before any
                // playback or dialog.
                Objects.requireNonNull(sharedInstance);
                CastSession currentCastSession = sharedInstance.getSessionManager().getCurrentCastSession();
                RewardPresenter.MovieCallbacks presenter = callback.presenter;
                // A connected session casts the chosen quality right away, without a chooser.
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    RewardPresenter.MovieCallbacks.castStream(presenter, mediaItem, currentCastSession,
                            ((QualityOption) list.get(which)).url);
                } else if (presenter.owner.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    // Diálogo para elegir reproductor
                    Dialog dialog = new Dialog(presenter.owner.context);
                    // The bottom sheet fills the width and height, is anchored to the bottom, and
                    // has its attributes applied again after each show.
                    WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Every player option receives which, so it plays the quality the user picked,
                    // not the first one.
                    vlc.setOnClickListener(new VlcOptionClickListener(callback, list, which, mediaItem, dialog, 8));
                    mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(callback, list, which, mediaItem, dialog, 6));
                    webCast.setOnClickListener(new ActionClickListener7(callback, list, which, mediaItem, dialog, 4));
                    easyplex.setOnClickListener(new VideoOptionClickListener(callback, list, which, mediaItem, dialog, 5));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);

                    // The close button gets its own listener holding this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Direct playback of the chosen quality, used when nothing is cast and the
                    // setting is not 1.
                    presenter.playStream(0, mediaItem, ((QualityOption) list.get(which)).url);
                }
                break;
            }

            // A quality picked for an episode while the player is open.
            case 1: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) outer;
                ArrayList list = (ArrayList) extra;
                EpisodeItem episode = (EpisodeItem) media;
                EpisodeAdapter adapter = callback.holder.owner;
                // The adapter's media listener must be the running player, or this cast fails on
                // click.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.mediaListener;
                // Every detail is read from the current controller, so the new request keeps the
                // running media's ids, title and images. The chosen url and the episode number are
                // the changed values.
                String mediaId = ((PlaybackStatusView) player.getPlaybackController()).getMediaId();
                String seriesId = ((PlaybackStatusView) player.getPlaybackController()).getSeriesId();
                String posterUrl = ((PlaybackStatusView) player.getPlaybackController()).getPosterUrl();
                String title = ((PlaybackStatusView) player.getPlaybackController()).getTitle();
                // String.valueOf turns a null overview into the text "null" instead of passing
                // null.
                String overview = String.valueOf(((PlaybackStatusView) player.getPlaybackController()).getOverview());
                // The episode number goes in the slot where PlayerLaunchClickListener passes the
                // season. The slots it fills with rating, release date, genres, duration, trailer,
                // quality and language are null here, as is the extra-info slot. The request is
                // stored on the adapter and then loaded, and after that the overlay listener, also
                // cast to the player, hides its overlay.
                PlaybackRequest request = adapter.playbackRequest = PlaybackRequest.create(mediaId, seriesId, title, posterUrl,
                        ((PlaybackStatusView) player.getPlaybackController()).getBackdropUrl(),
                        ((QualityOption) list.get(which)).url, overview, null, null, null, null, null, null, null, null, null,
                        ((PlaybackStatusView) player.getPlaybackController()).getCatalogId(), episode.getNumber(),
                        ((PlaybackStatusView) player.getPlaybackController()).getType(),
                        ((PlaybackStatusView) player.getPlaybackController()).getImageUrl(),
                        ((PlaybackStatusView) player.getPlaybackController()).minHeight.value,
                        ((PlaybackStatusView) player.getPlaybackController()).maxHeight.value,
                        ((PlaybackStatusView) player.getPlaybackController()).getExternalId(), null,
                        ((PlaybackStatusView) player.getPlaybackController()).voteAverage.value,
                        ((PlaybackStatusView) player.getPlaybackController()).getCountry(),
                        ((PlaybackStatusView) player.getPlaybackController()).getStudio(),
                        ((PlaybackStatusView) player.getPlaybackController()).year.value);
                ((EasyPlexMainPlayer) adapter.mediaListener).loadMedia(request);
                ((EasyPlexMainPlayer) adapter.overlayListener).hideOverlay();
                break;
            }
            case 3: {
                // The same as kind 1 for a link row of the player's source list (StreamSourceCallback):
                // the request keeps the current controller's details and is stored on that list.
                ads.SourceAdapter adapter = ((ads.StreamSourceCallback) outer).owner.outer;
                // Unlike kind 1, the player is the adapter's context, and the controller is read
                // once into a local.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
                PlaybackStatusView status = (PlaybackStatusView) player.getPlaybackController();
                adapter.request = PlaybackRequest.create(status.getMediaId(), status.getSeriesId(), status.getTitle(),
                        status.getPosterUrl(), status.getBackdropUrl(), ((QualityOption) ((ArrayList) extra).get(which)).url,
                        String.valueOf(status.getOverview()), null, null, null, null, null, null, null, null, null,
                        status.getCatalogId(), ((EpisodeItem) media).getNumber(), status.getType(), status.getImageUrl(),
                        status.minHeight.value, status.maxHeight.value, status.getExternalId(), null,
                        status.voteAverage.value, status.getCountry(), status.getStudio(), status.year.value);
                // The stored request is the one loaded, so the adapter keeps the request now
                // playing.
                player.loadMedia(adapter.request);
                ((EasyPlexMainPlayer) adapter.handler).hideOverlay();
                break;
            }
            // Turns the track dialog's per-tab choices into new parameters for the player.
            default: {
                TrackSelectionParameters oldParameters = (TrackSelectionParameters) outer;
                TrackSelectionDialog trackSelectionDialog = (TrackSelectionDialog) media;
                TrackSelectionDialog.TrackSelectionCallback listener = (TrackSelectionDialog.TrackSelectionCallback) extra;
                TrackSelectionDialog.TrackSelectionFragment trackSelectionFragment;
                ImmutableList<Integer> immutableList;
                // Starting from the old parameters keeps settings for track types that have no
                // tab.
                TrackSelectionParameters.Builder builder = oldParameters.buildUpon();
                // For each tab type, the disabled flag comes from its fragment, and a missing
                // fragment counts as enabled. The old overrides of that type are cleared before
                // the fragment's overrides are added, so stale picks do not remain.
                for (int i2 = 0; i2 < TrackSelectionDialog.tabTypes.size(); i2 = i2 + 1) {
                    immutableList = TrackSelectionDialog.tabTypes;
                    trackSelectionFragment = trackSelectionDialog.fragments.get(immutableList.get(i2).intValue());
                    builder.setTrackTypeDisabled(immutableList.get(i2).intValue(), trackSelectionFragment != null && trackSelectionFragment.disabled);
                    builder.clearOverridesOfType(immutableList.get(i2).intValue());
                    trackSelectionFragment = trackSelectionDialog.fragments.get(immutableList.get(i2).intValue());
                    // A missing fragment gives an empty map, so that type ends with its overrides
                    // cleared and none added.
                    Iterator it = (trackSelectionFragment == null ? Collections.emptyMap() : trackSelectionFragment.overrides).values().iterator();
                    while (it.hasNext()) {
                        builder.addOverride((TrackSelectionOverride) it.next());
                    }
                }
                // Parameters are built once after all tabs, so the player gets a single combined
                // update.
                TrackSelectionParameters parameters = builder.build();
                ((Player) ((com.applovin.exoplayer2.e.b.c_2) listener).d).setTrackSelectionParameters(parameters);
                break;
            }
        }
    }

    /** Kind 3: a quality picked for a link row of the player's source list. */
    public StreamChoiceClickListener(ads.StreamSourceCallback outer, ArrayList extra, EpisodeItem media) {
        // Fixes kind 3, and the list and episode go to the same fields kind 1 uses.
        this.kind = 3;
        this.outer = outer;
        this.extra = extra;
        this.media = media;
    }

    public StreamChoiceClickListener(EpisodeQualityCallback outer, ArrayList extra, EpisodeItem media) {
        // Fixes kind 1.
        this.kind = 1;
        this.outer = outer;
        this.extra = extra;
        this.media = media;
    }
}
