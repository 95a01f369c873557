/*
 * Holds only the empty nested StreamCallbacks type.
 */
package app.ui;

public class MediaStreamsFragment {
    public static class StreamCallbacks {
    }
}
