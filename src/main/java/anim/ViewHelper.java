/*
 * Both methods start a new one-off property animator on each call, with no listener and no handle
 * kept, so calling again while one runs adds a second animator to the same property; a null view
 * returns at once.
 */
package anim;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

/** Small view animations: a shake (something needs the user's attention) and a pulse (an icon to tap). */
public final class ViewHelper {

    /**
     * The target is 8 dp in pixels (density × 8), and CycleInterpolator(3) swings the view about
     * that far to each side three times within 500 ms, ending back at its place.
     */
    public static void shake(View view) {
        if (view == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, view.getResources().getDisplayMetrics().density * 8);
        animator.setInterpolator(new CycleInterpolator(3));
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Two animators with the same settings scale X and Y up 10% and back; setRepeatCount(2) plays
     * the pulse three times in all, 1200 ms each, 3600 ms overall.
     */
    public static void playAnim(View view) {
        if (view == null) return;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY}) {
            animator.setDuration(1200);
            animator.setRepeatCount(2);
            animator.start();
        }
    }
}
