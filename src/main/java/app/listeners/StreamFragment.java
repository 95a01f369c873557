package app.listeners;

public class StreamFragment {
    public static class StreamCallbacks {
        public static class CastCallback {
        }
        public static class StreamLinksCallback {
        }
    }
}
