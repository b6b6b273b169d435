/*
 * Declares final methods for adding and removing an activity and for requesting permissions with a
 * fragment, activity and PermissionListener; as shown, calling them does no work and calls no
 * listener.
 */
package com.comm.regular.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.listener.PermissionListener;

/**
 * 权限申请
 */
public final class PermissionServerDelegateImp {


    public final void addActivity(Activity activity) {

    }

    public final void removeActivity(Activity activity) {
    }


    public final void requestPermission(Fragment fragment, FragmentActivity activity, PermissionListener listener, String... permissions) {


    }

}
