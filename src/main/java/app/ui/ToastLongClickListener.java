/*
 * Shows a toast about an item on long press. The type number decides what the stored target must
 * be and what is shown. Type 0 expects a GenreMoviesListAdapter and shows the item's type. Type 1
 * expects an ItemListAdapter holder and shows the title. Any other value expects a
 * ListFragment.ActivityTagHolderAlt and shows an id.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.player.stream.ListFragment;
import app.media.AnimeDetails;
import model.Movie;

public final class ToastLongClickListener implements View.OnLongClickListener {
   
    public final int type;
    public final Object target;
    public final Movie item;
    
    public ToastLongClickListener(Object target, Movie item, int type)
    {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) 
    {
        final int t = this.type;
        final Movie i = this.item;
        final Object tar = this.target;
        switch(t)
        {
            case 0:
                GenreMoviesListAdapter han = (GenreMoviesListAdapter) tar;
                String message = i.getType()+"";
                Toast.makeText(han.context, message, Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                ItemListAdapter.AdapterViewHolder hat = (ItemListAdapter.AdapterViewHolder) tar;
                String message1 = i.getTitle()+"";
                Toast.makeText(hat.adapter.context, message1, Toast.LENGTH_SHORT).show();
                return false;
            default:
                ListFragment.ActivityTagHolderAlt han2 = (ListFragment.ActivityTagHolderAlt) tar;
                // The Movie is converted to AnimeDetails by writing it to a Gson tree and reading
                // that tree back. Only fields whose JSON names match carry over, and the id shown
                // comes from that copy.
                AnimeDetails a = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJsonTree(i), AnimeDetails.class);
                String message2 = a.getId()+"";
                Toast.makeText(han2.fragment.context, message2, Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
