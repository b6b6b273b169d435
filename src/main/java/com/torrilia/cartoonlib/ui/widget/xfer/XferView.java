/*
 * Shows an image split by a vertical line. Right of the line, a cropped image is painted in an
 * offscreen layer; left of it, the view's own drawable shows through. The split position,
 * progress, follows a finger drag or a ValueAnimator started by start(). onDraw reads progress,
 * and both the touch handler and the animator write it, with canTouch shutting out touches while
 * an animation runs. Bitmaps are decoded lazily and are cropped to the view size when that size is
 * known.
 */
package com.torrilia.cartoonlib.ui.widget.xfer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import com.torrilia.cartoonlib.ui.widget.SizedCircleImageView;

import app.module.cartoon.main.util.BitmapUtils;
import lib.cartoon.main.DrawableIds;

/**
 * 使用 PorterDuff Xfermode
 * Android中的混合模式是指将新的图像绘制到已经存在的背景图像上
 * SRC为源图像
 * DST为已经存在的图像的颜色值
 * PorterDuff.Mode.XOR：移除SRC和DST的覆盖部分，仅显示SRC和DST不相交部分
 */
public class XferView extends SizedCircleImageView implements View.OnTouchListener {
    // 进度
    private int progress = 0;
    // 动画进度
    private float animPercent = .7f;
    // 是否可触发
    boolean canTouch = true;
    /**
     * Draws both the image and the cover rectangle in XOR mode. The first draw lands on an empty
     * layer and copies the image, and the second removes the image wherever the two overlap.
     */
    private Paint paint;
    // 停止动画
    private boolean stopped = false;
    // 当前动画
    private ValueAnimator animator;
    // 动画持续时间
    private int duration = 1500;
    // 是否循环
    private boolean isLoop = false;
    /**
     * Decides whether decoded bitmaps are cropped round and whether the parent's circular
     * transformation is on; the constructor sets it to false.
     */
    private boolean isCircle;
    private Paint barPaint;
    /**
     * The handle bitmap, decoded on first use by getBitmapBar and then cached.
     */
    private Bitmap barBitmap;
    // 是否绘制拖动条
    private boolean isDrawBar = true;
    private int paintColor;
    /**
     * 裁剪后的图片
     */
    private Bitmap image;

    public XferView(Context context) {
        this(context, null);
    }

    public XferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(false);
        // PorterDuff
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        paint.setColor(Color.WHITE);
        // 当前控件可点击
        setOnTouchListener(this);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(Color.BLUE);
        setIsCircle(false);
    }

    private Bitmap getBitmapBar() {
        if (barBitmap == null) {
            barBitmap = BitmapUtils.decodeBitmap(getContext(), DrawableIds.ic_cartoon_drag);
        }
        return barBitmap;
    }

    private Bitmap getBitmap() {
        // The image is decoded once and cached. With a known width it is cropped to width by
        // height, and made round when isCircle is set; otherwise it is decoded at natural size and
        // kept that way even after layout.
        if (image == null) {
            // 按控件尺寸裁剪
            image = viewWidth > 0 ? BitmapUtils.decodeBitmap(getContext(),
                    DrawableIds.ic_cartoon_0i, viewWidth, viewHeight, isCircle) : BitmapUtils.decodeBitmap(
                    getContext(), DrawableIds.ic_cartoon_0i);
        }
        return image;
    }

    private void startAnimation() {
        // Without a measured width the target distance would be zero, so the method returns
        // quietly and nothing starts.
        if (viewWidth <= 0) {
            return;
        }
        // 禁用控件点击事件
        canTouch = false;
        stopped = false;
        // The sweep ends at a fraction of the width: with viewWidth 400 and animPercent 0.7, the
        // animator runs from 0 to 280 px over duration ms, 1500 by default.
        float finTotalPeccent = (viewWidth * animPercent);
        animator = ObjectAnimator.ofInt(0, (int) finTotalPeccent);
        animator.setDuration(duration);
        // A looping animator never ends by itself, so onAnimationEnd, and with it canTouch, only
        // comes back after stop() cancels it.
        if (isLoop) {
            // 无限循环
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // 动画值变化监听
        animator.addUpdateListener(animation -> {
            // Values delivered after stop() are ignored, so the split freezes where it was.
            if (stopped) return;
            int value = (int) animation.getAnimatedValue();
            // The view is redrawn only when the integer position actually changes.
            if (value != progress) {
                progress = value;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This also runs on cancel, so stop() turns touch back on.
                canTouch = true;
            }
        });
        // 开始动画
        animator.start();
    }

    public void stop() {
        // The flag is set before cancel, so any update still delivered is ignored.
        stopped = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a running animator so that it no longer invalidates a detached view.
        stop();
    }

    public void start() {
        // Before layout the width is unknown, so posting delays the start until the queued message
        // runs; startAnimation still gives up if the width is zero by then.
        if (viewWidth <= 0) {
            post(() -> startAnimation());
        } else {
            startAnimation();
        }
    }

    @Override
    protected void onSizeReady() {

    }

    /**
     * 设置裁剪图
     */
    public void setImage(int resId, int resBarId) {
        // Decodes at the current size the same way getBitmap does and replaces any cached image;
        // resBarId becomes the ImageView's own drawable, which is what shows left of the split.
        image = viewWidth > 0 ? BitmapUtils.decodeBitmap(getContext(), resId,
                viewWidth, viewHeight, isCircle) : BitmapUtils.decodeBitmap(
                getContext(), resId);

        setImageResource(resBarId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn over the parent's content until the width is known.
        if (viewWidth <= 0) return;
        // The offscreen layer keeps the XOR draws below from erasing what the parent already drew
        // on the canvas.
        canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 0xFF, Canvas.ALL_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.drawBitmap(getBitmap(), 0, 0, paint);
        // 用 XOR 模式清除进度左侧的区域
        Path p = new Path();

        // The cover rectangle runs from x 0 to progress over the full height, and XOR erases the
        // image there.
        p.moveTo(0, 0);
        p.lineTo(progress, 0);
        p.lineTo(progress, viewHeight);
        p.lineTo(0, viewHeight);
        p.close();
        canvas.drawPath(p, paint);
        boolean isLeft = isCircle;
        // 绘制进度条
        if (progress > 0) {
            // A strip 5 px wide, starting at progress and filled with barPaint, marks the split.
            Path progressPath = new Path();
            progressPath.moveTo(progress, 0);
            progressPath.lineTo(progress + 5, 0);
            progressPath.lineTo(progress + 5, viewHeight);
            progressPath.lineTo(progress, viewHeight);
            progressPath.close();
            canvas.drawPath(progressPath, barPaint);
            if (isDrawBar) {
                // Java evaluates arguments left to right, so getBitmapBar() sets barBitmap before
                // its width is read. The handle is centred on progress horizontally, and its top
                // sits at half the height.
                canvas.drawBitmap(getBitmapBar(), progress - barBitmap.getWidth() / 2,
                        viewHeight / 2, barPaint);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (canTouch) {
            // Takes the raw touch x on every event while canTouch is true, so values outside 0 to
            // width are possible; at 0 or less, the strip and the handle are skipped.
            progress = (int) event.getX();
            invalidate();
            return true;
        }
        // Returning false during an animation leaves the touch event unconsumed.
        return false;
    }

    /**
     * 横向动画进度百分比
     */
    public void setAnimPercent(float animPercent) {
        // Read only when startAnimation runs, so a change applies from the next start.
        this.animPercent = animPercent;
    }

    /**
     * 是否可触发
     */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * 动画持续时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 直接设置的bitmap要进行裁剪
     */
    public void setImage(Bitmap bitmap) {
        // 按控件尺寸裁剪
        image = BitmapUtils.cropBitmap(bitmap, viewWidth, viewHeight);
    }

    /**
     * Only images decoded afterwards are affected; a cached image keeps its earlier shape.
     */
    public void setIsCircle(boolean isCircle) {
        this.isCircle = isCircle;
        setDisableCircularTransformation(!isCircle);
    }

    /**
     * 是否绘制拖动条
     */
    public void setIsDrawBar(boolean visible) {
        this.isDrawBar = visible;
    }

    /**
     * 是否循环
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        // Only the divider strip and the handle use this color, and the XOR paint stays white.
        barPaint.setColor(paintColor);
    }
}
