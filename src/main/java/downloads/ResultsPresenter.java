package downloads;

import filters.ItemFilter;

/**
 * One tab of the download list: the downloads its filter picks, matched against the search text
 * and ordered as the list's presenter says.
 */
public final class ResultsPresenter {

    // Class-initialisation marker that the merged stream functions read.
    public static int version;

    public final DownloadPresenter downloader;
    public final ItemFilter filter;

    public ResultsPresenter(DownloadPresenter downloader, ItemFilter filter) {
        this.downloader = downloader;
        this.filter = filter;
    }
}
