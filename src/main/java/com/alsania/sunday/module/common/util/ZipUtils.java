/*
 * Extracts every entry of a zip file into a target directory, creating that directory and any
 * missing parent folders along the way. Entries whose canonical path falls outside the target are
 * skipped, and existing files are overwritten. Any exception during the work is rethrown as an
 * IOException, so callers such as UnzipTask need to handle only that one type.
 */
package com.alsania.sunday.module.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {


    /**
     * 解压缩功能. 将zipFilePath文件解压到targetFileDirectoryPath目录下.
     */
    public static void unzip(String zipFilePath, String targetFileDirectoryPath) throws IOException {
        // Used only for the elapsed-time log line in the finally block.
        long startTime = System.currentTimeMillis();
        byte buffer[] = new byte[1024];
        int realLength;

        try {
            // The trailing slash lets entry names be appended directly. For example, target
            // /data/bishun and entry a.png give /data/bishun/a.png.
            if (!targetFileDirectoryPath.endsWith("/")) {
                targetFileDirectoryPath += "/";
            }
            File parentDir = new File(targetFileDirectoryPath);
            if (!parentDir.isDirectory()) {
                parentDir.mkdirs();
            }
            // The canonical form resolves symlinks and .. segments. The appended separator stops a
            // sibling such as bishun2 from passing the prefix check for bishun.
            String targetCanonicalPath = parentDir.getCanonicalPath() + File.separator;

            ZipInputStream in = new ZipInputStream(new BufferedInputStream(
                    new FileInputStream(zipFilePath), 1024));

            try {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {

                    String childFilePath = targetFileDirectoryPath + entry.getName();
                    File childFile = new File(childFilePath);
                    // 跳过会解压到目标目录之外的条目
                    if (!childFile.getCanonicalPath().startsWith(targetCanonicalPath)) {
                        continue;
                    }
                    if (entry.isDirectory()) { // 如果是目录，则创建目录
                        if (!childFile.isDirectory()) {
                            childFile.mkdirs();
                        }
                    } else { // 如果是文件，则创建文件
                        File parentFile = childFile.getParentFile();
                        if (parentFile != null && !parentFile.isDirectory()) {
                            parentFile.mkdirs();
                        }
                        // Passing false opens the file for overwrite, so extracting again replaces
                        // the old content instead of appending to it.
                        FileOutputStream fout = new FileOutputStream(childFile, false);
                        BufferedOutputStream out = new BufferedOutputStream(
                                fout, 1024);

                        try {
                            // On a ZipInputStream, read returns -1 at the end of the current entry
                            // rather than the whole archive, so this loop copies exactly one file.
                            while ((realLength = in.read(buffer,
                                    0, 1024)) != -1) {
                                out.write(buffer, 0, realLength);
                            }
                            in.closeEntry();
                        } finally {
                            // Flushing and closing in finally releases the file handle even when
                            // copying throws, before the exception propagates.
                            out.flush();
                            out.close();
                        }
                    }
                }
            } finally {
                in.close();
                Logger.logInfo("ZipUtil", "耗时 = " + (System.currentTimeMillis() - startTime));
            }
        } catch (Exception ex) {
            Logger.logError("ZipUtil", "Unzip exception " + ex.getMessage());
            throw new IOException("Unzip exception", ex);
        }
    }
}
