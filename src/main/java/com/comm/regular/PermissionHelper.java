/*
 * Permission utilities for the library. Requests go to PPermissionHelper with either an activity
 * or a fragment as host, and grant checks use ContextCompat. Storage permissions are chosen by API
 * level. The request flow can first show an explanation dialog through DialogHelper, whose OK
 * button starts the actual request. Results come back through a PermissionListener or a
 * DialogCallback, and denials can be turned into a toast or a settings prompt.
 */
package com.comm.regular;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.common.util.ToastUtils;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.comm.regular.listener.PermissionListener;
import com.comm.regular.permission.PPermissionHelper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * 请求权限
     */
    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        // Passes the fragment as host with a null activity; the activity overload below does the
        // reverse.
        PPermissionHelper.requestPermission(null, fragment, listener, permissions);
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
        // A null context or null permission counts as not granted instead of reaching
        // ContextCompat.
        return context != null && permission != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否已全部授权
     */
    public static boolean isGranted(Context context, String... permissions) {
        // A null or empty list counts as not granted. Example: with CAMERA granted and
        // READ_PHONE_STATE denied, {CAMERA, READ_PHONE_STATE} returns false at the second entry.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Read/save pictures (regularlib's private settings). */
    public static boolean hasStoragePermission(Context context) {
        // Checks only the storage set from getPermissions, without camera.
        return isGranted(context, getPermissions(context, false));
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasPhonePermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 选择、保存图片需要的权限
     *
     * @param withCamera 是否也要相机权限
     */
    public static String[] getPermissions(Context context, boolean withCamera) {
        List<String> permissions = new ArrayList<>();
        // The media permission is used only when the device runs API 33 or higher and the app also
        // targets 33 or higher. For example, a device on 34 with target 31 still gets READ and
        // WRITE external storage.
        if (Build.VERSION.SDK_INT >= 33 && context.getApplicationInfo().targetSdkVersion >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // withCamera appends CAMERA at the end, giving 2 or 3 entries.
        if (withCamera) {
            permissions.add(Manifest.permission.CAMERA);
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * 请求权限（permissions 为 null 时请求存储权限）
     */
    public static void request(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        // A null array falls back to the storage permissions without camera.
        requestPermissions(activity, listener, permissions != null ? permissions : getPermissions(activity, false));
    }

    /**
     * 请求权限，showTip 时先弹权限说明框，点确定后再申请；结果回调给 callback
     */
    public static void request(FragmentActivity activity, String[] permissions, boolean showTip, DialogCallback callback) {
        // The explanation is skipped when showTip is false or everything is already granted. A
        // null or empty array counts as not granted, so with showTip the dialog is shown.
        if (!showTip || isGranted(activity, permissions)) {
            DialogHelper.checkPermission(activity, callback, permissions);
            return;
        }
        DialogBean bean = new DialogBean();
        bean.title = activity.getString(R.string.regular_permission_title);
        bean.content = activity.getString(R.string.regular_permission_content);
        bean.highLightText = new String[]{RegularConfig.getInstance().getPermissionName()};
        bean.ok = activity.getString(R.string.regular_permission_ok);
        bean.cancel = activity.getString(R.string.regular_permission_cancel);
        bean.permissions = permissions;
        // OK follows the big image dialog's rules, which request bean.permissions and report to
        // callback unless isSetting is on.
        DialogHelper.showProtocalImageBig(activity, bean, callback);
    }

    /**
     * 权限被拒绝后提示去设置页开启，开启后回到应用时自动关闭
     */
    public static void showTip(FragmentActivity activity, String tips) {
        DialogBean bean = new DialogBean();
        // isSetting makes OK send the user to a settings screen instead of requesting, and the
        // null callback means no click or result is reported back.
        bean.isSetting = true;
        bean.title = activity.getString(R.string.regular_permission_title);
        bean.content = tips;
        bean.permissionTips = activity.getString(R.string.regular_permission_setting_tips);
        bean.ok = activity.getString(R.string.regular_permission_setting);
        bean.cancel = activity.getString(R.string.regular_permission_cancel);
        bean.permissions = getPermissions(activity, false);
        DialogHelper.showTextDialog(activity, bean, null);
    }

    /**
     * 权限被拒绝：提示用户（never 为不再询问，需去设置页开启）
     */
    public static void handleFailure(boolean never, List<String> permissions) {
        Log.w(DialogHelper.TAG, "permission denied " + permissions + ", never ask again " + never);
        // never selects regular_permission_never over regular_permission_denied. The text is read
        // through RegularConfig, so its Application must already be set.
        ToastUtils.show(RegularConfig.getInstance().getString(never ? R.string.regular_permission_never : R.string.regular_permission_denied));
    }

}
