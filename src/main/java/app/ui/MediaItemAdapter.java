/*
 * Backs a RecyclerView with its own copy of the given links. setItems swaps in that copy and
 * redraws, each row is a plain full-width TextView built in code, and binding wires a tap that
 * resolves that row's link through a fresh CastHelper whose callback gets the holder and item.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import core.AppContext;
import media.MediaItem2;

/**
 * A list of media links, one row each (server name); a tap resolves the row's link and hands its
 * qualities to the row's ServerCallback.
 */
public class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter.ItemViewHolder> {

    public final Context context;
    public final AppContext appContext;
    public List<MediaItem2> items = new ArrayList<>();

    public MediaItemAdapter(Context context, AppContext appContext) {
        this.context = context;
        this.appContext = appContext;
    }

    /** Shows these links, replacing the ones shown. */
    public void setItems(List<? extends MediaItem2> links) {
        // The list is copied, so later changes to the caller's list leave the rows alone. Null
        // becomes an empty list, so getItemCount never sees null.
        this.items = links != null ? new ArrayList<>(links) : new ArrayList<>();
        // Redraws every row, because no per-row difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(this, text);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        // Without a server name the link itself is shown, and String.valueOf turns a null link
        // into the text "null" instead of throwing.
        holder.text.setText(item.getServer() != null ? item.getServer() : String.valueOf(item.getLink()));
        holder.text.setOnClickListener(v -> {
            // Each tap gets its own helper, so each resolution reports to the callback of the row
            // that was tapped.
            CastHelper helper = new CastHelper(context);
            helper.callback = new ServerCallback(holder, item);
            helper.resolve(item.getLink());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One link's row. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemAdapter this$0;
        public final TextView text;

        public ItemViewHolder(MediaItemAdapter adapter, TextView text) {
            super(text);
            this.this$0 = adapter;
            this.text = text;
        }
    }
}
