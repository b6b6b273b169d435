package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator: a (rounded) line at the bottom, under the
 * selected title, sliding to the next one as the pager scrolls. MODE_MATCH_EDGE spans the title,
 * MODE_EXACTLY draws lineWidth centred under it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * The library also defines MODE_WRAP_CONTENT as 1, which fits the line to the title's content;
     * this stub does not, so mode 1, like any other unknown mode, falls to the MATCH_EDGE branch.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Integer[] mColors = {Color.BLACK};
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            mColors = colors;
            invalidate();
        }
    }

    // the line's bounds for the current position, empty before the titles are laid out
    private RectF lineRect() {
        mLineRect.setEmpty();
        if (mPosition < 0 || mPosition >= mTitleBounds.size()) {
            return mLineRect;
        }
        Rect current = mTitleBounds.get(mPosition);
        Rect next = mPosition + 1 < mTitleBounds.size() ? mTitleBounds.get(mPosition + 1) : current;
        float left;
        float right;
        if (mMode == MODE_EXACTLY) {
            float center = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * mOffset;
            left = center - mLineWidth / 2;
            right = center + mLineWidth / 2;
        } else {
            left = current.left + (next.left - current.left) * mOffset;
            right = current.right + (next.right - current.right) * mOffset;
        }
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        return mLineRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF line = lineRect();
        if (line.isEmpty()) {
            return;
        }
        int from = mColors[mPosition % mColors.length];
        int to = mColors[(mPosition + 1) % mColors.length];
        mPaint.setColor(ArgbEvaluatorHolder.eval(mOffset, from, to));
        canvas.drawRoundRect(line, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library's LinePagerIndicator leaves onPageSelected empty and moves only on
        // onPageScrolled; this stub also jumps the line to the position with zero offset here.
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }
}
