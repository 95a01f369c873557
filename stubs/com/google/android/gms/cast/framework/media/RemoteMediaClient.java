// Stand-in for the Google Cast SDK's com.google.android.gms.cast.framework.media.RemoteMediaClient (not served):
// no receiver exists here, so the client keeps the queue it is given, numbering items as a receiver would.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;
    private int nextItemId = 1;

    /** Replaces the queue with items and makes the one at startIndex current. */
    public synchronized void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(numbered(item));
        }
        this.repeatMode = repeatMode;
        currentItemId = startIndex >= 0 && startIndex < queue.size()
                ? queue.get(startIndex).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
    }

    /** Inserts items before the item with id insertBeforeItemId, or at the end when there is none. */
    public synchronized void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int at = indexOf(insertBeforeItemId);
        List<MediaQueueItem> added = new ArrayList<>();
        for (MediaQueueItem item : items) {
            added.add(numbered(item));
        }
        queue.addAll(at < 0 ? queue.size() : at, added);
    }

    /** Inserts item before the item with id insertBeforeItemId and makes it current. */
    public synchronized void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, insertBeforeItemId, customData);
        currentItemId = item.getItemId();
    }

    public synchronized void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    public synchronized MediaStatus getMediaStatus() {
        return new MediaStatus(queue, currentItemId, repeatMode);
    }

    private MediaQueueItem numbered(MediaQueueItem item) {
        item.setItemId(nextItemId++);
        return item;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
