package util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a URL into a file off the main thread; once it is written, the callback gets the file on
 * the main thread. A failed download is logged and the callback is not called.
 */
public class DownloadTask {

    /** Told of the downloaded file. */
    public interface Callback {
        void onFileDownloaded(File file) throws Exception;
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String path;
    private final Callback callback;

    public DownloadTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    public void execute(String url) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            File file = new File(path);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w("DownloadTask", "Download of " + url + " failed", e);
                return;
            }
            mainHandler.post(() -> {
                try {
                    callback.onFileDownloaded(file);
                } catch (Exception e) {
                    Log.w("DownloadTask", "Handling " + file + " failed", e);
                }
            });
        });
    }
}
