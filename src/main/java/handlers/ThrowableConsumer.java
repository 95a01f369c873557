package handlers;

import android.util.Log;
import android.view.View;

import app.ui.search.SearchFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callbacks that carry one target, chosen by kind. Kind 20: a search request failed; the
 * loader goes and the query stays in the field so the next edit searches again.
 */
public final class ThrowableConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ThrowableConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        SearchFragment fragment = (SearchFragment) this.target;
        Log.e("SearchFragment", "In onError()" + throwable.getMessage());
        if (fragment.binding != null) {
            fragment.binding.loadingIndicator.setVisibility(View.GONE);
        }
    }
}
