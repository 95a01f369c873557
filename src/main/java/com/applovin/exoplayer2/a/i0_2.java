/*
 * Combines three callbacks in one object built from a kind number and three stored values. One
 * forwards a listener event to a_2.J. One handles a cast popup menu by putting a media item on a
 * remote player's queue. One is a remote-config continuation that decides whether fetched values
 * get stored. Only the menu handler reads the kind, and it uses it to pick which owner supplies
 * the Context, while each role casts the stored values to its own types. The menu path reads the
 * shared QueueDataProvider to choose between loading a new queue, inserting or appending, then may
 * open the expanded controls screen and show a toast.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.h.m_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.sellevan.R;
import com.sellevan.ui.player.cast.ExpandedControlsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity$CastQueueListener;

import app.ads.StreamOptionsScreen;
import cast.QueueUtils;
import queue.QueueDataProvider;
import app.ui.search.CastSessionHandler;
import app.ui.RewardedAdManager;
import app.util.ViewUtils;

/**
 * Instances never change after construction. The interface method a caller invokes decides how d,
 * e and f are cast, so storing the wrong types for a role fails with ClassCastException only when
 * that method runs.
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Continuation, PopupMenu.OnMenuItemClickListener {

    /**
     * Kind number, read only by onMenuItemClick: 3, 4 and 5 select an owner type, and every other
     * value takes the default branch.
     */
    public final int c;
    /**
     * First stored value: the owning listener for menu handling, the remote config for then, or
     * the first forwarded argument for invoke.
     */
    public final Object d;
    /**
     * Second stored value: the MediaInfo to queue, the fetch task, or the second forwarded
     * argument.
     */
    public final Object e;
    /**
     * Third stored value: the RemoteMediaClient, the activated-config task, or the third forwarded
     * argument.
     */
    public final Object f;

    public i0_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void invoke(Object listener) {
        // Ignores c and passes the three stored values and the listener, cast to b_2, to a_2.J, so
        // every listener in the set must be a b_2.
        a_2.J((b_2.a_2) this.d, (com.applovin.exoplayer2.h.j_2) this.e, (m_2) this.f, (b_2) listener);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays null unless an insert or append in the non-empty, non-detached path sets it, so
        // queue loads show no toast.
        String message = null;
        // Never set to true: each early return reports the click as not handled, and every
        // completed path returns true directly.
        boolean handled = false;
        switch (this.c) {
            case 3: {
                // Kind 3 takes its Context from the RewardedAdManager that encloses the listener.
                RewardedAdManager.RewardAdListener listener = (RewardedAdManager.RewardAdListener) this.d;
                MediaInfo info = (MediaInfo) this.e;
                RemoteMediaClient client = (RemoteMediaClient) this.f;
                RewardedAdManager manager = listener.this$0;
                // The provider is a shared singleton, so its count, current item and detached flag
                // are read as they stand at the moment of the click.
                QueueDataProvider provider = QueueDataProvider.getInstance(manager.context);
                // Autoplay lets the receiver start the item when it is reached. The 2.0 preload
                // time asks it to begin loading that many seconds before the preceding item ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
                        .build();
                // Single-element array, because queueLoad and queueInsertItems take arrays.
                MediaQueueItem[] items = {queueItem};
                // Detached with items present: only play now and add to queue are accepted, and
                // both rebuild the whole queue from the provider's items plus the new one. Play
                // next returns false here.
                if (provider.detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    // The start index equals the provider's count; for example, 4 items give index
                    // 4, the fifth entry of the built queue. Repeat mode is 0 and there is no
                    // custom data.
                    client.queueLoad(QueueUtils.buildQueue(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    // Positions are given to the Cast queue calls as item ids to insert before,
                    // not as indexes, so the current item's id anchors play now.
                    int currentItemId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current one and starts playing it.
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Index of the current item. For example, with 3 items and the current one
                        // at index 2 it is the last, so the new item is appended instead of
                        // inserted.
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            // Otherwise the id returned by o_2.c for this position, 1 and the
                            // provider is the item the new one is inserted before.
                            client.queueInsertItems(items, androidx.fragment.app.o_2.c(position, 1, provider), null);
                        }
                        message = manager.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any menu id other than play now, play next and add to queue returns
                        // false without touching the client.
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = manager.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The queue call's result is not awaited, so the expanded controls screen opens
                // while the receiver may still be loading.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(manager.context, ExpandedControlsActivity.class);
                    manager.context.startActivity(intent);
                }
                // isEmpty also covers the null left by the load paths.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(manager.context, message, Toast.LENGTH_SHORT).show();
                }
                // Reached by every path that issued a queue call.
                return true;
            }
            case 4: {
                // Kind 4 repeats the kind 3 flow, taking its Context from the CastSessionHandler
                // that encloses the listener.
                CastSessionHandler.CastSessionListener listener = (CastSessionHandler.CastSessionListener) this.d;
                MediaInfo info = (MediaInfo) this.e;
                RemoteMediaClient client = (RemoteMediaClient) this.f;
                CastSessionHandler handler = listener.this$0;
                QueueDataProvider provider = QueueDataProvider.getInstance(handler.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] items = {queueItem};
                if (provider.detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(QueueUtils.buildQueue(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.fragment.app.o_2.c(position, 1, provider), null);
                        }
                        message = handler.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = handler.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(handler.context, ExpandedControlsActivity.class);
                    handler.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(handler.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 5: {
                // Kind 5 repeats the same flow with the StreamOptionsScreen's Context, read once
                // into a local.
                StreamOptionsScreen.StreamOptionsListener listener = (StreamOptionsScreen.StreamOptionsListener) this.d;
                MediaInfo info = (MediaInfo) this.e;
                RemoteMediaClient client = (RemoteMediaClient) this.f;
                StreamOptionsScreen screen = listener.this$0;
                QueueDataProvider provider = QueueDataProvider.getInstance(screen.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] items = {queueItem};
                boolean detached = provider.detached;
                Context context = screen.context;
                if (detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(QueueUtils.buildQueue(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.fragment.app.o_2.c(position, 1, provider), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                // Every other kind takes the Context from the listener's val$e field. It shows its
                // toast through ViewUtils with the application context instead of calling Toast
                // directly.
                SerieDetailsActivity$CastQueueListener listener = (SerieDetailsActivity$CastQueueListener) this.d;
                MediaInfo info = (MediaInfo) this.e;
                RemoteMediaClient client = (RemoteMediaClient) this.f;
                Context context = listener.val$e;
                QueueDataProvider provider = QueueDataProvider.getInstance(context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] items = {queueItem};
                if (provider.detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(QueueUtils.buildQueue(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    client.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(items, androidx.fragment.app.o_2.c(position, 1, provider), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    ViewUtils.showToast(context.getApplicationContext(), message);
                }
                return true;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Stored values for this role: the remote config, the fetch task and the activated-config
        // task. getResult is read without waiting, so both tasks must already be complete when
        // then runs.
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.d;
        Task fetchedTask = (Task) this.e;
        Task activatedTask = (Task) this.f;
        Task resultTask;
        // A failed fetch or a null fetched container yields an already completed task holding
        // false.
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
            // If the activated task failed, or its result is null, the comparison is skipped and
            // the fetched values are stored anyway.
            if (activatedTask.isSuccessful()) {
                ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
                // Nothing new to activate when the fetched config matches the active one
                if (activated != null && fetched.c.equals(activated.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // Passes the fetched container to config.e.d, then runs the c_2 continuation, built
            // from config and 4, on config.c once that task finishes. The returned task's value is
            // whatever that continuation yields.
            Task putTask = config.e.d(fetched);
            com.applovin.exoplayer2.e.b.c_2 continuation = new com.applovin.exoplayer2.e.b.c_2(config, 4);
            resultTask = putTask.continueWith(config.c, continuation);
        } else {
            resultTask = Tasks.forResult(Boolean.FALSE);
        }
        return resultTask;
    }
}
