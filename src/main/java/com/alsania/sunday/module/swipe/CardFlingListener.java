/*
 * Reacts to swipe events on the card stack. Removing the top card deletes the first entry of the
 * card list and refreshes the controller's adapter. An empty adapter is passed on to the
 * controller's empty listener, and scroll and exit events are only logged.
 */
package com.alsania.sunday.module.swipe;

import com.alsania.sunday.module.common.util.Logger;
import com.alsania.sunday.module.common.view.fling.SwipeFlingListener;

import java.util.List;

class CardFlingListener implements SwipeFlingListener {
    final CardStackController controller;
    final List<String[]> cards;

    CardFlingListener(CardStackController controller, List<String[]> cards) {
        this.controller = controller;
        this.cards = cards;
    }

    @Override
    public void onFirstCardRemoved() {
        // The swiped-off top card is taken to be the head of this list, so index 0 is dropped
        // before the adapter is refreshed.
        cards.remove(0);
        controller.adapter.notifyDataSetChanged();
        Logger.logInfo("SwipeContainer", "removeFirstObjectInAdapter");
    }

    @Override
    public void onScroll(float progress) {
        Logger.logInfo("SwipeContainer", "onScroll = " + progress);
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        Logger.logInfo("SwipeContainer", "onAdapterAboutToEmpty = " + itemsInAdapter);
        // Only a count of exactly zero reaches the listener. The listener is read from the
        // controller at this moment, so it may be set after showCards.
        if (itemsInAdapter == 0) {
            Logger.logInfo("SwipeContainer", "onAdapterAboutToEmptykkk = " + itemsInAdapter);

            if (controller.emptyListener != null) {
                controller.emptyListener.onAdapterEmpty();
            }
        }
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        Logger.logInfo("SwipeContainer", "onLeftCardExit");
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        Logger.logInfo("SwipeContainer", "onRightCardExit");

    }
}
