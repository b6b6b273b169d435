package com.zhpan.idea.net.common;

/**
 * Stand-in for the zhpan "idea" net module's second observer base, the one
 * the callbacks of server and Baidu responses extend; it behaves as {@link DefaultObserver}.
 */
public abstract class ResponseObserver<T> extends DefaultObserver<T> {
}
