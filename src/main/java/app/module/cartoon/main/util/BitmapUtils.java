package app.module.cartoon.main.util;

import android.graphics.Bitmap;

public class BitmapUtils {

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
}
