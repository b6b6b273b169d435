/*
 * Static helpers decode Base64 text into a bitmap, read a file whole as characters or bytes, and
 * shrink a large picture into a JPEG in the cache folder. They share no state; only compress needs
 * a Context, for the cache directory.
 */
package com.torrilia.cartoonlib.baidu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * General file processing tool class
 *
 */
public class FileUtil {
    public static Bitmap getBitmapByBase64(String base64Str){
        // decodeByteArray returns null when the bytes are no supported image.
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 将文件读成字符串
     */
    public static String readFileAsString(String filePath) throws IOException {

        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Refuses files over 1 GiB, 1024 * 1024 * 1024 bytes, before the builder below is presized
        // from the file length.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        StringBuilder sb = new StringBuilder((int) file.length());
        // No charset is passed, so bytes are decoded with the platform default charset.
        InputStreamReader in = new InputStreamReader(new FileInputStream(filePath));

        char[] buffer = new char[10240];
        int len;
        while ((len = in.read(buffer)) > 0) {
            sb.append(buffer, 0, len);
        }
        in.close();

        return sb.toString();
    }

    /**
     * 将文件读成byte[]
     */
    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }

    /**
     * The picture scaled down to at most 1280 px on its longest side, as a JPEG in the cache folder;
     * the file itself when it is no picture or already small enough.
     */
    public static File compress(Context context, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Only bounds were decoded; when the file is no image, outWidth and outHeight stay -1, so
        // longest is at most 1280 and the file comes back unchanged.
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 1280) {
            return file;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving stays at least 1280, e.g. longest 5000:
        // 5000 / 2 = 2500 keeps 2, 5000 / 4 = 1250 stops, so decoding uses size 2.
        while (longest / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // Exact factor for the rest, e.g. a 2500 px side gives 1280 / 2500 = 0.512; no scaling
        // when the decoded image is already at most 1280.
        float scale = 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        // Each call writes a new time-stamped file to the cache folder; nothing here deletes it.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            bitmap.recycle();
        }
    }
}
