package listeners;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Unpacks each entry of a downloaded subtitle pack into the app's files data directory as the one
 * subtitle file of its format (1.vtt, 1.ass or 1.srt), where the player reads it from.
 */
abstract class SubtitleEntryAction implements Consumer<FileHeader> {

    public final File file;
    public final int kind;
    private final String extension;

    SubtitleEntryAction(File file, int kind, String extension) {
        this.file = file;
        this.kind = kind;
        this.extension = extension;
    }

    /** The screen whose files directory the subtitle goes to. */
    abstract Context context();

    @Override
    public void accept(FileHeader header) {
        File directory = context().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        try {
            new ZipFile(file).extractFile(header, String.valueOf(directory), "1." + extension);
        } catch (ZipException e) {
            Log.e("SubtitleEntryAction", "cannot unpack the subtitle " + header.getFileName(), e);
        }
    }
}
