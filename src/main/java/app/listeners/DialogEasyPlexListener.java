package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.util.ViewUtils;

/**
 * Player buttons of the stream player sheets, merged under this name and built as
 * new DialogEasyPlexListener(owner, sources, which, item, dialog, kind): kind picks the branch and
 * the types its arguments are cast to. Each opens the which-th link of sources in the chosen
 * player and hides the sheet.
 */
public final class DialogEasyPlexListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int which;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogEasyPlexListener(Object owner, ArrayList sources, int which, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10: {
                // The Web Video Caster choice of a stream option list's player sheet
                // (StreamChoiceListener2).
                app.ads.StreamOptionsScreen screen = ((app.ads.QualitySelectionCallback) owner).section.screen;
                ViewUtils.startWebCast(screen.context, DialogVlcListener.linkAt(sources, which), item,
                        screen.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("DialogEasyPlexListener kind " + kind);
        }
    }
}
