/*
 * Turns a photo into a comic image for a screen observing getResult. Without a stored Baidu token,
 * generate starts a refresh and posts null, so a later call must retry. With a token it uploads
 * the photo and posts a Result carrying only the returned image, or null on an empty answer or a
 * failure.
 */
package viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrilia.cartoonlib.baidu.BaiduCartoonInfo;
import com.torrilia.cartoonlib.baidu.BaiduFaceDetect;
import com.torrilia.facelib.baidu.BaiduTokenUtils;
import com.zhpan.idea.net.common.ResponseObserver;

/**
 * The comic screen's model: turns a photo into a comic through Baidu selfie_anime (BaiduFaceDetect.uploadCartoon)
 * and posts the result (base64 JPEG); null when there is no token yet (one is fetched) or the request failed.
 */
public class ComicViewModel extends AndroidViewModel {

    /**
     * Only resultImage is filled by generate; resultUrl is always null.
     */
    public static final class Result {
        private final String resultUrl;
        private final String resultImage;

        public Result(String resultUrl, String resultImage) {
            this.resultUrl = resultUrl;
            this.resultImage = resultImage;
        }

        public String getResultUrl() {
            return resultUrl;
        }

        public String getResultImage() {
            return resultImage;
        }
    }

    private final MutableLiveData<Result> result = new MutableLiveData<>();

    public ComicViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Result> getResult() {
        return result;
    }

    /**
     * Posts with setValue, which LiveData allows only on the main thread, so call this there.
     */
    public void generate(String path) {
        String token = BaiduTokenUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            BaiduTokenUtils.refreshToken();
            // Nothing waits for the refresh: this call ends with null, and a later generate reads
            // the token again.
            result.setValue(null);
            return;
        }
        BaiduFaceDetect.uploadCartoon(getApplication(), token, path, new ResponseObserver<BaiduCartoonInfo>() {
            @Override
            public void onSuccess(BaiduCartoonInfo info) {
                result.setValue(info == null ? null : new Result(null, info.getImage()));
            }

            @Override
            public void onFail(int code, String message) {
                result.setValue(null);
            }
        });
    }
}
