/*
 * Plays whichever option was tapped in a chooser dialog and then hides the dialog. The int type
 * picks one of five routes in onClick, and the three Object fields are cast to fit that route, so
 * the caller's constructor and type must agree. Types 0, 1 and 3 launch playback through
 * PlayerLauncher. Type 2 passes the movie, url and movie type to the handler's listener without
 * playing anything. Any other value, including the 4 fixed by the stream-server constructor, plays
 * a server stream through the default branch.
 */
package app.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieSourceHandler;

import app.player.stream.StreamServerHandler;
import app.cast.CastHelper;
import model.Movie;
import wc.MediaGroup;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import reactive.Observer;
import app.responses.CommentsResponse;
import sources.MovieSourceHandler;
import util.PlayerLauncher;

import java.util.ArrayList;

/**
 * Clase unificada que implementa OnClickListener para reproducir la opción elegida
 * y ocultar el diálogo.
 */
public final class DialogItemClickListener implements View.OnClickListener {
    /**
     * Cast on click to ServerChoiceHandler (0), RewardClickListener (1), MovieSourceHandler (2),
     * SerieSourceHandler (3) or StreamServerHandler (any other value).
     */
    public final Object owner; // Objeto propietario de esta instancia
    public final Object media; // Medios involucrados en el diálogo
    public final Object extra; // Datos adicionales (si los hay)
    public final Dialog dialog; // Diálogo a ocultar al hacer clic
    public final int index; // Índice de la opción elegida
    /**
     * Only 0 to 3 have their own case, and every other value reaches the default branch.
     */
    public final int type; // Caso que determina el comportamiento

    // Constructor con un callback de calidades como propietario
    public DialogItemClickListener(CastHelper.CastHelperCallbacks callbacks, Object media, ArrayList arrayList, int index, Dialog dialog, int type) {
        this.type = type;
        this.owner = callbacks;
        this.media = media;
        this.extra = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    // Constructor genérico con datos adicionales parcelables
    public DialogItemClickListener(Object owner, Object media, int index, Parcelable parcelable, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.extra = parcelable;
        this.dialog = dialog;
    }

    // Constructor para el manejador de servidores de streaming
    public DialogItemClickListener(StreamServerHandler handler, ArrayList arrayList, int index, CommentsResponse commentsResponse, Dialog dialog) {
        // 4 has no case of its own, so these listeners always take the default, server-stream
        // branch.
        this.type = 4;
        this.owner = handler;
        this.extra = arrayList;
        this.index = index;
        this.media = commentsResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Casts happen here, on click, so a wrong pairing of type and fields fails with
        // ClassCastException only when the row is tapped.
        switch (this.type) {
            case 0: {
                ServerChoiceHandler handler = (ServerChoiceHandler) this.owner;
                CommentsResponse commentsResponse = (CommentsResponse) this.media;
                MediaItem2 mediaItem2 = (MediaItem2) this.extra;
                ServerAdapter.ServerCallback callback = handler.callback;
                // Here index picks an episode of the first source, not a quality. For example,
                // index 2 plays the link of the third episode of source 0.
                PlayerLauncher.playEpisodeLink(callback.owner.context,
                        ((Episode) ((AdSource) commentsResponse.getSources().get(0)).getEpisodes().get(this.index)).getLink(),
                        mediaItem2, callback.owner.settingsManager);
                // The dialog hides only after the launch call returns, so if that call throws, the
                // dialog stays open.
                this.dialog.hide();
                break;
            }
            case 1: {
                RewardedAdManager.RewardAdListener.RewardClickListener clickListener =
                        (RewardedAdManager.RewardAdListener.RewardClickListener) this.owner;
                ArrayList arrayList = (ArrayList) this.media;
                Movie movie = (Movie) this.extra;
                RewardedAdManager.RewardAdListener listener = clickListener.owner;
                // The list comes from media and the movie from extra. The stream always uses the
                // first source of the movie's first media group, and only the url changes with
                // index.
                PlayerLauncher.playStream(listener.owner.context, ((QualityOption) arrayList.get(this.index)).url,
                        (AdSource) ((MediaGroup) movie.getMediaGroups().get(0)).getSources().get(0),
                        listener.owner.settingsManager);
                this.dialog.hide();
                break;
            }
            case 2: {
                MovieSourceHandler handler = (MovieSourceHandler) this.owner;
                Movie movie = (Movie) this.media;
                ArrayList arrayList = (ArrayList) this.extra;
                String url = ((QualityOption) arrayList.get(this.index)).url;
                String movieType = movie.getType();
                // Nothing plays here. The listener decides what to do and receives the movie's own
                // type as the third argument.
                handler.listener.onSourceSelected(movie, url, movieType);
                this.dialog.hide();
                break;
            }
            case 3: {
                SerieSourceHandler handler = (SerieSourceHandler) this.owner;
                CommentsResponse commentsResponse = (CommentsResponse) this.media;
                ArrayList arrayList = (ArrayList) this.extra;
                // playStream runs once, for the first source, with the chosen url. If the response
                // has no sources, nothing plays and the dialog stays open.
                for (AdSource adSource : commentsResponse.getSources()) {
                    SerieDetailsActivity.SourceCallback callback = handler.callback;
                    PlayerLauncher.playStream(callback.activity, ((QualityOption) arrayList.get(this.index)).url, adSource,
                            callback.activity.settingsManager);
                    this.dialog.hide();
                    break;
                }
                break;
            }
            default: {
                StreamServerHandler handler = (StreamServerHandler) this.owner;
                ArrayList arrayList = (ArrayList) this.extra;
                CommentsResponse commentsResponse = (CommentsResponse) this.media;
                Observer observer = handler.observer;
                // Context and settings come from two owner levels above the observer. The source
                // is always the response's first one.
                PlayerLauncher.playServerStream(observer.owner.owner.context, ((QualityOption) arrayList.get(this.index)).url,
                        (AdSource) commentsResponse.getSources().get(0), observer.owner.owner.settingsManager);
                this.dialog.hide();
                break;
            }
        }
    }
}
