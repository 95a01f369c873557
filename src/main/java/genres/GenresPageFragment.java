package genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sellevan.di.Injectable;
import com.sellevan.ui.viewmodels.GenresViewModel;

import javax.inject.Inject;

import app.api.StreamingApi;
import app.player.listeners.GenrePageDataSource;
import app.ui.GenreMoviesListAdapter;
import core.AppContext;
import databinding.FragmentGenresBinding;
import model.Movie;

/**
 * A genre screen: the genres fill the picker (through the merged observer, b_2, of the kind the
 * screen names) and picking one lists that genre's titles of the screen's type, paged from the
 * server.
 */
public abstract class GenresPageFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public StreamingApi api;
    @Inject
    public AppContext appContext;

    public FragmentGenresBinding binding;
    public GenresViewModel genresViewModel;
    public GenreMoviesListAdapter adapter;
    private LiveData<PagedList<Movie>> titles;

    /** The titles' type: 1 series, 2 animes, any other value movies. */
    protected abstract int listType();

    /** The kind of the merged observer (b_2) that fills this screen's picker. */
    protected abstract int observerKind();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGenresBinding.inflate(inflater, container, false);
        adapter = new GenreMoviesListAdapter(requireActivity(), listType());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        genresViewModel.loadGenres();
        genresViewModel.genresLiveData.observe(getViewLifecycleOwner(),
                new com.paypal.pyplcheckout.billingagreements.view.customview.b_2(this, observerKind()));
    }

    /** Lists the titles of the genre with this id in place of the previous genre's. */
    public void showGenre(int genreId) {
        if (titles != null) {
            titles.removeObservers(getViewLifecycleOwner());
        }
        String code = appContext.getSettings().apiKey;
        switch (listType()) {
            case 1:
                titles = GenrePageDataSource.pagedList(page -> api.getSeriesGenrePlayer(genreId, code, page), true);
                break;
            case 2:
                titles = GenrePageDataSource.pagedList(page -> api.getAnimeGenrePlayer(genreId, code, page), true);
                break;
            default:
                titles = GenrePageDataSource.pagedList(page -> api.getMovieGenreShow(genreId, code, page), true);
                break;
        }
        titles.observe(getViewLifecycleOwner(), adapter::submitList);
    }
}
