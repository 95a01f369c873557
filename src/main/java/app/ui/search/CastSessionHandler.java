package app.ui.search;

public class CastSessionHandler {
    public static class CastSessionListener {
        public static class CastHolder {
        }
        public static class CastSessionHolder {
        }
        public static class LinksCallback {
        }
        public static class SourceItemAction {
        }
        public static class StreamsCallback {
        }
    }
}
