package app.ads;

public class StreamOptionsScreen {
    public static class OptionHolder {
        public static class OptionCallbacks {
        }
    }
    public static class OptionViewHolder {
        public static class StreamItemHolder {
        }
    }
    public static class OptionsHandler {
    }
    public static class Presenter {
    }
    public static class ScreenCallbacks {
    }
    public static class SourceSelector {
    }
    public static class StreamOptionsCallbacks {
    }
    public static class StreamOptionsListener {
    }
    public static class StreamPlaybackController {
    }
}
