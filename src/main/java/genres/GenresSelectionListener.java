package genres;

import android.view.View;
import android.widget.AdapterView;

import qc.CaptionTrack;

/**
 * The genre picker of GenresFragment: picking a genre records its position and lists that genre's titles.
 */
public final class GenresSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment fragment;

    public GenresSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CaptionTrack genre = (CaptionTrack) adapterView.getItemAtPosition(position);
        GenresFragment.currentIndex = position;
        fragment.showGenre(genre.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //Not handled
    }
}
