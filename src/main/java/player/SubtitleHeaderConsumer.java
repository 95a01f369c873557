package player;

import android.os.Environment;
import android.util.Log;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import zip.ZipArchive;
import ziperrors.ZipArchiveException;
import zipmodel.EntryHeader;

/**
 * Unpacks each entry of a downloaded subtitle pack into the player's files directory as the one
 * subtitle file of its format (1.vtt, 1.ass or 1.srt), where the player reads it from.
 */
abstract class SubtitleHeaderConsumer implements Consumer<EntryHeader> {

    public final EasyPlexMainPlayer.SubtitlesObserver listener;
    public final File file;
    public final int kind;
    private final String extension;

    SubtitleHeaderConsumer(EasyPlexMainPlayer.SubtitlesObserver listener, File file, int kind, String extension) {
        this.listener = listener;
        this.file = file;
        this.kind = kind;
        this.extension = extension;
    }

    @Override
    public void accept(EntryHeader header) {
        File directory = listener.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        try {
            new ZipArchive(file).extractFile(header, String.valueOf(directory), "1." + extension);
        } catch (ZipArchiveException e) {
            Log.e("EasyPlexMainPlayer", "cannot unpack the subtitle " + header.getFileName(), e);
        }
    }
}
