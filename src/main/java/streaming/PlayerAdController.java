package streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellevan.R;

import java.util.List;

import model.Movie;

/**
 * The rows of the streams the user saved (StreamLinksFragment): one name per row. The list and the
 * activity are set by the fragment's observer before it notifies the change.
 */
public final class PlayerAdController extends BaseAdapter {

    public List items;
    public Context context;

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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_list, parent, false);
        }
        TextView name = convertView.findViewById(R.id.text_name);
        Object item = items.get(position);
        if (item instanceof Movie) {
            Movie stream = (Movie) item;
            name.setText(stream.getTitle() != null ? stream.getTitle() : stream.getName());
        } else {
            name.setText(String.valueOf(item));
        }
        return convertView;
    }
}
