/*
 * Builds a swipeable card stack inside a given layout. showCards clears the container, wraps the
 * cards in a new adapter and a fling view that fills the container, and attaches a fling listener
 * given the same card list. setEmptyListener may come before or after showCards, because the field
 * is read only when the stack empties.
 */
package com.alsania.sunday.module.swipe;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsania.sunday.module.common.view.fling.SwipeFlingView;

import java.util.List;

public class CardStackController {

    private Activity activity;
    private RelativeLayout container;
    private SwipeFlingView swipeView;
    CardAdapter adapter;
    AdapterEmptyListener emptyListener;

    public CardStackController(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void setEmptyListener(AdapterEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void showCards(List<String[]> cards, int layout, boolean aotu) {
        // Each call replaces any earlier stack, so its views are removed first.
        container.removeAllViews();
        adapter = new CardAdapter(activity, cards, layout, aotu);
        swipeView = new SwipeFlingView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        swipeView.setLayoutParams(params);
        container.addView(swipeView);
        swipeView.setMinStackInAdapter(3);
        // At most three cards are drawn at once.
        swipeView.setMaxVisible(3);
        swipeView.setAdapter(adapter);
        swipeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        swipeView.setFlingListener(new CardFlingListener(this, cards));
    }
}
