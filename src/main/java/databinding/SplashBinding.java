/*
 * Inflates the splash layout with no parent and keeps only its root, without looking up any child
 * view; the caller attaches getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.torrilia.cartoon.R;

/** View binding of layout/activity_splash.xml. */
public final class SplashBinding {

    private final View root;

    private SplashBinding(View root) {
        this.root = root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return new SplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public View getRoot() {
        return root;
    }
}
