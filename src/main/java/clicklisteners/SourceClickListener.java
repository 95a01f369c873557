package clicklisteners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.QualityPickerCallback;
import app.util.ViewUtils;
import model.Movie;

/**
 * The MX Player option of a details row's player chooser: the first resolved source opens in MX
 * Player, then the chooser is hidden.
 */
public final class SourceClickListener implements View.OnClickListener {

    public final QualityPickerCallback callback;
    public final ArrayList<QualityOption> sources;
    public final Movie movie;
    public final Dialog dialog;
    public final int kind;

    public SourceClickListener(QualityPickerCallback callback, ArrayList<QualityOption> sources, Movie movie, Dialog dialog, int kind) {
        this.callback = callback;
        this.sources = sources;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startMxPlayer(callback.parent.fragment.context, sources.get(0).url, movie, callback.parent.fragment.settings);
        dialog.hide();
    }
}
