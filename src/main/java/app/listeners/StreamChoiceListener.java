/*
 * Handles the pick of video n from an AdSource's list in a chooser dialog. The chosen Episode's
 * non-empty user agent and referer are first copied into global AppConfig fields; then exactly one
 * path runs. An embed link opens EmbedActivity, and a cast-supported link goes through a new
 * CastHelper. Otherwise, a connected session casts the link, the player-choice setting opens a
 * sheet of players, or the player starts at once.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import app.cast.CastHelper;
import app.media.AdSource;
import app.media.Episode;
import app.util.AppConfig;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final StreamFragment.StreamCallbacks owner;
    /**
     * The dialog's which argument n indexes this source's getVideos() list.
     */
    public final AdSource items;
    public final CastSession castSession;
    /**
     * Passed to startPlayer along with the chosen video; it is not the chosen entry's index, which
     * is n.
     */
    public final int index;

    public StreamChoiceListener(final StreamFragment.StreamCallbacks owner, final AdSource items, final CastSession castSession, final int index) {
        this.owner = owner;
        this.items = items;
        this.castSession = castSession;
        this.index = index;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.getClass();
        // A null or empty value leaves AppConfig.userAgent unchanged, so a value from an earlier
        // choice stays in force; the referer below works the same way.
        if (((Episode) this.items.getVideos().get(n)).getUserAgent() != null && !((Episode) this.items.getVideos().get(n)).getUserAgent().isEmpty()) {
            AppConfig.userAgent = ((Episode) this.items.getVideos().get(n)).getUserAgent();
        }
        if (((Episode) this.items.getVideos().get(n)).getReferer() != null && !((Episode) this.items.getVideos().get(n)).getReferer().isEmpty()) {
            AppConfig.referer = ((Episode) this.items.getVideos().get(n)).getReferer();
        }
        // Embed takes priority over cast support: a video with both flags set to 1 only opens
        // EmbedActivity, with its link under the extra key "link".
        if (((Episode) this.items.getVideos().get(n)).getEmbed() == 1) {
            final Intent intent = new Intent(this.owner.fragment.context, (Class) EmbedActivity.class);
            intent.putExtra("link", ((Episode) this.items.getVideos().get(n)).getLink());
            this.owner.fragment.context.startActivity(intent);
        }
        else if (((Episode) this.items.getVideos().get(n)).getCastSupported() == 1) {
            (this.owner.fragment.castHelper = new CastHelper(this.owner.fragment.context)).callbacks = new QualitySelectionCallback2(this.owner, this.items, n);
            // CastHelper.key is set only when the settings hold an extractor key and
            // androidx.fragment.app.g0_2.o returns false for the AppContext; otherwise the static
            // key keeps its earlier value.
            if (this.owner.fragment.appContext.getSettings().getExtractorKey() != null && !androidx.fragment.app.g0_2.o(this.owner.fragment.appContext)) {
                CastHelper.key = androidx.datastore.preferences.protobuf.s0_2.f(this.owner.fragment.appContext, this.owner.fragment.castHelper);
            }
            // The helper gets AppConfig.defaultUserAgent, not the per-video agent stored above.
            // Callbacks, key and agent are all set before load starts with the link.
            this.owner.fragment.castHelper.userAgent = AppConfig.defaultUserAgent;
            this.owner.fragment.castHelper.load(((Episode) this.items.getVideos().get(n)).getLink());
        }
        else {
            final CastSession castSession = this.castSession;
            if (castSession != null && castSession.isConnected()) {
                this.owner.castMedia(this.items, this.castSession, ((Episode) this.items.getVideos().get(n)).getLink());
            }
            else if (this.owner.fragment.appContext.getSettings().getShowPlayerDialog() == 1) {
                final Dialog dialog = new Dialog(this.owner.fragment.context);
                final WindowManager.LayoutParams attributes = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(dialog, attributes);
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets its own listener carrying the owner, source, index n and
                // dialog; the three classes take action codes 0, 1 and 2, and
                // MenuActionClickListener takes its arguments in a different order.
                linearLayout.setOnClickListener((View.OnClickListener) new AdDialogClickListener(this.owner, this.items, n, dialog, 0));
                linearLayout2.setOnClickListener((View.OnClickListener) new PlayerOptionClickListener(this.owner, this.items, n, dialog, 1));
                linearLayout4.setOnClickListener((View.OnClickListener) new MenuActionClickListener(n, 2, this.owner, this.items, dialog));
                linearLayout3.setOnClickListener((View.OnClickListener) v -> { this.owner.startPlayer(this.index, this.items, (Episode) this.items.getVideos().get(n), ((Episode) this.items.getVideos().get(n)).getLink()); dialog.hide(); });
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener) new DialogCloseListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
            }
            else {
                // When the setting is not 1, no dialog is shown and the player starts with the
                // chosen link.
                final String m = ((Episode) this.items.getVideos().get(n)).getLink();
                this.owner.startPlayer(this.index, this.items, (Episode) this.items.getVideos().get(n), m);
            }
        }
    }
}
