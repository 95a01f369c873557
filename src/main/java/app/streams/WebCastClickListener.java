package app.streams;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.ListFragment;
import app.player.stream.SourceSelectCallback;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.util.ViewUtils;

/**
 * The the web caster button of SourceSelectCallback's player sheet, built as new WebCastClickListener(owner, qualities,
 * source, dialog, caseId): it opens the first quality of the source (the path where no quality was
 * picked) in the web caster and hides the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final SourceSelectCallback owner;
    public final ArrayList qualities;
    public final CommentsResponse source;
    public final Dialog dialog;
    public final int caseId;

    public WebCastClickListener(SourceSelectCallback owner, ArrayList qualities, CommentsResponse source, Dialog dialog, int caseId) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        ListFragment fragment = owner.owner.holder.fragment;
        QualityOption quality = (QualityOption) qualities.get(0);
        ViewUtils.startWebCast(fragment.context, quality.url, owner.episode, fragment.settings);
        dialog.dismiss();
    }
}
