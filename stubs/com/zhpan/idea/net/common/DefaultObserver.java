package com.zhpan.idea.net.common;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Stand-in for the zhpan "idea" net module's DefaultObserver (not published): an RxJava2 Observer
 * that hands the value to onSuccess and turns an error into onFail(code, message). The default
 * onFail only logs; callers show the message themselves.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            onFail(code, "请求失败(" + code + ")");
        } else if (e instanceof JsonParseException) {
            onFail(-1, "数据解析错误");
        } else if (e instanceof SocketTimeoutException) {
            onFail(-1, "网络连接超时");
        } else if (e instanceof IOException) {
            onFail(-1, "网络连接失败");
        } else {
            onFail(-1, "未知错误");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public void onFail(int code, String message) {
        Log.w("DefaultObserver", "request failed: " + code + " " + message);
    }
}
