/*
 * getItemOffsets splits horizontalSpace between each item's left and right by its column so that
 * gaps between neighbours add up to horizontalSpace and the outer edges get none, and gives every
 * row but the first verticalSpace on top. It assumes each item takes one of spanCount columns.
 */
package app.common.lib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: horizontal space between columns, vertical space between rows
 * (none at the outer edges).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int spanCount;

    public GridSpacingItemDecoration(int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position; its offsets are left as they are.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example with spanCount 3 and horizontalSpace 30: column 0 gets left 0 and right 20,
        // column 1 left 10 and right 10, column 2 left 20 and right 0, so each gap between
        // neighbours is 20+10 or 10+20 = 30.
        int column = position % spanCount;
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Positions 0 to spanCount−1 form the first row and get no top gap.
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }
}
