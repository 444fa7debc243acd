/*
 * Turns a list of {kana, romaji} pairs into card views for the stack, using a layout the caller
 * gives. On each card, the play control and the stroke control share one CardClickListener, which
 * is bound to that card and to its image view. The stroke control is hidden when aotu is true.
 */
package com.alsania.sunday.module.swipe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsania.frio698ap.R;

import java.util.List;

/**
 * Cards of the stack, each a kana with its romaji ({kana, romaji}); aotu hides the stroke control
 * for the sets that have no stroke files.
 */
public class CardAdapter extends BaseAdapter {

    private Activity activity;
    private List<String[]> cards;
    private int layout;
    private boolean aotu;

    public CardAdapter(Activity activity, List<String[]> cards, int layout, boolean aotu) {
        this.activity = activity;
        this.cards = cards;
        this.layout = layout;
        this.aotu = aotu;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is fully rebound below, so a reused card never keeps the previous card's
        // texts, listener or visibility.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(layout, parent, false);
        String[] card = cards.get(position);
        ((TextView) view.findViewById(R.id.item_swipe_txt_kana)).setText(card[0]);
        ((TextView) view.findViewById(R.id.item_swipe_txt_luoma)).setText(card[1]);
        // A new listener is made on each bind, because a recycled view may now show a different
        // card.
        CardClickListener listener = new CardClickListener(activity, card,
                view.findViewById(R.id.item_swipe_img_kana));
        view.findViewById(R.id.item_swipe_txt_play).setOnClickListener(listener);
        View bihua = view.findViewById(R.id.item_swipe_txt_bihua);
        bihua.setOnClickListener(listener);
        // Visibility is set both ways because a recycled view may have had the control hidden.
        bihua.setVisibility(aotu ? View.GONE : View.VISIBLE);
        return view;
    }
}
