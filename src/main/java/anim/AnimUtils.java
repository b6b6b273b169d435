package anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/** View animations of the face home. */
public final class AnimUtils {

    private AnimUtils() {
    }

    /** Scales the view between from and to and back, endlessly, one beat per duration ms. */
    public static AnimatorSet pulse(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY}) {
            // The repeat is endless, so the caller must cancel the returned set to stop the pulse.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // The set's duration applies to each child, and each REVERSE repeat is one leg. So one
        // out-and-back beat takes the full duration: 800 gives 400 ms each way. Odd values lose a
        // millisecond to integer division.
        set.setDuration(duration / 2);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
        return set;
    }
}
