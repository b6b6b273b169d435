/*
 * Opens PictureSelector to pick one image from the gallery, with a camera tile, or to shoot one
 * with the camera; both paths compress the image and load thumbnails through ImageLoader. Results
 * come back in one of two ways. pick hands the LocalMedia list straight to a PickCallback. launch
 * and openCamera return through the Activity's onActivityResult, where the activity must call
 * dispatch so that the callback registered for that requestCode gets a single path. Callbacks sit
 * in one shared SparseArray keyed by requestCode, so register before launching and unregister when
 * the screen goes.
 */
package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.norbeno.frameworklib.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图、拍照（PictureSelector）：结果直接回调给 PickCallback，或按 requestCode 回到 Activity 的
 * onActivityResult，由 dispatch 把图片路径交给 register 的 ResultCallback。
 */
public final class ImagePicker {

    public static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * 按 requestCode 收到的图片路径（取消时为 null）
     */
    public interface ResultCallback {
        void onResult(String path);
    }

    /**
     * Holds one callback per requestCode; registering the same code again replaces the earlier
     * callback.
     */
    private final SparseArray<ResultCallback> callbacks = new SparseArray<>();

    private ImagePicker() {
    }

    /**
     * 从相册选一张图（可拍照），结果回调给 callback
     */
    public void pick(Activity activity, PickCallback callback) {
        gallery(activity).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The result is copied into an ArrayList because PickCallback takes that type
                // rather than a List.
                callback.onResult(new ArrayList<>(result));
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /**
     * 从相册选一张图（可拍照），结果回到 activity.onActivityResult(requestCode)
     */
    public void launch(Activity activity, int requestCode) {
        gallery(activity).forResult(requestCode);
    }

    /**
     * 拍照，结果回到 activity.onActivityResult(requestCode)
     */
    public void openCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.INSTANCE)
                .isCompress(true).forResult(requestCode);
    }

    public void register(int requestCode, ResultCallback callback) {
        callbacks.put(requestCode, callback);
    }

    public void unregister(int requestCode) {
        callbacks.remove(requestCode);
    }

    /**
     * Activity.onActivityResult 调用：把选中的图片路径交给该 requestCode 注册的回调
     */
    public void dispatch(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            // A result other than RESULT_OK, such as RESULT_CANCELED, gives the callback null
            // instead of a path, and request codes with no registered callback are ignored.
            callback.onResult(resultCode == Activity.RESULT_OK ? getPath(PictureSelector.obtainMultipleResult(data)) : null);
        }
    }

    /**
     * 第一张图的本地路径：压缩图、裁剪图、真实路径、原路径依次取
     */
    public String getPath(List<LocalMedia> result) {
        // A null list, an empty list or a null first item gives null rather than throwing.
        if (result == null || result.isEmpty() || result.get(0) == null) {
            return null;
        }
        LocalMedia media = result.get(0);
        // The first non-empty path wins, so a media item with both a compressed path and an
        // original path yields the compressed file; if all four paths are empty, the method
        // returns null.
        for (String path : new String[]{media.getCompressPath(), media.getCutPath(), media.getRealPath(), media.getPath()}) {
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        return null;
    }

    private static PictureSelectionModel gallery(Activity activity) {
        // Single selection is why getPath reads only index 0; the camera tile and compression
        // match what openCamera does.
        return PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE).isCamera(true).isCompress(true);
    }

    /**
     * PictureSelector 的图片加载：交给 ImageLoader（Glide）
     */
    private static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoader.load(context, imageView, url);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image variant ignores longImageView and callback and loads into the plain
            // ImageView, the same as the other three methods.
            ImageLoader.load(context, imageView, url);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageLoader.load(context, imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoader.load(context, imageView, url);
        }
    }
}
