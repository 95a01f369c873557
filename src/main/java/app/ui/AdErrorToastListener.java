/*
 * Reports an ad network error to the user as a short toast. The kind number given at construction
 * decides how the stored target object is cast to reach a context.
 */
package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.util.ViewUtils;

public final class AdErrorToastListener implements OnAdError {

    public final int kind;
    public final Object target;

    @Override
    public final void adError(String s) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 take the owner's context through the target's cast type. Any other kind
        // treats the target as the movie details activity and uses its application context. A
        // target of the wrong type for its kind fails its cast only when an error arrives.
        switch (kind) {
            case 0:
                // Concatenating with an empty string turns a null message into the text null
                // instead of failing.
                Toast.makeText(((DetailsFragment.ItemCallbacks) target).owner.context, "" + s, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(((RewardPresenter.MovieCallbacks) target).owner.context, "" + s, Toast.LENGTH_SHORT).show();
                break;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                int i = MovieDetailsActivity.TYPE;
                ViewUtils.showToast(movieDetailsActivity.getApplicationContext(), s);
                break;
        }
    }

    public AdErrorToastListener(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }
}
