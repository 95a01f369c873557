package player;

import android.content.Context;

/**
 * The player's subtitle downloads: the screen whose files directory a downloaded subtitle pack is
 * unpacked into.
 */
public class PlayerSubtitleManager {

    public final Context context;

    public PlayerSubtitleManager(Context context) {
        this.context = context;
    }
}
