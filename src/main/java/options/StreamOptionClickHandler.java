package options;

import app.ads.StreamOptionsScreen;

/** Holds the option row of the stream options screen for its quality choice dialog. */
public class StreamOptionClickHandler {

    public final StreamOptionsScreen.OptionViewHolder holder;

    public StreamOptionClickHandler(StreamOptionsScreen.OptionViewHolder holder) {
        this.holder = holder;
    }
}
