// Stand-in for the Google Cast SDK's com.google.android.gms.cast.MediaStatus (not served): the receiver's queue
// as the remote media client holds it.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStatus {

    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int repeatMode;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int repeatMode) {
        this.queueItems = Collections.unmodifiableList(new ArrayList<>(queueItems));
        this.currentItemId = currentItemId;
        this.repeatMode = repeatMode;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getQueueRepeatMode() {
        return repeatMode;
    }
}
