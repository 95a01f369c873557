package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ads.StreamOptionsScreen;
import app.media.AdSource;
import app.media.Episode;
import app.util.ViewUtils;

/**
 * The MX Player row of the stream options screen's player sheet: opens the stream at which of the
 * episode source in MX Player, then hides the sheet. The kind names the sheet that built it.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final StreamOptionsScreen.StreamPlaybackController owner;
    public final AdSource source;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(StreamOptionsScreen.StreamPlaybackController owner, AdSource source, int which,
            Dialog dialog, int kind) {
        this.owner = owner;
        this.source = source;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StreamOptionsScreen screen = owner.screen;
        String link = ((Episode) source.getStreams().get(which)).getLink();
        ViewUtils.startMxPlayer(screen.context, link, source, screen.settings);
        dialog.hide();
    }
}
