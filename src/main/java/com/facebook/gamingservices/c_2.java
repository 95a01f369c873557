package com.facebook.gamingservices;

import app.ui.search.SearchFragment;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Kind 20: the search screen's query mapper. Each query that passed the filter becomes a search
 * request to the server, keyed with the settings' api key and run on the io scheduler.
 */
public final class c_2 implements Function {
    public final Object a;
    public final int b;

    public c_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final Object apply(Object query) {
        SearchFragment fragment = (SearchFragment) this.a;
        return fragment.repository.apiService.searchItem((String) query, fragment.userSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.io());
    }
}
