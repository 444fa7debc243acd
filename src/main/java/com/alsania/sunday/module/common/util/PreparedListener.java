/*
 * Starts MusicPlayer's current player once the asynchronous preparation begun in playCurrent
 * completes.
 */
package com.alsania.sunday.module.common.util;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final MusicPlayer owner;

    PreparedListener(MusicPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.player.start();
    }

}
