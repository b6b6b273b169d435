package com.comm.regular;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.listener.PermissionListener;
import com.comm.regular.permission.PPermissionHelper;

import compat.ContextUtils;

public class PermissionHelper {
    /**
     * 请求权限
     */
    public static void requestPermissions(Fragment context, PermissionListener listener, String... permissions) {
        PPermissionHelper.requestPermission(null, context, listener, permissions);
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(FragmentActivity context, PermissionListener listener, String... permissions) {
        PPermissionHelper.requestPermission(context, null, listener, permissions);
    }

    /**
     * 判断权限是否开启
     *
     * @return 是否已授权
     */
    public static boolean isGranted(Context context, String permission) {
        return context != null && permission != null && ContextUtils.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
