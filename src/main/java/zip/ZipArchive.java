/*
 * Wraps one zip4j ZipFile so callers can look up, list, extract and remove entries. Entries come
 * back as EntryHeader wrappers around zip4j's FileHeader, and each ZipException becomes a
 * ZipArchiveException, which is an IOException. Headers found here are handed back to removeFile
 * and extractFile, which act through the wrapped FileHeader.
 */
package zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ziperror.ZipArchiveException;
import zipmodel.EntryHeader;
import zipmodel.ZipEntryHeader;

/** A zip archive on disk (the downloaded subtitle pack), read and changed through zip4j. */
public class ZipArchive {

    private final ZipFile zipFile;

    /**
     * Only the path is taken here. The archive is read by the methods below, so a missing or
     * unreadable file fails there as ZipArchiveException.
     */
    public ZipArchive(String path) {
        this.zipFile = new ZipFile(path);
    }

    public ZipArchive(File file) {
        this.zipFile = new ZipFile(file);
    }

    /** The entry named name, or null when the archive has none. */
    public ZipEntryHeader getFileHeader(String name) throws ZipArchiveException {
        try {
            FileHeader header = zipFile.getFileHeader(name);
            // A name that is not in the archive yields null from zip4j, and that null is returned
            // as is rather than wrapped.
            return header != null ? new ZipEntryHeader(header) : null;
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }

    /**
     * Does the same lookup as getFileHeader, typed as the base EntryHeader.
     */
    public EntryHeader findHeader(String name) throws ZipArchiveException {
        return getFileHeader(name);
    }

    public List<EntryHeader> getHeaders() throws ZipArchiveException {
        try {
            // Each call builds a new list, wrapping every header as a plain EntryHeader rather
            // than a ZipEntryHeader, in the order zip4j returns them.
            List<EntryHeader> headers = new ArrayList<>();
            for (FileHeader header : zipFile.getFileHeaders()) {
                headers.add(new EntryHeader(header));
            }
            return headers;
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }

    public void removeFile(EntryHeader entry) throws ZipArchiveException {
        try {
            zipFile.removeFile(entry.header);
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }

    /**
     * Does the same as removeFile.
     */
    public void removeHeader(EntryHeader entry) throws ZipArchiveException {
        removeFile(entry);
    }

    /** Writes the entry named name into directory as newName. */
    public void extractFile(String name, String directory, String newName) throws ZipArchiveException {
        try {
            zipFile.extractFile(name, directory, newName);
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }

    /** Writes entry into directory as newName. */
    public void extractFile(EntryHeader entry, String directory, String newName) throws ZipArchiveException {
        // Works through the FileHeader that entry holds, so entry should come from this archive's
        // getHeaders or getFileHeader.
        try {
            zipFile.extractFile(entry.header, directory, newName);
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }
}
