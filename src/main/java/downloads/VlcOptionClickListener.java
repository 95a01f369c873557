package downloads;

import android.content.Context;

import java.util.LinkedList;

import records.DownloadInfo;

/**
 * The download engine's helper for downloads that wait (status 194, waiting to retry, and 195,
 * waiting for the network), under the name the engine's callbacks use.
 */
public final class VlcOptionClickListener {

    private VlcOptionClickListener() {
    }

    /**
     * Puts the waiting download back among the ids that wait for a free slot, so that the engine
     * starts it again when a running download stops. An id already waiting is not added twice.
     */
    public static void handleWaitingStatus(Context context, DownloadInfo info) {
        if (info == null || info.id == null) {
            return;
        }
        DownloadEngine engine = DownloadEngine.getInstance(context);
        LinkedList<java.util.UUID> pending = engine.queue.pending;
        synchronized (pending) {
            if (!pending.contains(info.id)) {
                pending.add(info.id);
            }
        }
    }
}
