/*
 * Two callbacks, one per clickable agreement link in the dialog text.
 */
package com.comm.regular.listener;

/**
 * 《用户协议》《隐私政策》点击
 */
public interface TextClickListener {
    void onPolicyClick();

    void onProtocalClick();
}
