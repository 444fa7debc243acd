package com.alsania.sunday;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stroke files as the app reads them: a 4-byte big-endian length, then a PNG strip of 250x250 frames.
 */
public class StrokeFiles {

    public static final String KANA = "あいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもやゆよらりるれろわをん"
            + "アイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワヲン";

    public static byte[] strip(int frames) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(250 * frames, 250, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        new DataOutputStream(file).writeInt(png.size());
        png.writeTo(file);
        return file.toByteArray();
    }

    /** A zip of the 92 stroke files. */
    public static byte[] zip() throws IOException {
        byte[] strip = strip(2);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < KANA.length(); i++) {
                zip.putNextEntry(new ZipEntry(KANA.substring(i, i + 1)));
                zip.write(strip);
            }
        }
        return bytes.toByteArray();
    }
}
