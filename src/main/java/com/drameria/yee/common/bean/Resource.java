package com.drameria.yee.common.bean;

/** A result carried on LiveEventBus (WeChat auth code, pay result): success(data). */
public class Resource<T> {

    public final T data;

    private Resource(T data) {
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data);
    }
}
