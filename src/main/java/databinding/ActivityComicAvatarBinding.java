/*
 * Inflates activity_comic_avatar and looks up its save button, share area and pager once, so
 * callers use these fields instead of repeated findViewById calls. getRoot returns the view to
 * pass to setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torrilia.cartoon.R;

/** View binding of activity_comic_avatar (the drameria avatar pager). */
public final class ActivityComicAvatarBinding {

    private final View root;
    public final View saveButton;
    public final View shareLayout;
    public final ViewPager viewPager;

    private ActivityComicAvatarBinding(View root) {
        this.root = root;
        saveButton = root.findViewById(R.id.saveButton);
        shareLayout = root.findViewById(R.id.shareLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivityComicAvatarBinding inflate(LayoutInflater inflater) {
        // With no parent passed, the layout_ attributes on the layout's root are not applied until
        // it joins a container; an id missing from the layout leaves its field null.
        return new ActivityComicAvatarBinding(inflater.inflate(R.layout.activity_comic_avatar, null, false));
    }

    public View getRoot() {
        return root;
    }
}
