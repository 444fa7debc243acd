package com.alsania.sunday.module.common.view.fling;

/**
 * What a card stack reports while its cards are swiped away.
 */
public interface SwipeFlingListener {
    /**
     * Called as the top card leaves the stack.
     */
    void onFirstCardRemoved();

    void onScroll(float progress);

    /**
     * itemsInAdapter is the number of cards still in the adapter.
     */
    void onAdapterAboutToEmpty(int itemsInAdapter);

    void onLeftCardExit(Object dataObject);

    void onRightCardExit(Object dataObject);
}
