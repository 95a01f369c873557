package app.player.stream;

public class ListFragment {
    public static class ActivityTagHolder {
    }
    public static class ActivityTagHolderAlt {
        public static class MediaObserver {
        }
        public static class QualityDialogHandler {
        }
        public static class StreamPlayerCastParent {
        }
        public static class StreamPlayerSourceParent {
        }
        public static class TagClickHolder {
        }
    }
}
