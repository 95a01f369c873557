package observers;

import androidx.lifecycle.Observer;

import com.sellevan.R;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.watchlist.WatchlistResult;

/**
 * Observers of the signed-in user's answers, merged under this name and built as
 * new LoginObserver(target, kind): kind picks the screen and what the answer does.
 */
public final class LoginObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LoginObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // The movie screen's online favourite check: only status 1 counts as a favourite.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                if (((WatchlistResult) value).getStatus() == 1) {
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            default:
                throw new IllegalStateException("LoginObserver kind " + kind);
        }
    }
}
