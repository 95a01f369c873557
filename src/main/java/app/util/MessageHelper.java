/*
 * Shows the notices of the play and download paths as toasts. The many names fold into a few fixed
 * messages: showNoSources, showNoStreamAvailable, showNoStreamMessage, showNoStreamsAvailable and
 * showNoStreamsMessage all end in the same long toast as showNoStreams.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The short notices the play and download paths show: no stream for the item, premium members
 * only, Wi-Fi only, errors.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    /**
     * Long toast. Every fixed message below goes through here, and showToast is the only short
     * one.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context) {
        show(context, "Something went wrong, please try again");
    }

    /**
     * Five other names lead here, so changing this text changes all of them.
     */
    public static void showNoStreams(Context context) {
        show(context, "No stream is available for this item yet");
    }

    public static void showNoSources(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamAvailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamMessage(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamsAvailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamsMessage(Context context) {
        showNoStreams(context);
    }

    public static void showNotAvailable(Context context) {
        show(context, "This item is not available");
    }

    /**
     * showPremiumMessage and showPremiumOnly both lead here, so this text is shared by all three.
     */
    public static void showPremiumRequired(Context context) {
        show(context, "This item is for premium members only");
    }

    public static void showPremiumMessage(Context context) {
        showPremiumRequired(context);
    }

    public static void showPremiumOnly(Context context) {
        showPremiumRequired(context);
    }

    /**
     * Both DialogHelper.showWifiWarning and DialogUtils.showWifiWarning reach this message.
     */
    public static void showWifiWarning(Context context) {
        show(context, "Wi-Fi only is on: connect to Wi-Fi to play");
    }
}
