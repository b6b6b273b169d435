package com.zhpan.idea.net.common;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the zhpan "idea" net module's IdeaApi: a Retrofit service at baseUrl whose calls
 * return RxJava2 Observables of the JSON body (Gson).
 */
public final class IdeaApi {

    public static <T> T getApiService(Class<T> cls, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(cls);
    }
}
