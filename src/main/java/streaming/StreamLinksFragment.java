package streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sellevan.di.Injectable;

import javax.inject.Inject;

import databinding.StreamLinksBinding;
import repository.DetailsRepository;

/**
 * The streams the user saved on this device, read from the local table of DetailsRepository and
 * shown by the merged observer's stream-list branch (b_2 kind 11).
 */
public class StreamLinksFragment extends Fragment implements Injectable {

    @Inject
    public DetailsRepository repository;

    public StreamLinksBinding binding;
    public PlayerAdController adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StreamLinksBinding.inflate(inflater, container, false);
        adapter = new PlayerAdController();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repository.streamingFavoritesDao.getAll().observe(getViewLifecycleOwner(),
                new com.paypal.pyplcheckout.billingagreements.view.customview.b_2(this, 11));
    }
}
