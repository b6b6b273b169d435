/*
 * Sends a local photo to two image endpoints under HttpUtil.baseUrl, one that turns a selfie into
 * a cartoon and one that detects a face, and delivers the parsed reply to a DefaultObserver. The
 * private helper cartoon and the public face each build a request body, post it synchronously and
 * return the raw JSON text, or null if any step throws. uploadCartoon and uploadFace wrap those
 * calls in an RxJava Observable that does the network work on the io scheduler, parses the JSON
 * with JsonUtils and hands the result to the listener on the Android main thread. No state is
 * shared between calls.
 */
package com.torrilia.cartoonlib.baidu;

import android.content.Context;

import com.zhpan.idea.net.common.DefaultObserver;

import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import com.app.common.util.JsonUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class BaiduFaceDetect {
    /**
     * 卡通化
     *
     * @param accessToken 有效的Access Token
     * @param image       需要转卡通的图片
     * @return 解析结果
     */
    private static String cartoon(Context context, String accessToken, String image) {
        try {
            // The file is first passed through FileUtil.compress, and the compressed copy is read,
            // Base64-encoded and URL-encoded, because it travels as a form-style "image=" text
            // body rather than as JSON.
            String param = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil.readFileByBytes(FileUtil.compress(context,
                    new File(image)).getAbsolutePath())), "UTF-8");
            String result = HttpUtil.post(HttpUtil.baseUrl + "rest/2.0/image-process/v1/selfie_anime", accessToken, param);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception has been printed, so callers must treat null as "request
        // failed".
        return null;
    }

    /**
     * 人脸分析
     *
     * @param accessToken 有效的Access Token
     * @param image       需要分析的图片
     * @return 解析结果
     */
    public static String face(String accessToken, String image) {
        try {

            /**
             * image	String	是	-	包含BASE64编码的图片数据（图片原始数据的base64+urlEncode），图片的base64编码是不包含图片头的，如（data:image/jpg;base64,）。
             * image_type	String	是	BASE64	有三种类型：BASE64：图片的base64值，base64编码后的图片数据(需urlEncode)，编码后的图片大小不超过2M；URL：图片的URL地址 ；FACE_TOKEN： 人脸图片的唯一标识，调用用户信息增删改查中的“人脸注册”接口时会返回face_token。
             * face_type	String	否	TO_BE_PROVIDE	人脸的类型。LIVE表示生活照：通常为手机、相机拍摄的人像图片、或从网络获取的人像图片等，IDCARD表示身份证芯片照：二代身份证内置芯片中的人像照片，WATERMARK表示带水印证件照：一般为带水印的小图，如公安网小图, CERT表示证件照片：如拍摄的身份证、工卡、护照、学生证等证件图片，默认LIVE。
             *
             */
            Map<String, Object> options = new HashMap<String, Object>();
            // The token goes into the JSON body here and is also passed separately to
            // HttpUtil.post below.
            options.put("access_token", accessToken);
            options.put("image", image);
            options.put("image_type", "BASE64");
            // Limits the reply to a single face.
            options.put("max_face_num", 1);
            options.put("face_type", "LIVE");

            options.put("liveness_control", "NONE");
            // Asks for these extra attributes on top of the basic detection result, so a BaiduInfo
            // can expose age, gender, emotion and the other listed fields.
            options.put("face_field", "age,beauty,expression,face_shape,gender,glasses,race,quality,eye_status,emotion,face_type");
            // Unlike cartoon, this body is JSON and is sent with an explicit application/json
            // content type, so the Base64 image is not URL-encoded.
            String param = JsonUtils.toJson(options);
            String result = HttpUtil.post(HttpUtil.baseUrl + "rest/2.0/face/v3/detect", accessToken, "application/json", param);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns at once. The outcome arrives later through listener.onSuccess or listener.onFail,
     * always with code -1 on failure.
     */
    public static void uploadCartoon(Context context, String accessToken, String image, DefaultObserver listener) {
        Observable.create(new ObservableOnSubscribe<BaiduCartoonInfo>() {
            @Override
            public void subscribe(ObservableEmitter<BaiduCartoonInfo> emitter) throws Exception {
                // Runs on an io thread, so the blocking post never touches the main thread.
                String json = cartoon(context, accessToken, image);
                BaiduCartoonInfo baiduInfo = JsonUtils.fromJson(json, BaiduCartoonInfo.class);
                // If cartoon returned null and parsing gives null, RxJava 2 turns the null
                // emission into a NullPointerException delivered to onError, so the listener sees
                // the generic failure message.
                emitter.onNext(baiduInfo);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaiduCartoonInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaiduCartoonInfo baiduInfo) {
                        // A null listener means the result is simply dropped.
                        if (listener != null)
                            listener.onSuccess(baiduInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers any exception thrown inside subscribe, such as a read, encode or
                        // parse failure.
                        if (listener != null)
                            listener.onFail(-1, "人脸分析异常，请检查后重新尝试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void uploadFace(String accessToken, String image, DefaultObserver listener) {
        Observable.create(new ObservableOnSubscribe<BaiduInfo>() {
            @Override
            public void subscribe(ObservableEmitter<BaiduInfo> emitter) throws Exception {
                // The whole file is read and encoded without the compression step that
                // uploadCartoon uses.
                String imageBase64 = Base64Util.encode(FileUtil.readFileByBytes(image));
                String json = face(accessToken, imageBase64);
                BaiduInfo baiduInfo = JsonUtils.fromJson(json, BaiduInfo.class);
                emitter.onNext(baiduInfo);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaiduInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaiduInfo baiduInfo) {

                        // Without a listener there is nobody to notify, so the result is ignored.
                        if (listener == null) return;

                        if (baiduInfo == null) {
                            listener.onFail(-1, "分析异常");
                            return;
                        }

                        // Maps the service's error_code to a user-facing message. For example, a
                        // reply with error_code 222202 leads to onFail(-1, "no face detected,
                        // please check and try again").
                        switch (baiduInfo.getError_code()) {
                            // Zero is the only code that is passed on as success, with the full
                            // BaiduInfo.
                            case 0:
                                listener.onSuccess(baiduInfo);
                                break;
                            case 222202:
                                listener.onFail(-1, "未检测到人脸，请检查后重新尝试");
                                break;
                            case 222203:
                                listener.onFail(-1, "无法解析人脸，请检查后重新尝试");
                                break;
                            case 222304:
                                listener.onFail(-1, "图片尺寸太大，请检查后重新尝试");
                                break;
                            case 223113:
                                listener.onFail(-1, "人脸有被遮挡，请检查后重新尝试");
                                break;
                            case 223114:
                                listener.onFail(-1, "人脸模糊，请检查后重新尝试");
                                break;
                            case 223115:
                                listener.onFail(-1, "人脸光照不好，请检查后重新尝试");
                                break;
                            case 223116:
                                listener.onFail(-1, "人脸不完整，请检查后重新尝试");
                                break;
                            // Any code not listed above falls back to the same generic message
                            // that onError uses.
                            default:
                                listener.onFail(-1, "人脸分析异常，请检查后重新尝试");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure during reading, the request or parsing ends here with the
                        // generic message, never with the specific ones from the switch.
                        if (listener != null)
                            listener.onFail(-1, "人脸分析异常，请检查后重新尝试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
