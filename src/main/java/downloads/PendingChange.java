package downloads;

import android.net.Uri;

/**
 * New parameters for a download, kept until its run stops: the folder and the file name it is to be
 * saved under (null leaves that one as it is).
 */
public final class PendingChange {

    public final Uri dirPath;
    public final String fileName;

    public PendingChange(Uri dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
