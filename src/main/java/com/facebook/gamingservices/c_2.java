package com.facebook.gamingservices;

import app.ui.search.SearchFragment;
import handlers.ThrowableConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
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
        // A refused or failed request ends only itself (kind 20 takes its error), so the next query searches again.
        return fragment.repository.apiService.searchItem((String) query, fragment.userSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ThrowableConsumer(fragment, 20))
                .onErrorResumeNext(error -> Observable.empty());
    }
}
