/*
 * When the scanner bar's animation ends, shows the fragment's result views. If the fragment's
 * handler still exists, it then posts a ScanStarter six seconds later, so scanning and results
 * repeat in a loop.
 */
package app.face.feature.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HomeAnimationListener extends AnimatorListenerAdapter {
    final HomeFragment fragment;

    HomeAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.showResults();
        // Restart the scan animation after a pause
        if (this.fragment.handler != null) {
            this.fragment.handler.postDelayed(new ScanStarter(this), 6000);
        }
    }
}
