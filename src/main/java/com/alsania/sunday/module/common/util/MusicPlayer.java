/*
 * Singleton that plays a list of asset files in order, using one MediaPlayer at a time. init
 * supplies the context and setPlaylist supplies the names. playFromStart or playNext moves the
 * index and calls playCurrent, which releases the previous player and prepares the next asset
 * asynchronously. PreparedListener starts playback when preparation ends, and CompletionListener
 * calls playNext after each track, so the list plays through until the index passes its end.
 */
package com.alsania.sunday.module.common.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayer {

    /**
     * Status strings returned by playCurrent: element 0 when the list is exhausted and element 2
     * when a track was set up.
     */
    private String[] statusMessages;

    /**
     * Package-visible so PreparedListener can start it. It is null when nothing is loaded and
     * after release.
     */
    MediaPlayer player = null;

    private String[] playlist = null;

    private int startIndex = 0;

    /**
     * -1 means nothing has played yet; playNext from that state moves to 0, the same track
     * playFromStart picks.
     */
    private int index = -1;

    private Context context;

    private static MusicPlayer instance;

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    private MusicPlayer() {
        statusMessages = new String[]{
                "end of music list",
                "top of music list",
                "play"
        };
    }

    private String playCurrent() {
        String status;
        // Example: with a three-name list, index reaches 3 after playFromStart and three playNext
        // calls, so the player is released and playback ends.
        if (index >= playlist.length) {
            release();
            status = statusMessages[0];
        } else {
            // Releasing first keeps at most one MediaPlayer alive at a time.
            release();
            player = new MediaPlayer();
            AssetManager assetManager = context.getAssets();
            try {
                // Playlist entries are asset names given without the .mp3 extension.
                AssetFileDescriptor afd = assetManager.openFd(playlist[index] + ".mp3");
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // prepareAsync returns immediately; playback begins later in PreparedListener.
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

            player.setOnPreparedListener(new PreparedListener(this));
            player.setOnCompletionListener(new CompletionListener(this));

            // The play status is returned even when opening the asset threw, because that
            // exception is only printed.
            status = statusMessages[2];
        }
        return status;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPlaylist(String[] playlist) {
        this.playlist = playlist;
    }

    public String playFromStart() {
        index = 0;
        return playCurrent();
    }

    public String playNext() {
        index++;
        return playCurrent();
    }

    public void stop() {
        if (player != null) {
            // stop keeps the player allocated; only release frees it and clears the field.
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            try {
                player.release();
                player = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
