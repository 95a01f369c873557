package com.sellevan.ui.downloadmanager.core.storage;

import androidx.lifecycle.MutableLiveData;

/**
 * The download manager's store. Its callers wait for databaseCreated to hold a value before they
 * hand on the download lists they read from it.
 */
public class AppDatabase {

    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();
}
