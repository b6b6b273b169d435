/*
 * Success data is typed Object, so the receiver must know its real type; errors come as text.
 */
package common.lib.base;

/**
 * 描述：动态（DynamicHelper）的结果监听
 */
public interface ResultListener {

    void onSuccess(Object data);

    void onError(String error);
}
