/*
 * Callback that receives either a query result or a readable error message.
 */
package com.common.bmob;

/**
 * 描述：Bmob数据监听
 */
public interface BmobListener<T> {

    void onSuccess(T data);

    void onFailed(String error);

}
