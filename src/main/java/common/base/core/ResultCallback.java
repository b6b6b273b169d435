/*
 * Callback with two onResult overloads; a bare null argument resolves to the String error
 * overload, because String is the more specific type.
 */
package common.base.core;

/**
 * 描述：Bmob请求结果回调（isay.bmoblib 的帮助类），成功回调数据，失败回调错误文字
 */
public interface ResultCallback {

    void onResult(Object data);

    void onResult(String error);
}
