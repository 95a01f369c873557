/*
 * Handles a pick in the quality dialog. which, the tapped row, selects the QualityOption whose url
 * is used, while position, fixed at construction, selects the Episode from options. The stored
 * AdSource, the url and the episode then go to the fragment's playSource through the owning
 * callback.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;

public final class QualityChoiceListener implements DialogInterface.OnClickListener{

	public final QualitySelectionCallback owner;
	public final AdSource link;
	public final ArrayList items;
	public final List options;
	public final int position;



	public QualityChoiceListener(QualitySelectionCallback owner, AdSource link, ArrayList items, List options, int position) {

		this.owner = owner;
		this.link = link;
		this.items = items;
		this.options = options;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		QualitySelectionCallback callback = owner;
		// which must be a valid index into items; items is the same list the dialog labels were
		// built from, in the same order.
		String url = (String) ((QualityOption)items.get(which)).url;
		Episode episode = (Episode) options.get(position);
		callback.owner.playSource(link,url, episode);
	}
}
