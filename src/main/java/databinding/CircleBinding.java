/*
 * Inflates activity_circle and keeps its tips bar and that bar's close icon as fields, looked up
 * once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torrilia.cartoon.R;

/** View binding of layout/activity_circle.xml. */
public final class CircleBinding {

    private final View root;
    public final View layTipsTops;
    public final ImageView ivTipsClose;

    private CircleBinding(View root) {
        this.root = root;
        layTipsTops = root.findViewById(R.id.layTipsTops);
        ivTipsClose = root.findViewById(R.id.ivTipsClose);
    }

    public static CircleBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes apply only after it is attached; a
        // missing id leaves its field null.
        return new CircleBinding(inflater.inflate(R.layout.activity_circle, null, false));
    }

    public View getRoot() {
        return root;
    }
}
