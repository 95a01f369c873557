package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * The cast queue under the name some menus use: what {@link QueueDataProvider} holds when it is
 * asked for, with a detached queue called local.
 */
public final class CastQueueProvider {

    private final QueueDataProvider provider;
    public final boolean localQueue;
    public final List<MediaQueueItem> items;

    private CastQueueProvider(QueueDataProvider provider) {
        this.provider = provider;
        this.localQueue = provider.detached;
        this.items = provider.queueItems;
    }

    public static CastQueueProvider getInstance(Context context) {
        return new CastQueueProvider(QueueDataProvider.getInstance(context));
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

    public int getPositionByItemId(int itemId) {
        return provider.getPositionByItemId(itemId);
    }
}
