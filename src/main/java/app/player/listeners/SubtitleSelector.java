/*
 * Observer that receives a subtitle list and keeps only zipped srt entries that have a URL, a
 * type, a zip flag of "1" and info. The names of the kept entries are shown in a dialog whose
 * clicks go to SubtitlePickListener with kind 0. The player field is what that listener, the
 * download callback and the appliers use to reach the player. Errors show the empty-subtitles
 * toast; subscribe and complete do nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleEntry;

public final class SubtitleSelector implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleSelector(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // Observer
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override // Observer
    public final void onComplete() {
    }

    @Override // Observer
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override // Observer
    public final void onNext(Object obj) {
        // onNext expects a List of SubtitleEntry; other element types fail the cast in the loop.
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (SubtitleEntry entry : (List<SubtitleEntry>) list) {
            // The checks run left to right, so the type is null-checked before isEmpty and equals.
            // Only type "srt" with zip flag exactly "1" passes.
            if (entry.getUrl() != null && entry.getType() != null && !entry.getType().isEmpty() && entry.getType().equals("srt") && entry.getZipFlag() != null && entry.getZipFlag().equals("1") && entry.getInfo() != null) {
                // Dialog positions index arrayList, not the input list.
                arrayList.add(entry);
            }
        }
        String[] strArr = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            strArr[i] = ((SubtitleEntry) arrayList.get(i)).getName();
        }
        // An empty filtered list still shows the dialog, with a title and no items.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        SubtitlePickListener subtitlePickListener = new SubtitlePickListener(this, arrayList, 0);
        builder.setItems(strArr, subtitlePickListener);
        builder.show();
    }
}
