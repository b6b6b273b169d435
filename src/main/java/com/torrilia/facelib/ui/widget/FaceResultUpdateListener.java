/*
 * Copies each frame of an integer animator into the view's sweep angle and forces a redraw.
 */
package com.torrilia.facelib.ui.widget;

import android.animation.ValueAnimator;

class FaceResultUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FaceResultView view;

    FaceResultUpdateListener(FaceResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because the animator is built with ofInt, so its values are Integers.
        view.animatedAngle = (int) animation.getAnimatedValue();
        view.invalidate();
    }
}
