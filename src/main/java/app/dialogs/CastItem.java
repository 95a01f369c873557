package app.dialogs;

import downloads.DownloadItem;

/**
 * One row of the downloads list as its click and menu listeners hand it to the
 * {@link CastListener.CastItemCallback}: the download's record and file.
 */
public class CastItem extends DownloadItem {
}
