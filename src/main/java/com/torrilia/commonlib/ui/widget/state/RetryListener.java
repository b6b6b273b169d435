/*
 * Single callback fired when a tapped StateView asks to retry loading.
 */
package com.torrilia.commonlib.ui.widget.state;

/**
 * 说明:重试接口
 */
public interface RetryListener {
    void onRetry();
}
