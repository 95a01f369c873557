package com.sellevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** The list the home screen shows is chosen by setting query. */
public class CastersViewModel extends ViewModel {

    public final MutableLiveData<String> query = new MutableLiveData<>();
    /** The line of details the cast screen shows in parentheses under the name. */
    public final MutableLiveData<String> castDetails = new MutableLiveData<>();
    /** What the casters' paged list requests with. */
    @Inject
    public app.api.StreamingApi api;
    @Inject
    public core.AppContext appContext;

    @Inject
    public CastersViewModel() {
    }
}
