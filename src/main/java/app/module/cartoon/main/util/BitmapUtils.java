/*
 * Helpers that draw drawable resources or views into bitmaps, center-crop and scale them, clip
 * them to a circle, save them as JPEG, and decode files or base64 text. The sized decodeBitmap
 * chains decodeResource, cropBitmap, centerCrop and createScaledBitmap, then applies the optional
 * circle mask.
 */
package app.module.cartoon.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torrilia.cartoonlib.baidu.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * 资源图（位图、形状或矢量图）按其原始尺寸画成位图
     */
    public static Bitmap decodeResource(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
        // such a drawable is drawn into a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Same as decodeResource, at the drawable's own size.
     */
    public static Bitmap decodeBitmap(Context context, int resId) {
        return decodeResource(context, resId);
    }

    /**
     * 资源图裁剪缩放到 width x height，circle 时只留中间的圆
     */
    public static Bitmap decodeBitmap(Context context, int resId, int width, int height, boolean circle) {
        Bitmap bitmap = cropBitmap(decodeResource(context, resId), width, height);
        if (!circle) {
            return bitmap;
        }
        // The result is drawn through a circular clip onto a transparent ARGB bitmap. For 200x100
        // the circle is centred at (100, 50) with radius 50, and everything outside it stays
        // transparent.
        Bitmap round = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Path path = new Path();
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return round;
    }

    /**
     * 中心裁剪后缩放到 width x height
     */
    public static Bitmap cropBitmap(Bitmap source, int width, int height) {
        // Cropping to the target aspect ratio first means the scale step never stretches the
        // image; filtering smooths the resize.
        return Bitmap.createScaledBitmap(centerCrop(source, width, height), width, height, true);
    }

    /**
     * 中心裁剪
     * 效果如同：我们将要截取的区域放在原图的中心展示，去掉四个边上的显示部分
     */
    public static Bitmap centerCrop(Bitmap source, int targetWidth, int targetHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        /**
         * 计算原图与目标图的宽高比较
         * Crop方式进行取景的
         */
        double sourceScale = sourceWidth / (double) sourceHeight;
        double targetScale = targetWidth / (double) targetHeight;

        int newSourceWidth;//从原来的图片中取出来的新图片的宽度
        int newSourceHeight;//从原来的图片中取出来的新图片的高度
        // Example: a 400x200 source (ratio 2.0) with a 100x100 target (1.0) is wider, so the kept
        // region is 100*200/100 = 200 wide and 200 high. Multiplying before dividing keeps
        // precision in this integer math.
        if (sourceScale > targetScale) {
            //原图比目标图更宽：高度取原图高度，宽度按目标宽高比计算
            newSourceWidth = targetWidth * sourceHeight / targetHeight;
            newSourceHeight = sourceHeight;
        } else {
            //原图不比目标图宽：宽度取原图宽度，高度按目标宽高比计算
            newSourceWidth = sourceWidth;
            newSourceHeight = targetHeight * sourceWidth / targetWidth;
        }
        //得到取景框的位置
        int x = 0;
        // Only the axis that was cut gets an offset, e.g. x = (400 - 200) / 2 = 100 and y stays 0,
        // which centres the region.
        if (sourceWidth > newSourceWidth) {
            x = (sourceWidth - newSourceWidth) / 2;
        }
        int y = 0;
        if (sourceHeight > newSourceHeight) {
            y = (sourceHeight - newSourceHeight) / 2;
        }

        Bitmap result = Bitmap.createBitmap(source, x, y, newSourceWidth, newSourceHeight, null, false);
        return result;
    }

    /**
     * 根据 view 生成图片（未测量过的 view 先按内容测量布局）
     *
     * @param padding         四周留白
     * @param whiteBackground 先铺白底（JPEG 没有透明）
     */
    public static Bitmap createBitmapFromView(View view, int padding, Bitmap.Config config, boolean whiteBackground) {
        // A view with no size yet is measured without limits and laid out at its natural size; a
        // view already laid out keeps its current size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Padding is added on every side, so a 100x50 view with padding 10 gives 120x70; the max
        // keeps the size at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth() + padding * 2), Math.max(1, view.getHeight() + padding * 2), config);
        Canvas canvas = new Canvas(bitmap);
        if (whiteBackground) {
            canvas.drawColor(Color.WHITE);
        }
        // Shifting the canvas draws the view inside the margin rather than at the corner.
        canvas.translate(padding, padding);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 按 quality 把图片存成 JPEG 文件，目录不存在时创建
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        File dir = file.getParentFile();
        // If the parent folder is missing and cannot be created, it gives up before opening the
        // file.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            // A failed write deletes the partly written file and reports false.
            file.delete();
            return false;
        }
    }

    /** The picture file as a bitmap (null when it is no picture). */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** A base64 picture (Baidu's answers) as a bitmap. */
    public static Bitmap getBitmapByBase64(String base64) {
        return FileUtil.getBitmapByBase64(base64);
    }
}
