/*
 * Inflates activity_main and keeps its bottom tab bar, report row and pager as fields. Each lookup
 * runs once, in the private constructor, and getRoot returns the view to set as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.tab.MainBottomLabView;
import com.torrilia.cartoon.R;

/** View binding of layout/activity_main.xml. */
public final class ActivityMainBinding {

    private final View root;
    public final MainBottomLabView tabWidget;
    public final LinearLayout layReport;
    public final ViewPager viewPager;

    private ActivityMainBinding(View root) {
        this.root = root;
        tabWidget = root.findViewById(R.id.tabWidget);
        // Typed as LinearLayout, so the view with this id must be one or the cast fails when the
        // binding is built.
        layReport = root.findViewById(R.id.layReport);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the root's layout_ attributes take effect only once it is
        // attached, and a missing id leaves its field null.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}
