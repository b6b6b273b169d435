/*
 * Inflates activity_order and keeps its list, pull-to-refresh layout and empty view as fields.
 * Each lookup runs once, in the private constructor, so inflate is the only way to build one, and
 * getRoot returns the view to set as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrilia.cartoon.R;
import com.velnonex.ding.mine.ui.order.view.EmptyLoginView;

/** View binding of activity_order (the mine module's orders). */
public final class ActivityOrderBinding {

    private final View root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefresh;
    /**
     * Cast to EmptyLoginView when the binding is built, so a view of another type under this id
     * fails there rather than later.
     */
    public final EmptyLoginView emptyView;

    private ActivityOrderBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        smartRefresh = root.findViewById(R.id.smartRefresh);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes apply only after it is attached; a
        // missing id leaves its field null.
        return new ActivityOrderBinding(inflater.inflate(R.layout.activity_order, null, false));
    }

    public View getRoot() {
        return root;
    }
}
