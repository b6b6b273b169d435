/*
 * Wraps the outcome of an HTTP call as a status code, message, raw data string and typed bean.
 * onResponse adopts the response body as the result when the call succeeded, and otherwise builds
 * one carrying an error code and message. isSuccessful then checks the code.
 */
package com.base.framework.http.bean;

import java.io.Serializable;

import app.base.core.util.NetworkUtils;

import http.HttpResponse;

public class ResponseResult<T> implements Serializable {
    private String message;
    /**
     * Starts at -1 until a factory or setter assigns a code.
     */
    private int code = -1;
    private String data;

    private T bean;

    public static <R> ResponseResult<R> onFailure(String message) {
        ResponseResult<R> responseResult = new ResponseResult<>();
        responseResult.code = Code.NETWORK_ERROR;
        // When no network connection is reported, the caller's message is replaced with a fixed
        // one.
        responseResult.message = NetworkUtils.isNetworkConnected()
                ? message
                : "\u7f51\u7edc\u9519\u8bef,\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5";
        return responseResult;
    }

    public static <R> ResponseResult<R> onResponse(HttpResponse<R> response) {
        // noinspection unchecked
        ResponseResult<R> result = new ResponseResult<>();
        try {
            if (response.isSuccessful()) {
                // On success the body itself becomes the result, so the instance created above is
                // discarded.
                result = (ResponseResult<R>) response.body();
            } else {
                result.code = Code.SERVER_ERROR;
                result.message = response.message();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.code = Code.UNKONW_ERROR;
            result.message = e.getMessage();
        }
        return result;
    }

    public static <T> ResponseResult<T> fail(Exception e) {
        ResponseResult<T> result = new ResponseResult<>();
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    /**
     * Only Code.SUCCESS counts as success.
     */
    public boolean isSuccessful() {
        return code == Code.SUCCESS;
    }
}
