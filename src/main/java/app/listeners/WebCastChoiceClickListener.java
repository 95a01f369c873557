package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.DetailsFragment;
import app.ui.QualityPickerCallback;
import app.util.ViewUtils;
import model.Movie;

/**
 * The web-cast button of a details row's source sheet: the picked source (index) is handed to a
 * web-cast app, then the sheet is hidden.
 */
public final class WebCastChoiceClickListener implements View.OnClickListener {

    public final QualityPickerCallback owner;
    public final ArrayList sources;
    public final int index;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public WebCastChoiceClickListener(QualityPickerCallback owner, ArrayList sources, int index, Movie movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DetailsFragment fragment = owner.parent.fragment;
        QualityOption source = (QualityOption) sources.get(index);
        ViewUtils.startWebCast(fragment.context, source.url != null ? source.url : source.link, movie, fragment.settings);
        dialog.hide();
    }
}
