package records;

import android.net.Uri;

import java.io.Serializable;
import java.util.UUID;

/**
 * The stored record of one download: its id, the HTTP-style status code of where it stands (194
 * and 195 waiting, 200 finished), the folder and file it is saved to, and the extra data a follow-up
 * lookup needs.
 */
public class DownloadInfo implements Serializable {
    public UUID id;
    public int statusCode;
    public String extraData;
    public transient Uri dirPath;
    public String fileName;
    /** The link fetched, and the id of the title it is of. */
    public String url;
    public String mediaId;
}
