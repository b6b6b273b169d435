/*
 * Overlay that shows loading, empty, error or custom message states with an icon, a message and an
 * optional retry label; initViews() binds the child views and starts hidden. The whole view is
 * clickable: a tap calls the stored retry listener, first switching to the loading state when
 * resetOnClick is set. showState() picks its text and icon from network status and a state code,
 * while showMessage() keeps the current icon and only restarts its animation.
 */
package com.drameria.yee.common.ui.empty;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.framework.base.BaseView;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

import app.base.core.util.NetworkUtils;

public class EmptyErrorView extends BaseView {

  public ImageView iconView;
  public TextView messageView;
  public TextView retryView;
  public OnClickListener retryListener;
  /**
   * Only showMessage() changes this flag; once set false it stays false for later showState() and
   * showLoading() calls.
   */
  public boolean resetOnClick = true;

  public EmptyErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayoutId() {
    return LayoutRes.EMPTY_ERROR_VIEW;
  }

  public void showEmpty(OnClickListener listener) {
    showState(1, listener);
  }

  public void showMessage(boolean reset, String msg, String text, OnClickListener listener) {
    messageView.setText(msg);
    retryView.setText(text);
    retryView.setVisibility(View.VISIBLE);
    retryListener = listener;
    resetOnClick = reset;
    startAnimation();
    setVisibility(View.VISIBLE);
  }

  public void hide() {
    setVisibility(View.GONE);
  }

  @Override
  public void initViews() {
    iconView = findViewById(IdRes.ICON);
    messageView = findViewById(IdRes.MESSAGE);
    retryView = findViewById(IdRes.RETRY);
    setOnClickListener(this::handleClick);
    hide();
  }

  private void handleClick(View v) {
    if (retryListener != null) {
      if (resetOnClick) {
        // Showing loading before calling the listener gives feedback while the retry runs; the
        // same listener is stored again.
        showLoading(retryListener);
      }
      retryListener.onClick(v);
    }
  }

  public final void startAnimation() {
    Drawable drawable = iconView.getDrawable();
    if (drawable instanceof AnimationDrawable) {
      ((AnimationDrawable) drawable).start();
    }
  }

  public void showLoading(OnClickListener listener) {
    messageView.setText("正在加载中...");
    retryView.setVisibility(View.GONE);
    iconView.setImageResource(DrawableRes.LOADING);
    retryListener = listener;
    startAnimation();
    setVisibility(View.VISIBLE);

  }

  public void showState(int state, OnClickListener listener) {
    // Being offline overrides the state code: any state shows the error icon with the retry label
    // visible.
    if (!NetworkUtils.isNetworkConnected()) {
      messageView.setText("加载失败，请检查网络后重试...");
      iconView.setImageResource(DrawableRes.ERROR);
      retryView.setText("重试");
      retryView.setVisibility(View.VISIBLE);
    } else {
      // States 1 and 2 use the empty icon and differ only in message; any other value uses the
      // error icon; all three hide the retry label.
      if (state == 1) {
        messageView.setText("未获取到数据，请轻触重试...");
        iconView.setImageResource(DrawableRes.EMPTY);
        retryView.setText("重试");
        retryView.setVisibility(View.GONE);
      } else if (state == 2) {
        messageView.setText("未查询到相关内容，可以换个词试试~");
        iconView.setImageResource(DrawableRes.EMPTY);
        retryView.setText("重试");
        retryView.setVisibility(View.GONE);
      } else {
        messageView.setText("未获取到数据，请轻触重试...");
        iconView.setImageResource(DrawableRes.ERROR);
        retryView.setText("重试");
        retryView.setVisibility(View.GONE);
      }
    }
    retryListener = listener;
    setVisibility(View.VISIBLE);
  }
}
