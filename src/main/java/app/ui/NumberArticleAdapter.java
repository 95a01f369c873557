package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A numbered list of titles; its rows reach the list's context through outer.
 */
public class NumberArticleAdapter {
    public Context context;

    public NumberArticleAdapter(Context context) {
        this.context = context;
    }

    public final class NumberArticleViewHolder extends RecyclerView.ViewHolder {
        public final NumberArticleAdapter outer = NumberArticleAdapter.this;

        public NumberArticleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
