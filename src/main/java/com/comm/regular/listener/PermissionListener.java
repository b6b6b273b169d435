/*
 * Callbacks for a permission request result; unless overridden, permanently denied permissions
 * fall back to the ordinary failure callback.
 */
package com.comm.regular.listener;

import java.util.List;

public interface PermissionListener {
    void onPermissionSuccess();

    void onPermissionFailure(List<String> failureList);

    default void onPermissionFailureWithAskNeverAgain(List<String> failureAskAgainList) {
        onPermissionFailure(failureAskAgainList);
    }
}
