/*
 * Forwards a face upload to the cartoonlib detector with the same token and path, then converts
 * its BaiduInfo into facelib's BaiduInfo. The conversion serialises the result to JSON and parses
 * it back, so values carry over by matching JSON names. Failures are passed on with their code and
 * message unchanged.
 */
package com.torrilia.facelib.baidu;

import com.app.common.util.JsonUtils;
import com.torrilia.facelib.ui.bean.BaiduInfo;
import com.zhpan.idea.net.common.DefaultObserver;

/**
 * Face detection for the face screens, over cartoonlib's {@link com.torrilia.cartoonlib.baidu.BaiduFaceDetect}
 * (same request and error handling), answered as facelib's BaiduInfo.
 */
public class BaiduFaceDetect {

    public static void upload(String token, String path, DefaultObserver<BaiduInfo> listener) {
        com.torrilia.cartoonlib.baidu.BaiduFaceDetect.uploadFace(token, path,
                new DefaultObserver<com.torrilia.cartoonlib.baidu.BaiduInfo>() {
                    @Override
                    public void onSuccess(com.torrilia.cartoonlib.baidu.BaiduInfo info) {
                        // Fields whose JSON names exist in both classes are copied; any field only
                        // in facelib's BaiduInfo keeps its default.
                        listener.onSuccess(JsonUtils.fromJson(JsonUtils.toJson(info), BaiduInfo.class));
                    }

                    @Override
                    public void onFail(int code, String message) {
                        listener.onFail(code, message);
                    }
                });
    }
}
