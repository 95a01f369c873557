package ziperrors;

import java.io.IOException;

/** A zip archive (a downloaded subtitle pack) could not be read or changed. */
public class ZipArchiveException extends IOException {

    public ZipArchiveException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
