package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import app.media.AdSource;
import app.media.Episode;
import app.responses.CommentsResponse;
import app.util.ViewUtils;

/**
 * Player buttons of the details screens' player sheets, merged under this name and built as
 * new DetailsHost(position, kind, holder, item, dialog): kind picks the branch and the types its
 * arguments are cast to.
 */
public final class DetailsHost implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    public DetailsHost(int position, int kind, Object holder, Object item, Dialog dialog) {
        this.position = position;
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The MX Player choice of the anime screen's sheet (AnimeStreamListener): episode
                // position of the first data entry opens in MX Player.
                AnimeDetailsActivity activity = ((AnimeDetailsActivity.DetailsCallbacks) holder).activity;
                AdSource source = (AdSource) ((CommentsResponse) item).getData().get(0);
                ViewUtils.startMxPlayer(activity, ((Episode) source.getEpisodes().get(position)).getLink(), source,
                        activity.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("DetailsHost kind " + kind);
        }
    }
}
