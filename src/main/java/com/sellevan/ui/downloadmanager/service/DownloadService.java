package com.sellevan.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the download manager's work off the screens. ACTION_CHANGE_PARAMS carries a download's id
 * ("download_id") and its new parameters ("params"), sent when a finished download is to be moved.
 */
public class DownloadService extends Service {

    public static final String ACTION_CHANGE_PARAMS = "com.sellevan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No download engine is in the build yet to apply the parameters to: the request ends here.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
