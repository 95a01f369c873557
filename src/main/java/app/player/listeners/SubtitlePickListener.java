/*
 * Dialog click handler with two roles picked by kind. Kind 0 comes from SubtitleSelector. It
 * downloads the chosen entry's archive to subs.zip in the external files data folder, with
 * SubtitleDownloadCallback to unpack it. It also shows a toast, notifies the player controller and
 * posts the matching type's applier to the main thread after 5000 ms. Any other kind comes from
 * SubtitleLanguagesObserver; it saves the picked entry as the default subtitle language and
 * updates the settings screen text.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.settings.SettingsActivity;

import java.util.List;

import settings.SubtitleLanguagesObserver;
import subtitles.SubtitleEntry;
import tasks.DelayedAction;
import util.DownloadTask;

public final class SubtitlePickListener implements DialogInterface.OnClickListener {
    /**
     * Decides the cast of callback in onClick: 0 expects a SubtitleSelector, any other value a
     * SubtitleLanguagesObserver.
     */
    public final int kind;
    public final io.reactivex.rxjava3.core.Observer callback;
    public final List entries;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SubtitleSelector subtitleSelector = (SubtitleSelector) this.callback;
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleSelector.player;
                String str = easyPlexMainPlayer.getExternalFilesDir(absolutePath) + "/subs.zip";
                List list = this.entries;
                SubtitleDownloadCallback subtitleDownloadCallback = new SubtitleDownloadCallback(subtitleSelector, list, i);
                // The download callback gets the same list and position i as the applier below, so
                // both act on the same entry.
                new DownloadTask(str, subtitleDownloadCallback).execute(((SubtitleEntry) list.get(i)).getUrl());
                Toast.makeText(easyPlexMainPlayer, "The " + ((SubtitleEntry) list.get(i)).getName() + easyPlexMainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                easyPlexMainPlayer.playerController.onSubtitleRequested();
                if ("srt".equals(((SubtitleEntry) list.get(i)).getType())) {
                    // The applier is posted 5000 ms after the click on the main looper, not from
                    // the download callback, so download and unzip must finish within that window
                    // for the reload to find the new file.
                    new Handler(Looper.getMainLooper()).postDelayed(new SrtSubtitleApplier(subtitleSelector, list, i), 5000L);
                } else if ("vtt".equals(((SubtitleEntry) list.get(i)).getType())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(i, subtitleSelector, list, 2), 5000L);
                } else if ("ssa".equals(((SubtitleEntry) list.get(i)).getType())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SsaSubtitleApplier(subtitleSelector, list, i), 5000L);
                }
                // Dismissed after the work is queued, so the dialog stays open until the download
                // and timers are started.
                dialogInterface.dismiss();
                return;
            default:
                SettingsActivity settingsActivity = ((SubtitleLanguagesObserver) this.callback).activity;
                // The stored value is the string form of the picked entry; apply updates the
                // in-memory preferences at once, so the reads below already see it.
                settingsActivity.editor.putString("subs_default_lang", String.valueOf(this.entries.get(i))).apply();
                settingsActivity.preferences.getString("subs_default_lang", "English");
                // The text reads the key back with "English" as the fallback if it were missing.
                settingsActivity.binding.currentLangText.setText(String.format(settingsActivity.getString(R.string.current_default_lang2), settingsActivity.preferences.getString("subs_default_lang", "English")));
                dialogInterface.dismiss();
                return;
        }
    }

    public SubtitlePickListener(io.reactivex.rxjava3.core.Observer observer, List list, int i) {
        this.kind = i;
        this.callback = observer;
        this.entries = list;
    }
}
