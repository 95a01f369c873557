package ziperror;

/**
 * A zip archive could not be read or changed: what {@link zip.ZipArchive} throws. It is the
 * exception some callers declare under the ziperrors name, too.
 */
public class ZipArchiveException extends ziperrors.ZipArchiveException {

    public ZipArchiveException(Throwable cause) {
        super(cause);
    }
}
