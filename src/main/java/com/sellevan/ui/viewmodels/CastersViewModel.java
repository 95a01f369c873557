package com.sellevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** The list the home screen shows is chosen by setting query. */
public class CastersViewModel extends ViewModel {

    public final MutableLiveData<String> query = new MutableLiveData<>();

    @Inject
    public CastersViewModel() {
    }
}
