/*
 * RecyclerView that snaps one page per fling and reports the position it will settle on. The
 * constructor builds a PositionSnapHelper through a lazy holder, points the helper back at this
 * view and attaches it, so snapping is active from creation. The helper reads snapListener each
 * time it computes a target, so the listener can be set or replaced at any time.
 */
package com.drameria.yee.common.ui.snapRecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapRecyclerView extends RecyclerView {

    public Lazy snapHelper;
    public Function1<? super Integer, Unit> snapListener;

    public final class PositionSnapHelper extends PagerSnapHelper {
        public SnapRecyclerView recyclerView;

        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            // The listener gets the target before the scroll runs; PagerSnapHelper can return
            // RecyclerView.NO_POSITION, which is passed on unchanged.
            int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            Function1<? super Integer, Unit> listener = recyclerView.snapListener;
            if (listener != null) {
                listener.invoke(position);
            }

            return position;
        }
    }

    public SnapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper = LazyKt.lazy(() -> {
            PositionSnapHelper helper = new PositionSnapHelper();
            helper.recyclerView = this;
            return helper;
        });
        getSnapHelper().attachToRecyclerView(this);
    }

    private final PositionSnapHelper getSnapHelper() {
        return (PositionSnapHelper) snapHelper.getValue();
    }
}
