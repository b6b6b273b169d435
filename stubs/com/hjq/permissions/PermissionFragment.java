package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the XXPermissions stand-in: a headless fragment that asks the system for permissions
 * and reports the answer to the caller's callback, then removes itself.
 */
public final class PermissionFragment extends Fragment {

    private OnPermissionCallback mCallback;
    private int mTotal;
    private List<String> mGranted;
    private List<String> mToAsk;

    static void ask(FragmentActivity activity, OnPermissionCallback callback, int total,
                    List<String> granted, List<String> toAsk) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mCallback = callback;
        fragment.mTotal = total;
        fragment.mGranted = granted;
        fragment.mToAsk = toAsk;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // recreated by the system after its caller is gone
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        // Every permission still to ask goes into this one runtime request, special ones included.
        // XXPermissions instead opens the system settings screen for those, such as overlay or
        // all-files access.
        requestPermissions(mToAsk.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                mGranted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        Activity activity = getActivity();
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        report(activity, mCallback, mTotal, mGranted, denied);
    }

    static void report(Activity activity, OnPermissionCallback callback, int total,
                       List<String> granted, List<String> denied) {
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, granted.size() == total);
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }
}
