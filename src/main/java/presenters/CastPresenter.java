package presenters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of cast members; its rows reach the list's context through adapter.
 */
public class CastPresenter {
    public Context context;

    public CastPresenter(Context context) {
        this.context = context;
    }

    public final class CastPresenterHolder extends RecyclerView.ViewHolder {
        public final CastPresenter adapter = CastPresenter.this;

        public CastPresenterHolder(View itemView) {
            super(itemView);
        }
    }
}
