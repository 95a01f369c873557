/*
 * Handles a tap on a stream entry and picks its behavior from the type code given at construction.
 * Type 0 reads the holder as StreamFragment.StreamCallbacks and starts a download only when the
 * download setting allows it, otherwise it shows a disabled message. Every other type reads the
 * holder as an EpisodeAdapter.EpisodeHolder. When the source has streams, it combines the player
 * view's status, the watch-ads-to-unlock setting and c_2.c(adSettings) to play at once, open an
 * unlock dialog or report that nothing is available.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import managers.AdSettings;
import core.AppContext;
import controller.PlaybackStatusView;
import ads.EpisodeAdapter;
import episodes.CloseDialogListener;
import app.media.AdSource;
import app.util.MessageHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to the holder class its type implies, so a mismatched pair throws
     * ClassCastException on the first tap.
     */
    public final RecyclerView.ViewHolder holder;
    public final AdSource source;

    public final int position;
    /**
     * 0 selects the download path; any other value selects the episode playback path.
     */
    public final int type;

    @Override
    public final void onClick(View v) {
        int type = this.type;
        AdSource source = this.source;
        RecyclerView.ViewHolder holder = this.holder;
        switch (type) {
            case 0: {
                StreamFragment.StreamCallbacks callbacks = (StreamFragment.StreamCallbacks) holder;
                StreamFragment fragment = callbacks.owner;
                // Only the exact value 1 allows downloads; 0 or any other value falls through to
                // the toast.
                if (fragment.settingsManager.getSettings().getDownloadEnabled() == 1) {
                    callbacks.startDownload(source, position);
                } else {
                    Context context = fragment.context;
                    MessageHelper.showToast(context, context.getString(R.string.download_disabled));
                }
                return;
            }
            default: {
                EpisodeAdapter.EpisodeHolder viewHolder = (EpisodeAdapter.EpisodeHolder) holder;
                int position = this.position;
                // An empty stream list ends the tap here with a message, before the player view or
                // settings are read.
                boolean empty = source.getStreams().isEmpty();
                EpisodeAdapter adapter = viewHolder.owner;
                if (empty) {
                    MessageHelper.showNoStreams(adapter.context);
                } else {
                    // Unboxed once here for the first check; the later branches read the status
                    // again from the player view.
                    int status = ((PlaybackStatusView) ((EasyPlexMainPlayer) adapter.context).getPlayerView()).getStatus();
                    AdSettings adSettings = adapter.adSettings;
                    Context context = adapter.context;
                    // Status 1 together with c_2.c equal to 1 prepares the player helper and then
                    // plays at once.
                    if (status == 1 && android.support.v4.media.c_2.c(adSettings) == 1) {
                        adapter.playerHelper.prepare();
                        viewHolder.startStream(source, position, context);
                    } else {
                        AppContext appContext = adapter.appContext;
                        // Example: unlock setting 1, status 0 and c_2.c 0 open this dialog. With
                        // status 1 and c_2.c 0, every branch below also fails and the
                        // not-available message shows.
                        if (appContext.getSettings().getWatchAdsToUnlock() == 1
                                && ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlayerView()).getStatus().intValue() != 1
                                && android.support.v4.media.c_2.c(adSettings) == 0) {
                            Context dialogContext = adapter.context;
                            Dialog dialog = androidx.appcompat.widget.l1_2.e(dialogContext, 1, R.layout.watch_to_unlock, false);
                            WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, dialog.getWindow());
                            androidx.appcompat.widget.d_2.j(dialog, params);
                            // -2 is WRAP_CONTENT, so the dialog takes the size of its layout.
                            params.width = -2;
                            params.height = -2;
                            dialog.findViewById(R.id.view_watch_ads_to_play)
                                    .setOnClickListener(new WatchAdsListener(viewHolder, dialogContext, source, position, dialog, 5));
                            dialog.findViewById(R.id.text_view_go_pro)
                                    .setOnClickListener(new GoProClickListener(11, dialogContext, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 12));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (appContext.getSettings().getWatchAdsToUnlock() == 0
                                && ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlayerView()).getStatus().intValue() == 0) {
                            viewHolder.startStream(source, position, context);
                        } else if (android.support.v4.media.c_2.c(adSettings) == 1
                                && ((PlaybackStatusView) ((EasyPlexMainPlayer) context).getPlayerView()).getStatus().intValue() == 0) {
                            viewHolder.startStream(source, position, context);
                        } else {
                            MessageHelper.showNotAvailable(context);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the four arguments unchecked; a null source throws only when a tap reaches the stream
     * list.
     */
    public ActionClickListener(RecyclerView.ViewHolder holder, AdSource source, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.source = source;
        this.position = position;
    }
}
