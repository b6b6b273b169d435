/*
 * Inflates activity_private_set and keeps its three setting rows, camera, microphone and location,
 * as fields. The lookups run once, in the private constructor, so inflate is the only way to build
 * one, and getRoot returns the view to set as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.torrilia.cartoon.R;
import com.torrilia.regular.ui.widget.SettingItemView;

/** View binding of activity_private_set (the mine module's private settings). */
public final class PrivateSetBinding {

    private final View root;
    /**
     * Each row is cast to SettingItemView when the binding is built, so a view of another class
     * under these ids fails at that point.
     */
    public final SettingItemView itemCamera;
    public final SettingItemView itemMicrophone;
    public final SettingItemView itemLocation;

    private PrivateSetBinding(View root) {
        this.root = root;
        itemCamera = root.findViewById(R.id.itemCamera);
        itemMicrophone = root.findViewById(R.id.itemMicrophone);
        itemLocation = root.findViewById(R.id.itemLocation);
    }

    public static PrivateSetBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the root's layout_ attributes take effect only after it is
        // attached, and a missing id leaves its field null.
        return new PrivateSetBinding(inflater.inflate(R.layout.activity_private_set, null, false));
    }

    public View getRoot() {
        return root;
    }
}
