/*
 * Stand-in for the Bmob cloud SDK (cn.bmob.v3, served by no registry): only the members the app calls,
 * with the "cloud" kept on this machine. Each table is a JSON array of rows (Gson) in
 * <filesDir>/bmob/<Table>.json, one file per table, named after the entity's simple class name
 * (_User for BmobUser subclasses); the columns are the entity's fields plus objectId, createdAt and
 * updatedAt ("yyyy-MM-dd HH:mm:ss"). Uploaded files are copied into <filesDir>/bmob/files.
 * As with the real SDK, answers reach the listeners on the main thread, and every call fails
 * (code 9001) until initialize(context, appId) has been given an application id.
 * Deleting <filesDir>/bmob empties the cloud.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class Bmob {

    private static Context sContext;
    private static String sAppId;
    private static Handler sMain;

    public static void initialize(Context context, String appId) {
        sContext = context.getApplicationContext();
        sAppId = appId;
    }

    // ---- stand-in internals, shared by the other cn.bmob.v3 classes ----

    public static final Gson GSON = new Gson();

    /** null when initialised, else the error the real SDK gives. */
    public static BmobException notReady() {
        return sContext != null && !TextUtils.isEmpty(sAppId) ? null
                : new BmobException(9001, "Application Id为空，请初始化.");
    }

    public static File dir(String sub) {
        File dir = new File(new File(sContext.getFilesDir(), "bmob"), sub);
        dir.mkdirs();
        return dir;
    }

    public static void post(Runnable runnable) {
        synchronized (Bmob.class) {
            if (sMain == null) {
                sMain = new Handler(Looper.getMainLooper());
            }
        }
        sMain.post(runnable);
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String newObjectId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    static String tableOf(Class<?> type) {
        return BmobUser.class.isAssignableFrom(type) ? "_User" : type.getSimpleName();
    }

    /** The entity class a listener such as {@code new FindListener<X>() {...}} is written for. */
    static Class<?> typeArgument(Object listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    static synchronized JsonArray read(String table) throws IOException {
        File file = new File(dir(""), table + ".json");
        if (!file.exists()) {
            return new JsonArray();
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    static synchronized void write(String table, JsonArray rows) throws IOException {
        Files.write(new File(dir(""), table + ".json").toPath(), GSON.toJson(rows).getBytes(StandardCharsets.UTF_8));
    }
}
