/*
 * Renders a view into a bitmap, writes bitmaps as JPEG files and asks the media scanner to index
 * them, and decodes image files.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 把View绘制成Bitmap
     */
    public static Bitmap canvasViewToBitmap(View view) {
        // Uses the view's current size, so the view must already be laid out, and a width or
        // height of 0 makes createBitmap throw. At 4 bytes per pixel, a 1080x1920 view needs
        // 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到dir/name.jpg并通知相册
     */
    public static boolean saveBitmap(Bitmap bitmap, String dir, String name, Context context) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // The mkdirs result is ignored; if the folder is still missing, opening the stream
            // fails and the method returns false.
            folder.mkdirs();
        }
        // An existing file with the same name is overwritten.
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after a successful write, so a failed save is never scanned.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    public static Bitmap factoryFileToBitmap(String path) {
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }
}
