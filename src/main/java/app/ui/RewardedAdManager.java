package app.ui;

public class RewardedAdManager {
    public static class RewardAdListener {
        public static class Item {
        }
        public static class LinkCallbacks {
        }
        public static class LinksCallback {
        }
        public static class LinksResultCallback {
        }
        public static class QualityCallbacks {
        }
        public static class QualityResultListener {
        }
        public static class RewardAdItemCallback {
        }
        public static class RewardAdPlayCallback {
        }
        public static class RewardClickListener {
        }
        public static class RewardItemHolder {
        }
        public static class ServerChoiceHolder {
        }
        public static class SourcesCallback {
        }
        public static class StreamsCallback {
        }
    }
}
