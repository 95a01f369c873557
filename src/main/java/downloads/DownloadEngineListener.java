package downloads;

/** Told each time the download engine's downloads change. */
public interface DownloadEngineListener extends EngineListener {
    void onChanged();
}
