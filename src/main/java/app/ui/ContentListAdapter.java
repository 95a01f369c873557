package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of titles shown in a section; its rows reach the list's context through outer.
 */
public class ContentListAdapter {
    public Context context;

    public ContentListAdapter(Context context) {
        this.context = context;
    }

    public final class ContentListViewHolder extends RecyclerView.ViewHolder {
        public final ContentListAdapter outer = ContentListAdapter.this;

        public ContentListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
