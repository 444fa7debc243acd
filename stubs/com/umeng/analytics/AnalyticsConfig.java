/*
 * Stand-in for the analytics SDK, which no registry serves: keeps the channel that the app hands it.
 * The app sends no analytics events.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

    private static String channel;

    public static void setChannel(String channel) {
        AnalyticsConfig.channel = channel;
    }
}
