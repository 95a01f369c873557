package downloader;

import java.io.File;
import java.io.IOException;

/** Downloads a file (a subtitle pack); its listener gets the file once it is on disk. */
public final class FileDownloader {

    private FileDownloader() {
    }

    public interface Listener {
        /** The download finished into file; unpacking it may fail (a zip error is an IOException). */
        void onDownloadComplete(File file) throws IOException;
    }
}
