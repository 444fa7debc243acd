/*
 * Runs the flash-card page. The user picks a set, a script and an order, and each choice deals a
 * new deck into a CardStackController. deal builds {kana, romaji} cards from the matching
 * KANA_ARRAYS row, skips the gaps, shuffles when asked and hides the action panel. onAdapterEmpty
 * shows that panel again when the controller reports an empty deck. The choice fields start at 0
 * and false, so the first deal is 清音 in hiragana, in order.
 */
package com.alsania.sunday.module.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsania.frio698ap.R;
import com.alsania.sunday.module.BaseFragment;
import com.alsania.sunday.module.pager.KanaFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The flash-card page: deals a deck of the chosen set, script and order, to swipe away card by card.
 */
public class SwipeFragment extends BaseFragment implements View.OnClickListener, AdapterEmptyListener {

    /**
     * Every view listed here is routed to onClick. An id without a case there only deals again.
     */
    private static final int[] CLICKABLE_IDS = {R.id.swipe_btn_menu, R.id.swipe_txt_qing, R.id.swipe_txt_zhuo,
            R.id.swipe_txt_ao, R.id.swipe_txt_ping, R.id.swipe_txt_pian, R.id.swipe_txt_shun,
            R.id.swipe_txt_luan, R.id.swipe_txt_try_again};
    /**
     * Index i here is the deck number, which matches row i of KANA_ARRAYS.
     */
    private static final int[] DECK_IDS = {R.id.swipe_txt_qing, R.id.swipe_txt_zhuo, R.id.swipe_txt_ao};

    private View root;
    private CardStackController controller;
    /**
     * Holds 0, 1 or 2, used directly as the KANA_ARRAYS row.
     */
    private int deck;
    private boolean katakana;
    private boolean random;

    public static SwipeFragment newInstance() {
        return new SwipeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_swipe, container, false);
        for (int id : CLICKABLE_IDS) {
            root.findViewById(id).setOnClickListener(this);
        }
        controller = new CardStackController(getActivity(),
                root.findViewById(R.id.swipe_layout_card_container));
        controller.setEmptyListener(this);
        deal();
        return root;
    }

    /**
     * Shows the choices and hands a fresh deck to the card stack.
     */
    private void deal() {
        for (int i = 0; i < DECK_IDS.length; i++) {
            root.findViewById(DECK_IDS[i]).setSelected(i == deck);
        }
        root.findViewById(R.id.swipe_txt_ping).setSelected(!katakana);
        root.findViewById(R.id.swipe_txt_pian).setSelected(katakana);
        root.findViewById(R.id.swipe_txt_shun).setSelected(!random);
        root.findViewById(R.id.swipe_txt_luan).setSelected(random);
        // The action panel stays hidden until the new deck reports empty.
        root.findViewById(R.id.swipe_layout_action).setVisibility(View.GONE);

        // Example: deck 1 with katakana takes row 1, column 1 (zhuo_pian) for the card faces and
        // column 2 for the romaji.
        String[] kana = getResources().getStringArray(KanaFragment.KANA_ARRAYS[deck][katakana ? 1 : 0]);
        String[] luoma = getResources().getStringArray(KanaFragment.KANA_ARRAYS[deck][2]);
        List<String[]> cards = new ArrayList<>();
        for (int i = 0; i < luoma.length; i++) {
            // Gap entries have an empty romaji and produce no card, so the deck can be shorter
            // than the array.
            if (luoma[i].length() > 0) {
                cards.add(new String[]{kana[i], luoma[i]});
            }
        }
        if (random) {
            Collections.shuffle(cards);
        }
        // Only 清音 has stroke files
        controller.showCards(cards, R.layout.item_swipe, deck != 0);
    }

    @Override
    public void onAdapterEmpty() {
        // Shown when the controller reports that its deck is empty.
        root.findViewById(R.id.swipe_layout_action).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.swipe_btn_menu:
                drawerCallback.toggleDrawer();
                // Returns early so that toggling the drawer leaves the current deck in place.
                return;
            case R.id.swipe_txt_qing:
                deck = 0;
                break;
            case R.id.swipe_txt_zhuo:
                deck = 1;
                break;
            case R.id.swipe_txt_ao:
                deck = 2;
                break;
            case R.id.swipe_txt_ping:
                katakana = false;
                break;
            case R.id.swipe_txt_pian:
                katakana = true;
                break;
            case R.id.swipe_txt_shun:
                random = false;
                break;
            case R.id.swipe_txt_luan:
                random = true;
                break;
        }
        // try again deals the same deck
        deal();
    }
}
