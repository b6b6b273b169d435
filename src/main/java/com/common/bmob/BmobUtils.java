/*
 * Initializes the Bmob SDK from stored keys and splits comma-separated image fields. The shared
 * INSTANCE keeps appId and apiKey, so init(appId, apiKey, listener) stores them and a later
 * init(listener) can reinitialize with the same appId. The listener is answered synchronously,
 * before init returns.
 */
package com.common.bmob;

import android.text.TextUtils;

import cn.bmob.v3.Bmob;

import java.util.ArrayList;
import java.util.List;

import app.base.core.util.ContextProvider;

/**
 * 描述：Bmob初始化（保存appId/apiKey，可再次初始化）与图片列表字段的拆分
 */
public final class BmobUtils {

    public static final BmobUtils INSTANCE = new BmobUtils();

    private String appId;
    private String apiKey;
    private boolean hasInit;

    private BmobUtils() {
    }

    public final void init(String appId, String apiKey, BmobListener<Boolean> listener) {
        this.appId = appId;
        this.apiKey = apiKey;
        init(listener);
    }

    /** 用保存的key重新初始化，没有key时回调未初始化 */
    public final void init(BmobListener<Boolean> listener) {
        // With no stored appId the listener gets ERROR_INIT and hasInit keeps its previous value.
        if (TextUtils.isEmpty(appId)) {
            if (listener != null) {
                listener.onFailed(BmobError.ERROR_INIT);
            }
            return;
        }
        Bmob.initialize(ContextProvider.getContext(), appId);
        hasInit = true;
        if (listener != null) {
            listener.onSuccess(true);
        }
    }

    public final boolean hasInit() {
        return hasInit;
    }

    /** 图片列表字段："a,b,c" → [a, b, c]，空项去掉 */
    public final List<String> split(String images) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            // Example: " a, ,b," gives [a, b]; blank items are dropped and the surrounding spaces
            // are trimmed.
            for (String image : images.split(",")) {
                if (!TextUtils.isEmpty(image.trim())) {
                    list.add(image.trim());
                }
            }
        }
        return list;
    }
}
