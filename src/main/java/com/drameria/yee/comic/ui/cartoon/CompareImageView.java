/*
 * Displays the comic or the original photo, or in compare mode splits the view between them. Each
 * setter stores its state and calls update, which swaps the ImageView bitmap and invalidates.
 * onDraw then lets AppCompatImageView draw that bitmap, or draws the split itself when compare
 * mode is on and both bitmaps are set.
 */
package com.drameria.yee.comic.ui.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The comic result: shows the comic, or the original photo, or (compare mode) the original on the left half and
 * the comic on the right half with a line between them.
 */
public class CompareImageView extends AppCompatImageView {

    private Bitmap original;
    private Bitmap result;
    private boolean showingOriginal;
    private boolean compareMode;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public CompareImageView(Context context) {
        this(context, null);
    }

    public CompareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4f);
    }

    public void setImages(Bitmap original, Bitmap result) {
        this.original = original;
        this.result = result;
        update();
    }

    public void setShowingOriginal(boolean showingOriginal) {
        this.showingOriginal = showingOriginal;
        update();
    }

    public void setCompareMode(boolean compareMode) {
        this.compareMode = compareMode;
        update();
    }

    private void update() {
        Bitmap shown = showingOriginal ? original : result;
        // A missing bitmap leaves the previously shown image in place.
        if (shown != null) {
            setImageBitmap(shown);
        }
        // Needed for compare mode, where the picture comes from onDraw rather than from a changed
        // drawable.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!compareMode || original == null || result == null) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Both bitmaps are stretched to the full view, ignoring scale type, so matching pixels
        // line up across the split. For width 1000 the original shows in 0-500, the comic in
        // 500-1000, and the line is at x=500.
        bounds.set(0, 0, width, height);
        canvas.save();
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawBitmap(original, null, bounds, null);
        canvas.restore();
        // Restoring before the second clip matters: clipRect intersects, so clipping the right
        // half inside the left clip would leave nothing.
        canvas.save();
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawBitmap(result, null, bounds, null);
        canvas.restore();
        canvas.drawLine(width / 2f, 0, width / 2f, height, linePaint);
    }
}
