/*
 * Dialog events: ok and cancel clicks are required, while the policy, protocol, overlay-status and
 * permission-status hooks are optional no-ops.
 */
package com.comm.regular.listener;

import android.view.View;

import java.util.List;

/**
 * 对话框内部事件
 */
public interface DialogListener {
    void onOkClick(View v);

    void onCancelClick(View v);

    default void onPolicyClick() {
    }

    default void onProtocalClick() {
    }

    default void onSuspendWindowStatus(boolean openSuspend) {
    }

    default void onPermissionStatus(List<String> permissions) {
    }
}
