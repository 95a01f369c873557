/*
 * Click handler for a quality choice: it takes the URL of the option at the stored position and
 * passes it, with the anime details, comments and movie, to the openStream of the owning activity,
 * then hides the dialog. Action 0 routes to AnimeDetailsActivity through AnimeCastCallbacks, and
 * any other code goes to SerieDetailsActivity through SerieCastCallbacks.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.cast.CastHelper;
import app.responses.CommentsResponse;
import app.media.AnimeDetails;
import model.Movie;
import app.quality.QualityOption;

import com.sellevan.ui.animes.AnimeCastCallbacks;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieCastCallbacks;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class ShowAdClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its concrete type must match the action: AnimeCastCallbacks for 0, and SerieCastCallbacks
     * otherwise, or onClick throws ClassCastException.
     */
    public final CastHelper.CastHelperCallbacks callbacks;
    public final ArrayList options;
    /**
     * Index into options; it must lie within the list or the click throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final AnimeDetails animeDetails;
    public final CommentsResponse comments;
    public final Movie movie;
    public final Dialog dialog;

    /**
     * The action code comes last, after the dialog, even though it is the first field.
     */
    public ShowAdClickListener(CastHelper.CastHelperCallbacks castHelperCallbacks, ArrayList arrayList, int i, AnimeDetails animeDetails, CommentsResponse commentsResponse, Movie movie, Dialog dialog, int i2) {
        this.action = i2;
        this.callbacks = castHelperCallbacks;
        this.options = arrayList;
        this.position = i;
        this.animeDetails = animeDetails;
        this.comments = commentsResponse;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        Movie movie = this.movie;
        CommentsResponse commentsResponse = this.comments;
        AnimeDetails animeDetails = this.animeDetails;
        int i2 = this.position;
        ArrayList arrayList = this.options;
        CastHelper.CastHelperCallbacks castHelperCallbacks = this.callbacks;
        switch (i) {
            case 0:
                AnimeDetailsActivity.openStream(((AnimeCastCallbacks) castHelperCallbacks).listener.activity, ((QualityOption) arrayList.get(i2)).url, animeDetails, commentsResponse, movie);
                dialog.hide();
                return;
            default:
                SerieDetailsActivity.openStream(((SerieCastCallbacks) castHelperCallbacks).listener.activity, ((QualityOption) arrayList.get(i2)).url, animeDetails, commentsResponse, movie);
                dialog.hide();
                return;
        }
    }
}
