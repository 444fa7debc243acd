/*
 * Adapts the card library's fling callbacks to the app's own SwipeFlingListener, so the pages
 * depend only on that interface.
 */
package com.alsania.sunday.module.common.view.fling;

import android.content.Context;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * The swipe card view, reporting to a SwipeFlingListener.
 */
public class SwipeFlingView extends SwipeFlingAdapterView {

    public SwipeFlingView(Context context) {
        super(context);
    }

    /**
     * Each library callback is passed on unchanged. The library's request to remove the first
     * adapter object reaches the listener as onFirstCardRemoved. The anonymous class captures the
     * listener, so a new listener needs another call to this method.
     */
    public void setFlingListener(final SwipeFlingListener listener) {
        setFlingListener(new onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                listener.onFirstCardRemoved();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                listener.onLeftCardExit(dataObject);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                listener.onRightCardExit(dataObject);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                listener.onAdapterAboutToEmpty(itemsInAdapter);
            }

            @Override
            public void onScroll(float progress) {
                listener.onScroll(progress);
            }
        });
    }
}
