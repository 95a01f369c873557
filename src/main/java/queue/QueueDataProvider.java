package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast queue as the screens' "play now / play next / add to queue" menus see it: the items of
 * the connected receiver's queue and the one playing. When no session is connected the last queue
 * is kept, detached, so that a new item can be queued after it when casting starts again.
 */
public final class QueueDataProvider {

    private static QueueDataProvider instance;

    private final Context context;
    public final List<MediaQueueItem> queueItems = new ArrayList<>();
    public boolean detached;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    private QueueDataProvider(Context context) {
        this.context = context;
    }

    /** The one provider, brought up to date with the receiver's queue. */
    public static synchronized QueueDataProvider getInstance(Context context) {
        if (instance == null) {
            instance = new QueueDataProvider(context.getApplicationContext());
        }
        instance.refresh();
        return instance;
    }

    private void refresh() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (status == null) {
            detached = !queueItems.isEmpty();
            return;
        }
        detached = false;
        queueItems.clear();
        queueItems.addAll(status.getQueueItems());
        currentItemId = status.getCurrentItemId();
    }

    public int getCount() {
        return queueItems.size();
    }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The position of the item with itemId in the queue, or -1 when it is not queued. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
