package androidx.lifecycle;

import com.sellevan.R;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import app.watchlist.WatchlistResult;

/**
 * The program's LiveData observers merged under this name by the shrinker, built as
 * new o_2(target, kind): kind picks the screen and what the value does.
 */
public final class o_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 21: {
                // The streaming screen's online favourite check: only status 1 counts as a favourite.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                if (((WatchlistResult) value).getStatus() == 1) {
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            default:
                throw new IllegalStateException("o_2 case " + kind);
        }
    }
}
