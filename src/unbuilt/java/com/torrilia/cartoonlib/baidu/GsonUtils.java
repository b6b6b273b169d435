/*
 * Routes every call through one static instance built once when the class loads, passing the text,
 * target class or type, or source object straight to it.
 */
package com.torrilia.cartoonlib.baidu;

import torlemex.eel.eel.lle;
import torlemex.eel.eel.vloo;

import java.lang.reflect.Type;

public class GsonUtils {


    private static vloo gson = new lle()
            .oloeovee();

    public static  <T> T fromJson(String json, Class<T> classOfT){
        return gson.oloeovee(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.oloeovee(json, typeOfT);
    }

    /**
     * Unlike fromJson, any exception is printed and null returned, so null can mean failure.
     */
    public static <T> T fromJsonSafe(String json, Type typeOfT) {
        try {
            return gson.oloeovee(json, typeOfT);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object src){
        String temp = gson.oloeovee(src);
        return temp;
    }
}
