/*
 * Callback for dialog outcomes: only onOkClick must be implemented, while the never-click, policy
 * and protocol links, permission results, overlay-permission status and permission status hooks
 * default to doing nothing.
 */
package com.comm.regular.listener;

import android.view.View;

import java.util.List;

/**
 * DialogHelper 对话框回调：按钮、协议点击和权限结果
 */
public interface DialogCallback {
    void onOkClick(View v);

    default void onNeverClick(View v) {
    }

    default void onPolicyClick() {
    }

    default void onProtocalClick() {
    }

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    default void onSuspendWindowStatus(boolean openSuspend) {
    }

    default void onPermissionStatus(List<String> permissions) {
    }
}
