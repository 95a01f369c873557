package ads;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.AnimeDetails;
import app.player.stream.ListFragment;

/**
 * Appnext's rewarded video of a history row's unlock dialog: closing the watched video resumes
 * the item. kind names the dialog that showed it.
 */
public final class AdClosedHandler implements OnAdClosed {

    public final ListFragment.ActivityTagHolderAlt holder;
    public final AnimeDetails item;
    public final int kind;

    public AdClosedHandler(ListFragment.ActivityTagHolderAlt holder, AnimeDetails item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        holder.onRewarded(item);
    }
}
