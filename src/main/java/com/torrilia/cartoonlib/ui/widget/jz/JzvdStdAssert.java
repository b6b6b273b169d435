/*
 * Variant of the Jzvd standard player that hides its controls and loading indicators by setting
 * their alpha to 0. It ignores touches and clicks. It starts playback when prepared unless it is
 * preloading, and it restarts the video each time playback completes, so the video loops.
 */
package com.torrilia.cartoonlib.ui.widget.jz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;
import cn.jzvd.R;

public class JzvdStdAssert extends JzvdStd {

    public JzvdStdAssert(Context context) {
        super(context);
    }

    public JzvdStdAssert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The views are looked up after super.init, which builds them. Any view that is null is
        // skipped.
        super.init(context);
        View view;
        view = findViewById(R.id.layout_bottom);
        if (view != null) view.setAlpha(0);
        view = findViewById(R.id.start_layout);
        if (view != null) view.setAlpha(0);
        if (bottomProgressBar != null) bottomProgressBar.setAlpha(0);
        if (loadingProgressBar != null) loadingProgressBar.setAlpha(0);
        if (bottomContainer != null) bottomContainer.setAlpha(0);
        if (topContainer != null) topContainer.setAlpha(0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false hands the touch on, so the player does not react to gestures.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPrepared() {
        state = STATE_PREPARED;
        if (!preloading) {
            mediaInterface.start();
            preloading = false;
        }
        onStatePlaying();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Calling startVideo after the parent has handled completion replays the same video.
        startVideo();
    }

}
