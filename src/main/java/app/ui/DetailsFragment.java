package app.ui;

public class DetailsFragment {
    public static class ItemCallbacks {
        public static class ItemHolder {
        }
        public static class SourcesCallback {
        }
        public static class StreamCallbacks {
        }
    }
}
