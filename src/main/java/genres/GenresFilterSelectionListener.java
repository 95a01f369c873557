package genres;

import android.view.View;
import android.widget.AdapterView;

import qc.CaptionTrack;

/**
 * The genre picker of GenresFilterFragment: picking a genre records its position and lists that genre's titles.
 */
public final class GenresFilterSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenresFilterFragment fragment;

    public GenresFilterSelectionListener(GenresFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CaptionTrack genre = (CaptionTrack) adapterView.getItemAtPosition(position);
        GenresFilterFragment.currentIndex = position;
        fragment.showGenre(genre.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //Not handled
    }
}
