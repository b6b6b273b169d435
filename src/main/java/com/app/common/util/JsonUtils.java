/*
 * Converts objects to and from JSON through one shared Gson instance with default settings.
 */
package com.app.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {

    private static Gson json = new GsonBuilder().create();

    public static <T> T fromJson(String content, Class<T> clazz) {
        return json.fromJson(content, clazz);
    }

    public static String toJson(Object object) {
        return json.toJson(object);
    }

}
