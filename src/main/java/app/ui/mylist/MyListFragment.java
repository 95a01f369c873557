package app.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sellevan.di.Injectable;

import javax.inject.Inject;

import app.databinding.FragmentMyListBinding;
import app.listeners.AnimeDetailsSectionObserver;
import repository.DetailsRepository;

/**
 * The user's own list (my list): the titles saved on this device, read from the local table of
 * DetailsRepository and shown by AnimeDetailsSectionObserver's my-list branch.
 */
public class MyListFragment extends Fragment implements Injectable {

    // Class-initialisation marker that the merged listener classes read.
    public static int REQUEST_CODE;

    @Inject
    public DetailsRepository repository;

    public FragmentMyListBinding binding;
    public MyListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyListBinding.inflate(inflater, container, false);
        adapter = new MyListAdapter(repository);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new androidx.lifecycle.MutableLiveData<>(repository.myList()).observe(getViewLifecycleOwner(), new AnimeDetailsSectionObserver(2, this, adapter));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.disposables.clear();
    }
}
