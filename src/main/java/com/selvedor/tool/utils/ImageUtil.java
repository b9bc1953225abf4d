/*
 * Shrinks a photo to a JPEG at most 1280 px on its longer side, on a background thread, and hands
 * the result path to the listener on the main thread. compress decodes in two steps, first only
 * the bounds and then a bitmap subsampled by a power of two. It then scales the remainder exactly.
 */
package com.selvedor.tool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.selvedor.tool.interfaces.ICompressPicListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Writes a JPEG copy of srcPath, at most 1280 px on its longer side, into saveDir and calls back
     * on the main thread with its path (with srcPath itself when it can't be decoded).
     */
    public static void compressPic(Context context, String saveDir, String srcPath, ICompressPicListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call starts a thread of its own.
        new Thread(() -> {
            String result = compress(saveDir, srcPath);
            handler.post(() -> listener.onCallback(result == null ? srcPath : result));
        }).start();
    }

    private static String compress(String saveDir, String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Picks the largest power of two that keeps the decoded longer side at 1280 or more, so
        // the exact scale below only ever shrinks. 4000 x 3000 gives sample 2, since 4000 / 4 =
        // 1000 would be too small. That decodes about 2000 x 1500, which is then scaled by 0.64 to
        // 1280 x 960.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        // An image already within 1280 keeps its size but is still re-encoded as JPEG at quality
        // 80.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(saveDir);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.logD("ImageUtil", e.getMessage());
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
