package com.solretix.core;

import android.util.Log;

/**
 * Writes errors and warnings to the log under logTag, naming the endpoint they are meant for and
 * the user they concern. The switch, the endpoint and the tag are shared by every logger.
 */
public abstract class BaseLogger {

    public static volatile boolean enableV1Logs;
    public static volatile String endpoint;
    public static volatile String logTag;

    public static void setEnabled(boolean enabled) {
        enableV1Logs = enabled;
    }

    public void logError(String theMessage, String authUsername, String authPassword) {
        Log.e(logTag, format(theMessage, authUsername));
    }

    public void logWarning(String theMessage, String authUsername, String authPassword) {
        Log.w(logTag, format(theMessage, authUsername));
    }

    /** Forgets the endpoint and the tag; the next message sets them again. */
    public void clearState() {
        endpoint = null;
        logTag = null;
    }

    public Settings getSettings() {
        return new Settings(enableV1Logs, endpoint, logTag);
    }

    public void setLogTag(String logTag) {
        BaseLogger.logTag = logTag;
    }

    private static String format(String message, String user) {
        // The password is never written to the log.
        return "[" + endpoint + "] " + (user != null ? user + ": " : "") + message;
    }
}
