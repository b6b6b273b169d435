/*
 * Checks overlay and background-start permissions in several ways: reflective AppOpsManager calls,
 * a query to a vendor content provider, and the platform Settings.canDrawOverlays call. Each
 * method stands alone and gives a negative answer, false or 1 for the provider query, on a null
 * context or any exception instead of throwing.
 */
package com.comm.regular.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * 判断常用第三方悬浮窗权限是否打开
 */
public class SuspendedWindowUtils {

    /**
     * 通过反射调用 AppOpsManager.checkOp 判断悬浮窗权限（op 24）
     */
    public static boolean getAppOps(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }

            Class localClass = object.getClass();

            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;

            arrayOfClass[2] = String.class;
            // Looked up by reflection with (int, int, String) parameters. If no such method
            // exists, getMethod throws and the catch below yields false.
            Method method = localClass.getMethod("checkOp", arrayOfClass);

            if (method == null) {
                return false;
            }

            Object[] arrayOfObjects = new Object[3];

            arrayOfObjects[0] = 24;
            arrayOfObjects[1] = android.os.Binder.getCallingUid();

            arrayOfObjects[2] = context.getPackageName();
            int m = (Integer) method.invoke(object, arrayOfObjects);

            // 0 is AppOpsManager.MODE_ALLOWED; any other mode yields false.
            return m == 0? true : false;

        } catch (Exception ex) {

        }

        return false;
    }

    public static boolean hasBackgroundStartPermissionInMIUI(Context context) {
        if (context == null) {
            return false;
        }
        // If the service is null, the getClass call inside the try throws, is caught, and the
        // method returns false.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class clazz = appOpsManager.getClass();
            Method method = clazz.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Integer invoke = (Integer) method.invoke(appOpsManager, 10021, android.os.Process.myUid(), context.getPackageName());
            return invoke==0 ? true :false ;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the currentstate column of the first row for this package. It returns 1 when the
     * context or cursor is null, no row matches, or the query throws, so callers cannot tell those
     * cases from a stored 1.
     */
    public static int getvivoBgStartActivityPermissionStatus(Context context) {
        if (context == null)
            return 1;

        String pkg = context.getPackageName();
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
            String selection = "pkgname = ?";
            String[] selectionArgs = new String[]{pkg};
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor == null) {
                return 1;
            }
            if (cursor.moveToFirst()) {
                int value = cursor.getInt(cursor.getColumnIndex("currentstate"));
                cursor.close();
                return value;
            }

            cursor.close();
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * 判断是否打开第三方悬浮窗权限
     *
     * @param context
     * @return true=打开悬浮窗权限（不一定能用，第三方有特权权限） false 没打开悬浮窗权限
     */
    public static boolean isOpenSuspendedWindowPermission(Context context) {

        if (context == null)
            return false;

        // Settings.canDrawOverlays exists from API 23, so this needs that level at runtime.
        return Settings.canDrawOverlays(context);
    }

}
