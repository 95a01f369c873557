package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/** One entry of a zip archive: its header, by which it is named, extracted or removed. */
public class EntryHeader {

    public final FileHeader header;

    public EntryHeader(FileHeader header) {
        this.header = header;
    }

    public String getFileName() {
        return header.getFileName();
    }
}
