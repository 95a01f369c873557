package cast;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the queue that is loaded on the receiver when a kept (detached) queue is cast again. */
public final class QueueUtils {

    private QueueUtils() {
    }

    /** The kept items in their order, then item. */
    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = items.get(i);
        }
        queue[items.size()] = item;
        return queue;
    }

    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        return buildQueue(items, item);
    }
}
