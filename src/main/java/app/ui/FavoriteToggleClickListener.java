/*
 * On click, asks the fragment's repository for data about the item's id on the io scheduler,
 * passes that stream through androidx.lifecycle.b1_2.l and subscribes an observer to the result.
 * Action 0 fetches servers for a ServerListObserver; any other action fetches streams in the
 * preferred language for an ItemDetailsObserver that also receives the item.
 */
package app.ui;

import android.view.View;

import app.lists.ListItem;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FavoriteToggleClickListener implements View.OnClickListener {

    public final int action;
    public final DetailsFragment.ItemCallbacks holder;
    public final ListItem item;


    public FavoriteToggleClickListener(DetailsFragment.ItemCallbacks holder, ListItem item, int action){
        this.action = action;
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View view) {
     switch (action){
         case 0:
             // The numeric id is sent as its decimal string, so id 42 becomes "42".
             androidx.lifecycle.b1_2.l(this.holder.fragment.repository
                     .fetchServers(String.valueOf(item.getId()))
                     .subscribeOn(Schedulers.io()))
                     .subscribe(new ServerListObserver(holder));
             break;
         default:
             androidx.lifecycle.b1_2.l(this.holder.fragment.repository
                     .fetchStreams(String.valueOf(item.getId()),
                     this.holder.fragment.prefs.get().language)
                     .subscribeOn(Schedulers.io()))
                     .subscribe(new ItemDetailsObserver(holder, item));
             break;
     }
    }
}
