package com.comm.regular.listener;

import java.util.List;

public interface PermissionListener {
    void onPermissionSuccess();

    void onPermissionFailure(List<String> failureList);

    void onPermissionFailureWithAskNeverAgain(List<String> failureAskAgainList);
}
