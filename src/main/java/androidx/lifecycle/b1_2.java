package androidx.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * The program's helpers merged under this name: the outside-player intent's extra and its header
 * bundle, and the hop back to the main thread that every API call takes before its observer
 * runs.
 */
public final class b1_2 {

    private b1_2() {
    }

    /** Puts value under name on the intent, and returns a new, empty header bundle. */
    public static Bundle c(Intent intent, String name, String value) {
        intent.putExtra(name, value);
        return new Bundle();
    }

    /** The request's result, delivered on the main thread. */
    public static <T> Observable<T> l(Observable<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }
}
