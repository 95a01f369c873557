package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import queue.QueueDataProvider;

/**
 * The cast queue under the name the queue menu uses: what {@link QueueDataProvider} holds when it
 * is asked for. A queue kept from an earlier session (detached) is reloaded whole when an item is
 * added, hence reloadQueue.
 */
public final class CastQueue {

    private final QueueDataProvider provider;
    public final boolean reloadQueue;
    public final MediaQueueItem[] items;

    private CastQueue(QueueDataProvider provider) {
        this.provider = provider;
        this.reloadQueue = provider.detached;
        this.items = provider.queueItems.toArray(new MediaQueueItem[0]);
    }

    public static CastQueue getInstance(Context context) {
        return new CastQueue(QueueDataProvider.getInstance(context));
    }

    public int getCount() {
        return provider.getCount();
    }

    public MediaQueueItem getItem(int position) {
        return provider.getItem(position);
    }

    public int getCurrentItemId() {
        return provider.getCurrentItemId();
    }

    /** The position of the item with itemId in the queue, or -1 when it is not queued. */
    public int getPositionOf(int itemId) {
        return provider.getPositionByItemId(itemId);
    }
}
