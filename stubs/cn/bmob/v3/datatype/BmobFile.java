// Stand-in for the Bmob cloud SDK (see cn.bmob.v3.Bmob): "uploads" copy the files into <filesDir>/bmob/files.
package cn.bmob.v3.datatype;

import android.net.Uri;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UploadBatchListener;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class BmobFile implements Serializable {

    private final String filename;
    private final String url;

    private BmobFile(String filename, String url) {
        this.filename = filename;
        this.url = url;
    }

    /** As the real SDK: after each file onProgress, then onSuccess with the files done so far. */
    public static void uploadBatch(final String[] paths, final UploadBatchListener listener) {
        BmobException notReady = Bmob.notReady();
        if (notReady != null) {
            Bmob.post(() -> listener.onError(notReady.getErrorCode(), notReady.getMessage()));
            return;
        }
        final List<BmobFile> files = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            File source = new File(paths[i]);
            if (!source.isFile()) {
                Bmob.post(() -> listener.onError(9008, "file does not exist: " + source));
                return;
            }
            try {
                File copy = new File(Bmob.dir("files"), Bmob.newObjectId() + "_" + source.getName());
                // Each copy runs on the calling thread, and every file reports only 100 percent
                // done; the SDK uploads in the background and reports progress along the way.
                Files.copy(source.toPath(), copy.toPath());
                String url = Uri.fromFile(copy).toString();
                files.add(new BmobFile(source.getName(), url));
                urls.add(url);
            } catch (Exception e) {
                Bmob.post(() -> listener.onError(9015, e.toString()));
                return;
            }
            final int done = i + 1;
            final List<BmobFile> filesNow = new ArrayList<>(files);
            final List<String> urlsNow = new ArrayList<>(urls);
            Bmob.post(() -> {
                listener.onProgress(done, 100, paths.length, done * 100 / paths.length);
                listener.onSuccess(filesNow, urlsNow);
            });
        }
    }
}
