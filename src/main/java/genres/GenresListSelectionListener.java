package genres;

import android.view.View;
import android.widget.AdapterView;

import qc.CaptionTrack;

/**
 * The genre picker of GenresListFragment: picking a genre records its position and lists that genre's titles.
 */
public final class GenresListSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresListFragment fragment;

    public GenresListSelectionListener(GenresListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CaptionTrack genre = (CaptionTrack) adapterView.getItemAtPosition(position);
        GenresListFragment.currentIndex = position;
        fragment.showGenre(genre.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //Not handled
    }
}
