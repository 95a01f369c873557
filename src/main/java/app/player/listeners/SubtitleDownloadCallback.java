/*
 * Runs when the subtitle archive download finishes and unpacks the chosen entry's file from the
 * downloaded zip under a fixed name per type: 1.srt, 1.vtt or 1.ssa. The destination is the
 * external files folder of Environment.getDataDirectory(), which is "/data", so files land in
 * .../files/data, where the appliers read them. Before extracting, it opens an archive by the
 * relative name "subs.zip" and looks for an entry named by the full download path.
 */
package app.player.listeners;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.List;

import subtitles.SubtitleEntry;
import util.DownloadTask;

public final class SubtitleDownloadCallback implements DownloadTask.Callback {
    public final List entries;
    public final int index;
    public final SubtitleSelector owner;

    @Override // util.DownloadTask.Callback
    public final void onFileDownloaded(File file) throws net.lingala.zip4j.exception.ZipException {
        SubtitleSelector subtitleSelector = this.owner;
        Log.i("EasyPlexMainPlayer", "file download completed");
        // Opened by relative name, separate from the file argument that holds the download.
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitleSelector.player;
        // The header name is the same path SubtitlePickListener downloads to: external files of
        // "/data" plus "/subs.zip".
        net.lingala.zip4j.model.FileHeader header = zipFile.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // A matching entry is removed; otherwise the chosen subtitle is extracted from the download
        if (header != null) {
            zipFile.removeFile(header);
            return;
        }
        List list = this.entries;
        int i = this.index;
        // The type only decides the output name. An entry with another type, or a null type,
        // extracts nothing, because the literal's equals returns false for null.
        if ("srt".equals(((SubtitleEntry) list.get(i)).getType())) {
            net.lingala.zip4j.ZipFile zipFile2 = new net.lingala.zip4j.ZipFile(file);
            String fileName2 = ((SubtitleEntry) list.get(i)).getFileName();
            String absolutePath2 = String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // The entry's file name is looked up inside the downloaded archive and written to the
            // destination folder as 1.srt; failures surface as the ZipException this method
            // declares.
            zipFile2.extractFile(fileName2, absolutePath2, "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        } else if ("vtt".equals(((SubtitleEntry) list.get(i)).getType())) {
            net.lingala.zip4j.ZipFile zipFile3 = new net.lingala.zip4j.ZipFile(file);
            String fileName3 = ((SubtitleEntry) list.get(i)).getFileName();
            String absolutePath3 = String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // The vtt output 1.vtt is what the DelayedAction posted for vtt entries would read.
            zipFile3.extractFile(fileName3, absolutePath3, "1.vtt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        } else if ("ssa".equals(((SubtitleEntry) list.get(i)).getType())) {
            net.lingala.zip4j.ZipFile zipFile4 = new net.lingala.zip4j.ZipFile(file);
            String fileName4 = ((SubtitleEntry) list.get(i)).getFileName();
            String absolutePath4 = String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            zipFile4.extractFile(fileName4, absolutePath4, "1.ssa");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    public SubtitleDownloadCallback(SubtitleSelector subtitleSelector, List list, int i) {
        this.owner = subtitleSelector;
        this.entries = list;
        this.index = i;
    }
}
