package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/** One entry of a zip archive, under the name the subtitle download code uses. */
public class ZipEntryHeader extends EntryHeader {

    public ZipEntryHeader(FileHeader header) {
        super(header);
    }
}
