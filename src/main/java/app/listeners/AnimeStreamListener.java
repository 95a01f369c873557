/*
 * Handles a tap on an entry of a list dialog by starting playback of the anime episode or quality
 * option at that index, in one of two screen contexts fixed by the constructor that built the
 * listener. The first constructor sets kind 0 for the anime details screen, where the index picks
 * an episode of the first data entry of the response. The second sets kind 1 for the stream player
 * list, where the index picks from a list of QualityOption links. Both branches consult a
 * player-type setting: value 1 opens a bottom sheet whose rows each get their own listener
 * carrying the index and the sheet, and any other value plays at once.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.animes.AnimeDetailsActivity.DetailsCallbacks;
import com.sellevan.ui.animes.AnimeDetailsFragment;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AnimeDetails;
import model.Movie;
import app.media.AdSource;
import app.media.Episode;
import app.player.stream.ListFragment;
import app.player.stream.StreamPlayerClickListener;
import app.player.stream.StreamPlayerState;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.ui.ChoiceClickListener;

public final class AnimeStreamListener implements DialogInterface.OnClickListener {

    /**
     * Set only by the constructors, to 0 or 1; onClick casts holder and payload according to it,
     * so a mismatched pair would fail with ClassCastException.
     */
    public final int kind;
    public final Object holder; // DetailsCallbacks (kind 0) OR StreamPlayerState (kind 1)
    public final CommentsResponse item;
    public final AnimeDetails details;
    public final Object payload;    // Movie (0) OR ArrayList<QualityOption> (1)

    /**
     * Kind 0: the payload is the Movie handed on to the cast callbacks, the EasyPlex row and
     * startStream.
     */
    public AnimeStreamListener(AnimeDetails details, Movie payload, CommentsResponse item, DetailsCallbacks holder) {
        this.kind = 0;
        this.holder = holder;
        this.item = item;
        this.details = details;
        this.payload = payload;
    }

    /**
     * Kind 1: the payload is the list indexed by the dialog position, each element read as a
     * QualityOption; the raw ArrayList type means element types are checked only at the cast in
     * onClick.
     */
    public AnimeStreamListener(StreamPlayerState holder, ArrayList payload, CommentsResponse item, AnimeDetails details) {
        this.kind = 1;
        this.holder = holder;
        this.payload = payload;
        this.item = item;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                DetailsCallbacks callbacks = (DetailsCallbacks) holder;
                AnimeDetails animeDetails = details;
                Movie movie = (Movie) payload;
                CommentsResponse item = this.item;
                // The dialog index selects an episode of the first AdSource in the response data;
                // an index past the end of the episode list throws IndexOutOfBoundsException.
                int resolve = ((Episode) ((AdSource) item.getData().get(0)).getEpisodes().get(which)).getResolve();
                AnimeDetailsActivity activity = callbacks.activity;
                // An episode marked resolve 1 goes to CastHelper instead of a player, whatever the
                // player-type setting is.
                if (resolve == 1) {
                    CastHelper castHelper = new CastHelper(activity);
                    // The callbacks are assigned before show(), so the helper can report back to
                    // an AnimeDetailsFragment built from the same details, movie, response and
                    // callbacks.
                    castHelper.callbacks = new AnimeDetailsFragment(animeDetails, movie,
                            item, callbacks);
                    castHelper.show(((Episode) ((AdSource) item.getData().get(0)).getEpisodes().get(which)).getLink());
                } else if (activity.settings.get().getPlayerType() == 1) {
                    // let the user pick a player (VLC, MX Player, EasyPlex)
                    Dialog bottomSheet = new Dialog(activity);
                    // Feature 1 requests a window without a title, which has to happen before
                    // setContentView.
                    bottomSheet.requestWindowFeature(1);
                    bottomSheet.setContentView(R.layout.dialog_bottom_stream);
                    bottomSheet.setCancelable(false);
                    WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0, bottomSheet.getWindow());
                    androidx.appcompat.widget.d_2.j(bottomSheet, lp);
                    // 80 and -1 are Gravity.BOTTOM and MATCH_PARENT, the named constants
                    // EmbedChoiceListener uses for the same sheet, so the sheet fills the window
                    // and anchors at the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;

                    LinearLayout vlc = bottomSheet.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = bottomSheet.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = bottomSheet.findViewById(R.id.easyplexPlayer);
                    // Each row listener receives the dialog index and the sheet, so the choice
                    // made in the first dialog carries into this one; the trailing 0 selects the
                    // VLC case of PlayerOptionClickListener.
                    vlc.setOnClickListener(new PlayerOptionClickListener(callbacks, item, which, bottomSheet, 0));
                    mxPlayer.setOnClickListener(new DetailsHost(which, 0, callbacks, item, bottomSheet));
                    easyPlex.setOnClickListener(new DetailsClickListener(callbacks, animeDetails, item, movie, bottomSheet, 0));

                    bottomSheet.show();
                    bottomSheet.getWindow().setAttributes(lp);
                    bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(bottomSheet, 0));
                    bottomSheet.show();
                    bottomSheet.getWindow().setAttributes(lp);
                } else {
                    // Any player type other than 1 skips the chooser and streams the movie
                    // directly through the activity.
                    AnimeDetailsActivity.startStream(activity, animeDetails, item, movie);

                }
                break;
            }
            // Handles kind 1, the only other value the constructors set.
            default: {
                StreamPlayerState streamPlayerState = (StreamPlayerState) holder;
                ArrayList sources = (ArrayList) payload;
                CommentsResponse item = this.item;
                AnimeDetails details = this.details;

                ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent observer = streamPlayerState.observer;
                // The setting is reached through the observer's owner fragment, the same fragment
                // whose context hosts the sheet.
                int playerType = observer.owner.fragment.settings.get().getPlayerType();
                ListFragment.ActivityTagHolderAlt streamViewHolder = observer.owner;
                if (playerType == 1) {
                    // let the user pick a player (VLC, MX Player, EasyPlex, WebCast)
                    Dialog bottomSheet = new Dialog(streamViewHolder.fragment.context);
                    WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(bottomSheet, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    LinearLayout vlc = bottomSheet.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = bottomSheet.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = bottomSheet.findViewById(R.id.easyplexPlayer);
                    // Unlike kind 0, this sheet also wires a webCast row; the trailing integers
                    // select a behaviour inside each listener class.
                    vlc.setOnClickListener(new ChoiceClickListener(streamPlayerState, sources, which, item, bottomSheet, 7));
                    mxPlayer.setOnClickListener(new DialogVlcListener(streamPlayerState, sources, which, item, bottomSheet, 10));
                    LinearLayout webcast = bottomSheet.findViewById(R.id.webCast);
                    webcast.setOnClickListener(new DialogMxPlayerListener(streamPlayerState, sources, which, item, bottomSheet, 12));
                    easyPlex.setOnClickListener(new StreamPlayerClickListener(streamPlayerState, item, details, sources, which, bottomSheet));
                    bottomSheet.show();
                    bottomSheet.getWindow().setAttributes(lp);
                    bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(bottomSheet, 17));
                    bottomSheet.show();
                    bottomSheet.getWindow().setAttributes(lp);
                } else {
                    // With any other player type, the QualityOption at the tapped index supplies
                    // the link passed straight to playSource.
                    ListFragment.ActivityTagHolderAlt.playSource(streamViewHolder, item, details, 0,
                            ((QualityOption) sources.get(which)).link);
                }
                break;
            }
        }
    }
}
