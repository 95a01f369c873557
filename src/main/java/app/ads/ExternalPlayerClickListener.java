package app.ads;

import android.app.Dialog;
import android.view.View;

import app.media.AdSource;
import app.media.Episode;
import app.util.ViewUtils;

/**
 * The web cast row of the stream options screen's player sheet: opens the stream at which of the
 * episode source in Web Video Caster, then hides the sheet. The kind names the sheet that built it.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int which;
    public final int kind;
    public final Dialog dialog;
    public final AdSource source;
    public final StreamOptionsScreen.StreamPlaybackController owner;

    public ExternalPlayerClickListener(int which, int kind, Dialog dialog, AdSource source,
            StreamOptionsScreen.StreamPlaybackController owner) {
        this.which = which;
        this.kind = kind;
        this.dialog = dialog;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        StreamOptionsScreen screen = owner.screen;
        String link = ((Episode) source.getStreams().get(which)).getLink();
        ViewUtils.startWebCast(screen.context, link, source, screen.settings);
        dialog.hide();
    }
}
