package com.drameria.yee.common.ui.snapRecyclerView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.xnunnm_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapRecyclerView extends RecyclerView {

    public Lazy snapHelper;
    public Function1<? super Integer, Unit> snapListener;

    public final class PositionSnapHelper extends xnunnm_2 {
        public SnapRecyclerView recyclerView;

        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            Function1<? super Integer, Unit> listener = recyclerView.snapListener;
            if (listener != null) {
                listener.invoke(position);
            }

            return position;
        }
    }

    protected SnapRecyclerView() {
        super(null);
    }

    private final PositionSnapHelper getMSnapHelper() {
        return (PositionSnapHelper) snapHelper.getValue();
    }
}
