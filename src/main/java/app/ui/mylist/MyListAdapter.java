package app.ui.mylist;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellevan.R;

import java.lang.reflect.Method;
import java.util.List;

import app.data.MovieRequest;
import app.listeners.DialogActionClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import model.MovieHistory;
import repository.DetailsRepository;

/**
 * The my-list rows of the saved movies: one name per row; a long press on a saved movie's asks, then removes it.
 * The repository and disposables are what a row's removal (DialogActionClickListener, m0_2) runs on.
 */
public final class MyListAdapter extends BaseAdapter {

    public List items;
    public Context activity;
    public final DetailsRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MyListAdapter(DetailsRepository repository) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_list, parent, false);
            holder = new ItemViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        Object item = items.get(position);
        holder.name.setText(nameOf(item));
        // A saved movie's row: a long press asks, then takes it off the list (DialogActionClickListener case 3).
        ItemViewHolder rowHolder = holder;
        convertView.setOnLongClickListener(item instanceof MovieHistory
                ? v -> confirmRemoval(rowHolder, (MovieHistory) item) : null);
        return convertView;
    }

    private boolean confirmRemoval(ItemViewHolder holder, MovieHistory movie) {
        Dialog dialog = new Dialog(holder.name.getContext());
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        TextView remove = dialog.findViewById(R.id.view_delete_from_history);
        remove.setText(R.string.remove_watch_list);
        MovieRequest request = new MovieRequest(movie.getId(), movie.getTmdbId(), movie.getTitle(),
                movie.getPosterPath());
        remove.setOnClickListener(new DialogActionClickListener(holder, request, dialog, 3));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return true;
    }

    /** Shows the list as the repository now holds it (after a row's removal, which runs off the main thread). */
    public void reload() {
        new Handler(Looper.getMainLooper()).post(() -> {
            items = repository.myList();
            notifyDataSetChanged();
        });
    }

    /** The row's name, from its getName() (or getTitle()). */
    static String nameOf(Object item) {
        for (String getter : new String[] {"getName", "getTitle"}) {
            try {
                Method method = item.getClass().getMethod(getter);
                Object name = method.invoke(item);
                if (name != null) {
                    return String.valueOf(name);
                }
            } catch (ReflectiveOperationException e) {
                // try the next getter
            }
        }
        return String.valueOf(item);
    }

    public static final class ItemViewHolder {

        public final MyListAdapter parent;
        public final TextView name;

        ItemViewHolder(MyListAdapter parent, View view) {
            this.parent = parent;
            this.name = view.findViewById(R.id.text_name);
        }
    }
}
