/*
 * Starts property animations on a view and returns them so callers can cancel them.
 */
package app.core.common.ui.anim;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtils {

    public static ObjectAnimator bounce(View view) {
        // Jumps 100 px up, drops back, then rises 80 px and settles within one second.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "translationY", 0, -100, 00, -80, -60, -40, 0);
        rotate.setDuration(1000);
        rotate.start();
        return rotate;
    }

    public static ObjectAnimator spin(View view, int duration) {
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        // Repeats forever, so the returned animator must be cancelled to stop it.
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.setDuration(duration);
        rotate.start();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        return rotate;
    }
}
