/*
 * Handles both controls of a swipe card. The play control sounds the card's romaji. The other
 * control either starts the stroke download or plays the animation of the card's kana in its image
 * view.
 */
package com.alsania.sunday.module.swipe;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alsania.frio698ap.R;
import com.alsania.sunday.module.common.download.ResourceDownloader;
import com.alsania.sunday.module.common.util.FrameAnimator;
import com.alsania.sunday.module.common.util.MusicPlayer;

/**
 * Plays a card's sound, or its stroke animation once the stroke files are in place.
 */
class CardClickListener implements View.OnClickListener {
    final Activity activity;
    final String[] card;
    final ImageView strokeView;

    CardClickListener(Activity activity, String[] card, ImageView strokeView) {
        this.activity = activity;
        this.card = card;
        this.strokeView = strokeView;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the play control is treated as the stroke control.
        if (v.getId() == R.id.item_swipe_txt_play) {
            MusicPlayer.getInstance().setPlaylist(new String[]{card[1]});
            MusicPlayer.getInstance().playFromStart();
        } else if (ResourceDownloader.getInstance().needsUpdate()) {
            ResourceDownloader.getInstance().downloadResources();
        } else {
            new FrameAnimator(activity, card[0], strokeView).play();
        }
    }
}
