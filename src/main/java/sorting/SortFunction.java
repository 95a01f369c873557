package sorting;

import java.util.Comparator;

import downloads.DownloadItem;

/** The order of the download list: by file name, A to Z or Z to A; rows without a name come first. */
public final class SortFunction implements Comparator<DownloadItem> {

    public final boolean ascending;

    public SortFunction(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(DownloadItem first, DownloadItem second) {
        String firstName = nameOf(first);
        String secondName = nameOf(second);
        int order = compareNames(firstName, secondName);
        return ascending || firstName == null || secondName == null ? order : -order;
    }

    private static String nameOf(DownloadItem item) {
        return item == null || item.info == null ? null : item.info.fileName;
    }

    private static int compareNames(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        return first.compareToIgnoreCase(second);
    }
}
