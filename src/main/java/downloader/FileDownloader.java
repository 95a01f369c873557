package downloader;

import java.io.File;

import ziperrors.ZipArchiveException;

/** Downloads a file (a subtitle pack); its listener gets the file once it is on disk. */
public final class FileDownloader {

    private FileDownloader() {
    }

    public interface Listener {
        /** The download finished into file; unpacking it may fail. */
        void onDownloadComplete(File file) throws ZipArchiveException;
    }
}
