/*
 * Runs every download on one shared single-thread executor, so downloads run one at a time in
 * submit order, and each callback is posted to the main looper. Each task creates the target
 * folder if needed, then streams the connection into the file and reports a percentage after each
 * buffer. Any exception, including a folder that cannot be made, deletes the file and goes to
 * onFailure.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a URL (http(s) or file:) into dir/name on a background thread and reports progress, the saved file
 * or the failure on the main thread. A failed download leaves no file behind.
 */
public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    public interface Callback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFailure(Exception e);
    }

    /**
     * Single worker thread: a download queued while another runs waits until the first one ends.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Downloader getInstance() {
        return INSTANCE;
    }

    /**
     * callback may be null; the file is still written, but nothing is reported.
     */
    public void download(String url, String dir, String name, Callback callback) {
        executor.execute(() -> {
            File file = new File(dir, name);
            try {
                File folder = file.getParentFile();
                // Throws only when the folder is missing and mkdirs fails; an existing folder or a
                // file with no parent skips this step.
                if (folder != null && !folder.exists() && !folder.mkdirs()) {
                    throw new IOException("cannot create " + folder);
                }
                URLConnection connection = new URL(url).openConnection();
                // -1 when the length is unknown; then no progress is posted, but the download
                // still runs.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0 && callback != null) {
                            // Multiplies before dividing so the percentage keeps its precision;
                            // e.g. 4096 of 10000 bytes gives 409600 / 10000 = 40. A post goes out
                            // for every buffer, even when the percentage has not changed.
                            int progress = (int) (done * 100 / total);
                            mainHandler.post(() -> callback.onProgress(progress));
                        }
                    }
                }
                // Reached only after try-with-resources has closed both streams, so the file is
                // complete on disk when onSuccess runs.
                if (callback != null) {
                    mainHandler.post(() -> callback.onSuccess(file));
                }
            } catch (Exception e) {
                // Also runs when the file was never created; in that case delete just returns
                // false.
                file.delete();
                if (callback != null) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
