/*
 * Wraps one private SharedPreferences file, named after the package plus "_preferences", which is
 * looked up again through ContextProvider on every call. Typed getters and setters sit on top of
 * it. Writes use apply(), so each one reaches memory at once and disk in the background. get(key,
 * String) and get(key, int) are short names for the typed getters, and put picks the typed setter
 * from the value's runtime class.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.core.util.ContextProvider;

/**
 * The app's one SharedPreferences store (the default preferences file of the package).
 */
public class SpHelper {

    private static SharedPreferences sp() {
        Context context = ContextProvider.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static int get(String key, int defValue) {
        // Reading a key that was stored under another type throws ClassCastException; for example,
        // put("k", 5L) followed by get("k", 0) fails.
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /** Stores a String, Integer, Long or Boolean under its own type. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type is stored as its string form, so a Float 1.5f becomes "1.5"; null
            // goes in as a null string, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }
}
