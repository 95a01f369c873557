package handlers;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieStreamCallback;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.util.ViewUtils;

/**
 * The web cast button of a serie episode's player sheet: opens the quality picked at index in Web
 * Video Caster, then hides the sheet. The kind names the sheet that built it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final SerieStreamCallback callback;
    public final CommentsResponse response;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(SerieStreamCallback callback, CommentsResponse response, ArrayList qualities, int index,
            Dialog dialog, int kind) {
        this.callback = callback;
        this.response = response;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity activity = callback.handler.activity;
        ViewUtils.startWebCast(activity, ((QualityOption) qualities.get(index)).url, response, activity.settingsManager);
        dialog.hide();
    }
}
