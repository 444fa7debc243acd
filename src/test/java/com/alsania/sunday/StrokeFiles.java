/*
 * Builds stroke data for tests in the app's stroke-file format, either already installed on
 * storage or packed in a zip as a download would serve it. Each of the 92 kana in KANA gets one
 * file named by the character itself.
 */
package com.alsania.sunday;

import android.content.Context;
import android.graphics.Bitmap;

import com.alsania.sunday.module.common.preference.SettingsStore;
import com.alsania.sunday.module.common.util.StorageUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stroke files as the app reads them: a 4-byte big-endian length, then a PNG strip of 250x250 frames.
 */
public class StrokeFiles {

    public static final String KANA = "あいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもやゆよらりるれろわをん"
            + "アイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワヲン";

    /**
     * DataOutputStream writes the PNG length big-endian first. For example, strip(3) holds a
     * 4-byte length followed by a blank 750x250 image.
     */
    public static byte[] strip(int frames) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(250 * frames, 250, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        new DataOutputStream(file).writeInt(png.size());
        png.writeTo(file);
        return file.toByteArray();
    }

    /** The 92 stroke files in place, as the download leaves them. */
    public static void install(Context context) throws IOException {
        // Uses bishun under the non-removable app storage path, the same place the tests check.
        File bishun = new File(StorageUtils.getStoragePath(context, false), "bishun");
        bishun.mkdirs();
        byte[] strip = strip(3);
        for (int i = 0; i < KANA.length(); i++) {
            Files.write(new File(bishun, KANA.substring(i, i + 1)).toPath(), strip);
        }
        // The files alone are not enough: the unzipped flag must also be set before needsUpdate
        // turns false.
        SettingsStore.setUnzipped(context, true);
    }

    /** A zip of the 92 stroke files. */
    public static byte[] zip() throws IOException {
        byte[] strip = strip(2);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < KANA.length(); i++) {
                // Entries are stored flat under each kana's name, and each holds a 2-frame strip.
                zip.putNextEntry(new ZipEntry(KANA.substring(i, i + 1)));
                zip.write(strip);
            }
        }
        return bytes.toByteArray();
    }
}
