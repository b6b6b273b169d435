/*
 * Draws a split view over the parent's circle image. A held bitmap and a white rectangle from x 0
 * to splitX are XOR-combined in an offscreen layer. A 5 px blue bar and a drag icon mark the
 * split. Each touch moves splitX and redraws. Both bitmaps are decoded lazily from drawables, and
 * setImageBitmap keeps a cropped copy here instead of passing it to the parent.
 */
package com.torrilia.cartoonlib.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.module.cartoon.main.util.BitmapUtils;
import app.main.cartoon.R;

public class XferView extends SizedCircleImageView implements View.OnTouchListener {

    /**
     * 分界线坐标
     */
    private int splitX = 0;
    private boolean touchEnabled = true;
    /**
     * 掩码画笔
     */
    private Paint maskPaint;
    /**
     * 原图
     */
    private Bitmap originBitmap;
    /**
     * 拖动条图标
     */
    private Bitmap barBitmap;

    private Paint barPaint;

    public XferView(Context context) {
        this(context, null);
    }

    public XferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(false);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        maskPaint.setColor(Color.WHITE);
        setOnTouchListener(this);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(Color.BLUE);
    }

    private Bitmap getBitmap() {
        if (originBitmap == null) {
            originBitmap = BitmapUtils.decodeResource(getContext(), R.drawable.ic_cartoon_origin);
        }
        return originBitmap;
    }

    private Bitmap getBitmapBar() {
        if (barBitmap == null) {
            barBitmap = BitmapUtils.decodeResource(getContext(), R.drawable.ic_cartoon_drag);
        }
        return barBitmap;
    }

    @Override
    protected void onSizeReady() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth <= 0) {
            return;
        }

        // The offscreen layer starts transparent, so the XOR paint combines only the bitmap and
        // the rectangle. Where the rectangle covers opaque bitmap pixels both are cleared, and the
        // parent's image shows through.
        canvas.saveLayerAlpha(0, 0, this.getWidth(), this.getHeight(), 255, Canvas.ALL_SAVE_FLAG);

        //掩膜
        canvas.drawBitmap(getBitmap(), 0, 0, maskPaint);
        Path path;
        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(splitX, 0);
        path.lineTo(splitX, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();
        canvas.drawPath(path, maskPaint);

        // At splitX 0 no bar or icon is drawn. With splitX 100 the bar covers x 100 to 105, and
        // the icon is centred on x 100 with its top at half the view height.
        if (splitX > 0) {
            Path p = new Path();
            p.moveTo(splitX, 0);
            p.lineTo(splitX + 5, 0);
            p.lineTo(splitX + 5, viewHeight);
            p.lineTo(splitX, viewHeight);
            p.close();
            canvas.drawPath(p, barPaint);

            // Arguments are evaluated left to right, so getBitmapBar() has loaded barBitmap before
            // its width is read.
            canvas.drawBitmap(getBitmapBar(), splitX - barBitmap.getWidth() / 2, viewHeight / 2, barPaint);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (touchEnabled) {
            // Every touch action, down and move alike, sets the split to the finger's x. Returning
            // true keeps the rest of the gesture coming to this listener.
            splitX = (int) motionEvent.getX();
            invalidate();
            return true;
        }
        return false;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The bitmap is cropped to the recorded size, which is 0 before the first layout. Nothing
        // here requests a redraw, so the new image appears on the next draw.
        originBitmap = BitmapUtils.cropBitmap(bitmap, viewWidth, viewHeight);
    }
}
