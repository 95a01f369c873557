/*
 * Shows saved series as a list with one name per row. getView reuses a recycled row and its
 * ItemViewHolder (kept in the view's tag), and writes the name through MyListAdapter.nameOf. The
 * rows come from the public items field.
 */
package app.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellevan.R;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.DetailsRepository;

/**
 * The my-list rows of the saved series: one name per row. The repository and disposables are what a
 * row's removal (DialogActionClickListener, m0_2) runs on.
 */
public final class MySeriesListAdapter extends BaseAdapter {

    /**
     * Null until set; getCount then returns 0, so the list draws no rows.
     */
    public List items;
    public Context activity;
    public final DetailsRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MySeriesListAdapter(DetailsRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever items change order or size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Inflates only when no recycled view is given; the tag keeps the holder so a reused row
        // skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_list, parent, false);
            holder = new ItemViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // nameOf tries getName, then getTitle, then the item's string form; an item whose getName
        // returns null but getTitle returns "Dark" shows "Dark".
        holder.name.setText(MyListAdapter.nameOf(items.get(position)));
        return convertView;
    }


    public static final class ItemViewHolder {

        public final MySeriesListAdapter parent;
        public final TextView name;

        ItemViewHolder(MySeriesListAdapter parent, View view) {
            this.parent = parent;
            this.name = view.findViewById(R.id.text_name);
        }
    }
}
