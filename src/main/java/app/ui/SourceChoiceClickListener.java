/*
 * Click handler for a single-option stream dialog. It takes the first quality option's link and,
 * depending on kind, launches, opens or plays it against the first source of the given movie or
 * response. It then hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.responses.CommentsResponse;
import model.Movie;
import app.player.stream.EpisodeOpenCallbacks;
import app.player.stream.EpisodePlayCallbacks;
import app.quality.QualityOption;
import app.sources.SourceGroup;
import app.media.AdSource;
import app.util.ViewUtils;

public final class SourceChoiceClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast on click to stream, open or play callbacks depending on kind. A mismatch throws then.
     */
    public final CastHelper.CastHelperCallbacks owner;
    /**
     * Only element 0 is read, so an empty list throws on click.
     */
    public final ArrayList list;
    /**
     * A Movie for kind 0, and a comments response for every other kind.
     */
    public final Object data;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        ArrayList list = this.list;
        Object data = this.data;
        CastHelper.CastHelperCallbacks owner = this.owner;
        switch (kind) {
            case 0: {
                DetailsFragment.ItemCallbacks.StreamCallbacks streamCallbacks = (DetailsFragment.ItemCallbacks.StreamCallbacks) owner;
                Movie movie = (Movie) data;
                // Uses the first source of the movie's first source group. A movie without groups
                // or sources throws.
                ViewUtils.launchEpisodeLink(streamCallbacks.parent.owner.context, ((QualityOption) list.get(0)).link, (AdSource) ((SourceGroup) movie.getSourceGroups().get(0)).getSources().get(0), streamCallbacks.parent.owner.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                EpisodeOpenCallbacks episodeOpenCallbacks = (EpisodeOpenCallbacks) owner;
                CommentsResponse commentsResponse = (CommentsResponse) data;
                // Kind 1 goes through openEpisodeLink with the response's first source.
                ViewUtils.openEpisodeLink(episodeOpenCallbacks.observer.parent.owner.context, ((QualityOption) list.get(0)).link, (AdSource) commentsResponse.getSources().get(0), episodeOpenCallbacks.observer.parent.owner.settingsManager);
                dialog.hide();
                break;
            }
            default:
                // Any kind other than 0 or 1 plays through playEpisodeLink with the response's
                // first source.
                EpisodePlayCallbacks episodePlayCallbacks = (EpisodePlayCallbacks) owner;
                CommentsResponse commentsResponse2 = (CommentsResponse) data;
                ViewUtils.playEpisodeLink(episodePlayCallbacks.observer.parent.owner.context, ((QualityOption) list.get(0)).link, (AdSource) commentsResponse2.getSources().get(0), episodePlayCallbacks.observer.parent.owner.settingsManager);
                dialog.hide();
                break;
        }
    }

    /**
     * Stores the arguments unchanged. Their types are checked only by the casts in onClick.
     */
    public SourceChoiceClickListener(CastHelper.CastHelperCallbacks owner, ArrayList list, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.data = data;
        this.dialog = dialog;
    }
}
