package com.sellevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** The list the home screen shows is chosen by setting genreFilter. */
public class StreamingGenresViewModel extends ViewModel {

    public final MutableLiveData<String> genreFilter = new MutableLiveData<>();
    /** Hands the session the paged lists request with. */
    @Inject
    public core.AppContext appContext;

    @Inject
    public StreamingGenresViewModel() {
    }
}
