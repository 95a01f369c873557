package util;

import java.io.File;

import ziperror.ZipArchiveException;

/** Downloads a file (a subtitle pack); its listener gets the file once it is on disk. */
public final class Downloader {

    private Downloader() {
    }

    public interface Listener {
        /** The download finished into file; unpacking it may fail. */
        void d(File file) throws ZipArchiveException;
    }
}
