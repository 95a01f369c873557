/*
 * Adds a MediaInfo to the Cast receiver's queue through RemoteMediaClient when a popup menu item
 * is picked. The local CastQueue singleton decides whether to load a fresh queue, insert into the
 * existing one, or reload it with the new item at the end. Play-now, play-next and add-to-queue
 * are handled; other ids return false, except when the local queue is empty. Play-now also opens
 * ExpandedControlsActivity, and a short toast appears for play-next and add-to-queue outside the
 * reload path. Mode 0 and every other mode run the same steps.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.player.cast.ExpandedControlsActivity;

import app.cast.CastQueue;
import app.collections.ItemArrays;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Only chooses between case 0 and default, and the two branches perform the same queue
     * operations.
     */
    public final int mode;
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public QueueMenuItemListener(Context otra, MediaInfo media, RemoteMediaClient remoteMediaClient, int type) {
        this.mode = type;
        this.context = otra;
        this.mediaInfo = media;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int chromecastQueue = mode;
        String msg = null;
        RemoteMediaClient _remoteClient = remoteClient;
        // Never reassigned, so any branch that reaches the end returns true.
        boolean locker = true;
        MediaInfo _media = mediaInfo;
        Context _context = context;
        MediaQueueItem item1;

        switch (chromecastQueue) {
            case 0:

                final CastQueue config = CastQueue.getInstance(_context);
                // Autoplay is set so the receiver starts the item by itself when its turn in the
                // queue comes.
                item1 = new MediaQueueItem.Builder(_media)
                        .setAutoplay(true)
                        .build();
                MediaQueueItem[] layout = {item1};

                // The full reload in the else branch runs only when reloadQueue is set and the
                // local queue holds at least one item. Otherwise the remote queue is changed step
                // by step.
                if (!config.reloadQueue || config.getCount() <= 0) {

                    // With an empty local queue, the item is loaded as a one-item queue starting
                    // at index 0, whatever menu id was picked, and the method still returns true.
                    if (config.getCount() == 0) {
                        _remoteClient.queueLoad(layout, 0,
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        int playbackStateBar = config.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            // Inserts before the current item id and starts playback of the new
                            // item at once.
                            _remoteClient.queueInsertAndPlayItem(item1, playbackStateBar, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int pos = config.getPositionOf(playbackStateBar);
                            // Example: with a count of 3 and the current item at position 2, the
                            // last one, the item is appended. At position 0, it goes through
                            // queueInsertItems before the item id that o_2.c(pos, 1, config)
                            // returns.
                            if (pos == config.getCount() - 1) {
                                _remoteClient.queueAppendItem(item1, null);
                            } else {
                                _remoteClient.queueInsertItems(layout, androidx.fragment.app.o_2.c(pos, 1, config), null);
                            }
                            msg = _context.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            _remoteClient.queueAppendItem(item1, null);
                            msg = _context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // An unrecognised id leaves the remote queue as it is and reports the
                            // event as not handled.
                            return false;
                        }
                    }
                } else {
                    // Recarga toda la cola con el nuevo item al final
                    if (item.getItemId() == R.id.action_play_now ||
                            item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] mediaToLoad = config.items;
                        MediaQueueItem[] loadList = ItemArrays.append(mediaToLoad, item1);
                        // Example: with 4 local items, the new queue has 5 and starts at index 4,
                        // so the appended item plays first for both play-now and add-to-queue.
                        _remoteClient.queueLoad(loadList, config.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        // Play-next has no reload-mode equivalent, so it returns false here.
                        return false;
                    }
                }

                // Reached only after a queue change, because unsupported ids have already returned
                // false.
                if (item.getItemId() == R.id.action_play_now) {
                    _context.startActivity(new Intent(_context,
                            ExpandedControlsActivity.class));
                }

                // msg is still null for play-now and for the reload path, so only the incremental
                // play-next and add-to-queue paths show a toast.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
                }
                return locker;
            default:
                // This branch repeats mode 0 step for step, with different local names.
                CastQueue configItem = CastQueue.getInstance(_context);
                item1 = new MediaQueueItem.Builder(_media)
                        .setAutoplay(true)
                        .build();
                MediaQueueItem[] unit = {item1};
                if (!configItem.reloadQueue ||
                        configItem.getCount() <= 0) {
                    if (configItem.getCount() == 0) {
                        _remoteClient.queueLoad(unit, 0,
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        int currentItemId = configItem.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            _remoteClient.queueInsertAndPlayItem(item1, currentItemId, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int cellId = configItem.getPositionOf(currentItemId);
                            if (cellId == configItem.getCount() - 1) {
                                _remoteClient.queueAppendItem(item1, null);
                            } else {
                                _remoteClient.queueInsertItems(
                                        unit, androidx.fragment.app.o_2.c(cellId, 1, configItem), null);
                            }
                            msg = _context.getString(
                                    R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            _remoteClient.queueAppendItem(item1, null);
                            msg = _context.getString(
                                    R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else {
                    // isAfter and isAnimating only record whether play-now or add-to-queue was
                    // picked.
                    boolean isAfter = item.getItemId() == R.id.action_play_now;
                    boolean isAnimating = item.getItemId() == R.id.action_add_to_queue;
                    if (isAfter || isAnimating) {
                        MediaQueueItem[] queueItems = configItem.items;
                        queueItems = ItemArrays.append(queueItems, item1);
                        _remoteClient.queueLoad(queueItems, configItem.getCount(),
                                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    _context.startActivity(new Intent(_context,
                            ExpandedControlsActivity.class));
                }

                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
                }
                return locker;

        }
    }
}
