/*
 * Builds small zip archives in a temporary folder and checks two unpacking rules. Entries whose
 * names climb out of the target folder are skipped while the others are written with their
 * subfolders. A truncated archive makes unzip fail with an IOException rather than return quietly.
 */
package com.alsania.sunday.module.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unzipSkipsEntriesThatLeaveTheFolder() throws Exception {
        File zip = tmp.newFile("raw.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // With the target at <tmp>/bishun, "../evil" would resolve to <tmp>/evil, which is the
            // file checked as absent below.
            for (String name : new String[]{"../evil", "dir/あ"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes("UTF-8"));
            }
        }
        File target = new File(tmp.getRoot(), "bishun");
        ZipUtils.unzip(zip.getPath(), target.getPath());

        assertArrayEquals("dir/あ".getBytes("UTF-8"), Files.readAllBytes(new File(target, "dir/あ").toPath()));
        assertFalse(new File(tmp.getRoot(), "evil").exists());
    }

    @Test
    public void unzipFailsOnACutArchive() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("あ"));
            out.write(new byte[4096]);
        }
        File zip = tmp.newFile("raw.zip");
        // A zip local header is 30 fixed bytes plus the name, and "あ" is 3 bytes in UTF-8. Keeping
        // 40 bytes leaves the header and only 7 bytes of compressed data, with no central
        // directory. Any IOException subclass, such as ZipException or EOFException, satisfies the
        // assertion.
        Files.write(zip.toPath(), Arrays.copyOf(bytes.toByteArray(), 40));
        assertThrows(IOException.class, () -> ZipUtils.unzip(zip.getPath(), tmp.getRoot().getPath()));
    }
}
