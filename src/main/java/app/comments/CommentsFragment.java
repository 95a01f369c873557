/*
 * Loads and shows the comments of one title or episode. newInstance stores the id and type as
 * arguments, and onCreateView attaches the adapter to a vertical list. onViewCreated then picks
 * the endpoint for the type, runs the request off the main thread and posts the answer into the
 * comments LiveData, whose observer renders it. The request is held in disposables, which are
 * cleared when the view is destroyed.
 */
package app.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.di.Injectable;

import javax.inject.Inject;

import app.api.StreamingApi;
import app.home.DispatchObserver;
import app.responses.CommentsResponse;
import core.AppContext;
import databinding.FragmentCommentsBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comments of one title or episode: its id and type ("movie", "serie", "anime", "episode" or
 * "anime_episode") come as arguments. The answer is shown by DispatchObserver's comments branch,
 * which fills the adapter and hides the progress bar.
 */
public class CommentsFragment extends Fragment implements Injectable {

    public static final String ARG_ID = "id";
    public static final String ARG_TYPE = "type";

    @Inject
    public AppContext appContext;
    @Inject
    public StreamingApi api;

    public FragmentCommentsBinding binding;
    /**
     * Created once with the fragment and kept if the view is rebuilt; each new view re-attaches
     * this same adapter.
     */
    public final CommentsAdapter adapter = new CommentsAdapter();
    /**
     * Observed with the view's lifecycle, so the observer stops when the view goes and is
     * registered again for a new view.
     */
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The id and type go into a Bundle so they survive the system re-creating the fragment;
     * onViewCreated reads them back with requireArguments.
     */
    public static CommentsFragment newInstance(int id, String type) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putString(ARG_TYPE, type);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentCommentsBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered before the request starts, so the first posted answer is
        // seen; the 2 chooses which branch of DispatchObserver handles it.
        comments.observe(getViewLifecycleOwner(), new DispatchObserver(2, this, adapter));
        Bundle args = requireArguments();
        // The settings' API key goes with every request. On failure only the progress bar is
        // hidden, and the list stays as it was.
        disposables.add(request(args.getInt(ARG_ID), args.getString(ARG_TYPE), appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, t -> binding.progressBar.setVisibility(View.GONE)));
    }

    /**
     * Maps the type to its endpoint, testing the literal first so a null type is fine. For
     * example, "anime_episode" with id 42 calls getAnimeEpisodeComments(42, code); "movie", null
     * or any unknown type falls through to getMediaDetailComments.
     */
    private Observable<CommentsResponse> request(int id, String type, String code) {
        if ("serie".equals(type)) {
            return api.getSeriesDetailComments(id, code);
        } else if ("anime".equals(type)) {
            return api.getAnimeDetailComments(id, code);
        } else if ("episode".equals(type)) {
            return api.getEpisodeComments(id, code);
        } else if ("anime_episode".equals(type)) {
            return api.getAnimeEpisodeComments(id, code);
        }
        return api.getMediaDetailComments(id, code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the pending request so its callbacks cannot reach a destroyed binding,
        // and it keeps the container usable for the next onViewCreated.
        disposables.clear();
    }
}
