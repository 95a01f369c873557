package com.sellevan.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import downloads.ChangeableParams;
import downloads.DownloadEngine;
import downloads.PendingChange;

/**
 * Runs the download manager's work off the screens. ACTION_CHANGE_PARAMS carries a download's id
 * ("download_id") and its new parameters ("params"), sent when a finished download is to be moved.
 */
public class DownloadService extends Service {

    public static final String ACTION_CHANGE_PARAMS = "com.sellevan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            ChangeableParams params = intent.getParcelableExtra("params");
            if (id != null && params != null) {
                // A running download gets its new folder once its run stops; any other at once.
                DownloadEngine engine = DownloadEngine.getInstance(this);
                PendingChange change = new PendingChange(params.dirPath, null);
                if (engine.activeTasks.contains(id)) {
                    engine.pendingChanges.put(id, change);
                } else {
                    engine.applyChange(id, change, true);
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
