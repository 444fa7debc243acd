/*
 * Plays a looping frame animation in an ImageView from a sprite sheet stored in the bishun
 * directory. play reads the file named by fileName, decodes a length-prefixed image, and cuts it
 * into 250-pixel-square frames laid side by side. It then starts an AnimationDrawable that shows
 * each frame for 100 ms. setFileName changes which sheet the next play loads, and stop halts the
 * running animation but leaves it in the view.
 */
package com.alsania.sunday.module.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FrameAnimator {

    private Context context;
    private String fileName;
    private ImageView imageView;
    private AnimationDrawable animation;

    /**
     * Set by loadSheet after each successful read and used by play to slice the frames.
     */
    private int sheetWidth;
    private int frameCount;

    public FrameAnimator(Context context, String fileName, ImageView imageView) {
        this.context = context;
        this.fileName = fileName;
        this.imageView = imageView;
    }

    /**
     * 使用外部资源目录读取笔顺图片数据
     */
    private Bitmap readBitmap(String fileName, long offset) {
        InputStream is = null;
        try {
            // 获取要读取的笔顺文件路径
            String path = StorageUtils.getStoragePath(context, false) + File.separator + "bishun/"
                    + fileName;
            // 使用本地文件流读取
            File file = new File(path);
            if (file != null && file.isFile()) {
                is = new FileInputStream(file);

                // The record at offset begins with a four-byte big-endian length, followed by that
                // many bytes of encoded image data; play always passes offset 0.
                is.skip(offset);
                int c1 = is.read();
                int c2 = is.read();
                int c3 = is.read();
                int c4 = is.read();
                // Example: bytes 00 00 12 34 give 0x1234 = 4660, the size of the image data to
                // read next. At end of file read returns -1, which masks to 0xff, so an empty file
                // yields length -1.
                int length = (c1 & 0xff) << 24
                        | (c2 & 0xff) << 16
                        | (c3 & 0xff) << 8
                        | (c4 & 0xff);
                // A negative length, or one larger than the whole file, is rejected here before
                // any buffer is allocated.
                if (length < 0 || length > file.length()) return null;
                byte[] buf = new byte[length];
                is.read(buf, 0, buf.length);
                is.close();

                Bitmap bmp = BitmapFactory.decodeByteArray(buf, 0, buf.length);
                // A decode failure or a zero-width bitmap also becomes null, the single failure
                // signal that loadSheet checks.
                return (bmp == null || bmp.getWidth() == 0 ? null : bmp);
            }
        } catch (IOException e) {
            // 读取失败时返回 null
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 读取序列帧
     */
    private Bitmap loadSheet(String fileName) {
        Bitmap bmp = readBitmap(fileName, 0);
        if (bmp == null) return null;

        sheetWidth = bmp.getWidth();
        // Each frame is 250 pixels wide, so a 1000-pixel sheet gives 4 frames, and any leftover
        // width under 250 is dropped.
        frameCount = sheetWidth / 250;
        return bmp;
    }

    public void play() {
        Bitmap bmp = loadSheet(this.fileName);
        if (bmp != null) {
            animation = new AnimationDrawable();
            // Not one-shot, so the animation loops until stop is called.
            animation.setOneShot(false);
            for (int i = 0; i < frameCount; i++) {
                // The left edge is spread evenly across the sheet. For 1000 pixels and 4 frames it
                // is 0, 250, 500, 750; for 1100 pixels it is 0, 275, 550, 825.
                Bitmap frame = Bitmap.createBitmap(bmp, i * sheetWidth / frameCount, 0, 250, 250);
                Drawable drawable = new BitmapDrawable(context.getResources(), frame);
                animation.addFrame(drawable, 100);
            }
            imageView.setImageDrawable(animation);
            animation.start();
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void stop() {
        if (animation != null) {
            if (animation.isRunning()) {
                animation.stop();
            }
        }
    }
}
