/*
 * Opens a popup menu for an episode row, and shows the comments entry only when the outer
 * fragment's data reports a non-zero comment count. Menu selections go to a separate listener
 * built from the row position, the callbacks and the row's AdSource.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import com.sellevan.R;

import app.media.AdSource;
import menus.PopupPanel;

public final class EpisodeMenuClickListener implements View.OnClickListener {

	public final StreamFragment.StreamCallbacks owner;
	public final AdSource link;
public final int position;

	public EpisodeMenuClickListener
		(StreamFragment.StreamCallbacks owner,  AdSource link, int position) {

		super();
		this.owner = owner;
		this.link = link;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {

		StreamFragment.StreamCallbacks callbacks = owner;
	callbacks.getClass();

		// Anchored to the tapped view, so the popup appears next to that row.
		androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
		popup.getMenuInflater().inflate(R.menu.episode_item_popup, popup.getMenu());
		MenuItem commentsItem = popup.getMenu().findItem(R.id.episode_comments);
		if(callbacks.outer.dataHolder.getData().getCommentCount() != 0) {
			commentsItem.setVisible(true);
		} else {
			commentsItem.setVisible(false);
		}

		// Icons are forced on twice: on the popup's helper and again through the PopupPanel
		// wrapper around it.
		androidx.appcompat.view.menu.MenuPopupHelper popupHelper = PopupPanel.helperOf(popup);
		popupHelper.setForceShowIcon(true);
		PopupPanel menuPopup = new PopupPanel(popupHelper);
		if(menuPopup != null) {
            menuPopup.setForceShowIcon(true);
        }
		// The item listener captures position and link, so each row's menu acts on its own episode
		// link.
		popup.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.b_2(position, callbacks, link));
		popup.show();
	}


}
