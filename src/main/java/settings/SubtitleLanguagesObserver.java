/*
 * Turns each language list delivered by RxJava into a picker dialog on the settings activity, or
 * into an alert when the stream fails. Each onNext builds and shows its own dialog, so every
 * emitted list opens a new one.
 */
package settings;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;
import com.sellevan.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import app.player.listeners.SubtitlePickListener;
import external.LanguageItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the subtitle languages for the settings screen and lets the user pick the default one;
 * the pick is saved and shown by SubtitlePickListener.
 */
public final class SubtitleLanguagesObserver implements Observer<List<LanguageItem>> {

    public final SettingsActivity activity;

    public SubtitleLanguagesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(List<LanguageItem> languages) {
        // entries keeps the order of the received list, so a tapped row's index matches both
        // entries and languages. An empty list gives a dialog with no rows.
        List<String> entries = new ArrayList<>();
        for (LanguageItem language : languages) {
            entries.add(language.getEnglishName());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.substitles)
                .setItems(entries.toArray(new CharSequence[0]), new SubtitlePickListener(this, entries, 1))
                .show();
    }

    @Override
    public void onError(Throwable throwable) {
        // The error's localized message becomes the dialog text. The OK button has no listener, so
        // it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.substitles)
                .setMessage(throwable.getLocalizedMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onComplete() {
    }
}
