/*
 * Requests runtime permissions through the XXPermissions library, asking only for those not yet
 * granted, and reports the outcome through a PermissionListener. When a fragment is given, it
 * supplies the context if none was passed and is used as the request host in preference to the
 * context.
 */
package com.comm.regular.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.comm.regular.listener.PermissionListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 权限申请 -Fragment使用
 */
public class PPermissionHelper {

    /**
     * Returns false rather than throwing for a null context or permission name.
     */
    public static boolean isGranted(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param context  当能回调回在指定的Activity中回调 (调用的时候要把start时的Activity 上下文传入)
     * @param fragment 可传入null
     */
    public static void requestPermission(Context context, Fragment fragment, PermissionListener listener, String... permission) {

        // With neither a context nor a fragment the call returns quietly and the listener is never
        // called.
        if (context == null && fragment == null) {
            return;
        }
        if (context == null && fragment != null) {
            context = fragment.getContext();
        }
        List<String> needPermission = new ArrayList<>();
        // If the context is still null, for example a detached fragment, isGranted reports false
        // for each name, so every permission goes to the request.
        for (String p : permission) {
            if (!isGranted(context, p)) {
                Log.d(">>>>p", "XXPermissions0 " + p);
                needPermission.add(p);
            }
        }
        // When everything is already granted, or no names were passed, success is reported at once
        // and no request is started.
        if (needPermission.isEmpty()) {
            if (listener != null) {
                listener.onPermissionSuccess();
            }
            return;
        }

        XXPermissions permissionsRequest;
        if (fragment != null) {
            Log.d(">>>>p", "XXPermissions1 " + fragment);
            permissionsRequest = XXPermissions.with(fragment);
        } else {
            Log.d(">>>>p", "XXPermissions2 " + context);
            permissionsRequest = XXPermissions.with(context);
        }
        permissionsRequest.permission(needPermission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Success is reported only when the library says all requested permissions were
                // granted; a partial grant produces no call from this handler.
                if (all) {
                    if (listener != null) {
                        listener.onPermissionSuccess();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The never flag routes to the ask-never-again callback, which by default forwards
                // to onPermissionFailure.
                if (never) {
                    if (listener != null) {
                        listener.onPermissionFailureWithAskNeverAgain(permissions);
                    }
                } else {
                    if (listener != null) {
                        listener.onPermissionFailure(permissions);
                    }
                }
            }
        });
    }

}
