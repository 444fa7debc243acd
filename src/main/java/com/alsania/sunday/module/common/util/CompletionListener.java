/*
 * Advances MusicPlayer to the next playlist entry each time a track finishes. Any exception is
 * caught and printed, so it does not propagate into MediaPlayer's callback.
 */
package com.alsania.sunday.module.common.util;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final MusicPlayer owner;

    CompletionListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            owner.playNext();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
