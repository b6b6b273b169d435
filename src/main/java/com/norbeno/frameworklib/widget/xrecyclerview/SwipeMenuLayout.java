/*
 * A horizontally scrolling row that reveals a menu to the right of its content when swiped. The
 * constructor installs a single horizontal LinearLayout, and setContentView and setMenuView append
 * their views to it in call order. onMeasure widens the content to the parent's width, so anything
 * added after it starts off-screen. On finger lift, onTouchEvent snaps the scroll either fully
 * open, by the menu's width, or back to zero, and isMenuOpen records the result. The snap logic
 * scrolls by the menu's width, so it shows the menu only when the menu was added after the
 * content.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends HorizontalScrollView {
    /**
     * 水平的LinearLayout 包含ContentView和MenuView
     */
    private LinearLayout container;
    /**
     * 右侧DeleteMenuView
     */
    private View menuView;
    private View contentView;
    /**
     * 右侧菜单打开状态
     */
    private boolean isMenuOpen;

    public SwipeMenuLayout(Context context) {
        this(context, null, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 隐藏水平滚动条
        setHorizontalScrollBarEnabled(false);
        // 水平方向布局
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // 添加container到HorizontalScrollView中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // 添加子View
        addView(container, params);
    }

    /**
     * 添加DeleteMenuView
     */
    public void setMenuView(View menuView) {
        this.menuView = menuView;
        // 添加子View
        container.addView(menuView);
    }

    public View getContentView() {
        return contentView;
    }

    public View getMenuView() {
        return menuView;
    }

    /**
     * 添加ContentView
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        // 添加子View
        container.addView(contentView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 布局改变时滚回原位
        if (changed)
            scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 将layout_menu之后的孩子布局在屏幕之外
        int parentWidth = ((View) getParent()).getMeasuredWidth();
        if (contentView != null) {
            contentView.getLayoutParams().width = parentWidth;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                // Snaps open once the row is dragged past half the menu's width. For example, with
                // a 200 px menu, a scrollX of 120 exceeds 100 and scrolls to 200, while a scrollX
                // of 80 scrolls back to 0.
                if (getScrollX() > (menuView.getWidth() / 2)) {
                    smoothScrollTo(menuView.getWidth(), 0);
                    isMenuOpen = true;
                } else {
                    smoothScrollTo(0, 0);
                    isMenuOpen = false;
                }
                // Consumes ACTION_UP so the default fling handling cannot move the row away from
                // the snapped position.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
