/*
 * Calls made through these methods, such as the timing and error lines in ZipUtils, produce no
 * output at all, although callers still build their message strings before the call.
 */
package com.alsania.sunday.module.common.util;

/**
 * 日志输出（已关闭，所有方法不做任何操作）
 */
public class Logger {

    public static void printMessage(String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void printWarning(String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}
