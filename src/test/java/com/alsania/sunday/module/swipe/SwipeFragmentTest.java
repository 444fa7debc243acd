/*
 * Exercises the swipe page, the main screen's second fragment. The deck buttons choose which kana
 * are dealt, in which script and in which order, and whether the card's stroke button shows.
 * Swiping every card away reveals the action panel, and trying again deals the same deck. A card's
 * controls play its sound and load its stroke animation. Cards are read back through the fling
 * view's adapter, whose items are string arrays with the kana at index 0.
 */
package com.alsania.sunday.module.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;

import com.alsania.frio698ap.R;
import com.alsania.sunday.StrokeFiles;
import com.alsania.sunday.module.common.view.fling.SwipeFlingView;
import com.alsania.sunday.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipeFragmentTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * Fragment 1 holds the swipe page, the pager's second page.
     */
    private final View page = activity.getSupportFragmentManager().getFragments().get(1).getView();

    private SwipeFlingView stack() {
        // Read on each call rather than kept, so every check sees the view the container holds at
        // that moment.
        return (SwipeFlingView) ((ViewGroup) page.findViewById(R.id.swipe_layout_card_container)).getChildAt(0);
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String card(int position) {
        return ((String[]) stack().getAdapter().getItem(position))[0];
    }

    @Test
    public void dealsTheChosenDeckAndDealsAgainOnceSwipedAway() {
        // The zhuo deck is expected to hold 25 cards, starting with が.
        click(R.id.swipe_txt_zhuo);
        Adapter cards = stack().getAdapter();
        assertEquals(25, cards.getCount());
        assertEquals("が", card(0));
        View action = page.findViewById(R.id.swipe_layout_action);
        // Each left swipe is given 1 s to finish and must leave one card fewer. Example: with left
        // = 25 the count drops to 24. The action panel stays hidden until the count reaches 0.
        for (int left = 25; left > 0; left--) {
            assertEquals(View.GONE, action.getVisibility());
            stack().getTopCardListener().selectLeft();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(left - 1, cards.getCount());
        }
        assertEquals(View.VISIBLE, action.getVisibility());

        // Trying again is expected to hide the panel and deal the same deck from が again.
        click(R.id.swipe_txt_try_again);
        assertEquals(View.GONE, action.getVisibility());
        assertEquals("が", card(0));
    }

    @Test
    public void choicesPickScriptOrderAndStrokeControl() {
        // The pian choice deals the katakana deck, starting with ア, and keeps the stroke button on
        // the top card visible.
        click(R.id.swipe_txt_pian);
        assertEquals("ア", card(0));
        assertEquals(View.VISIBLE, stack().getSelectedView().findViewById(R.id.item_swipe_txt_bihua).getVisibility());
        click(R.id.swipe_txt_luan);
        StringBuilder order = new StringBuilder();
        // Joins the kana of every card so that the first ten can be compared with the unshuffled
        // order.
        for (int i = 0; i < stack().getAdapter().getCount(); i++) order.append(card(i));
        assertNotEquals("アイウエオカキクケコ", order.substring(0, 10));
        // The ao choice is expected to hide the stroke button on the top card.
        click(R.id.swipe_txt_ao);
        assertEquals(View.GONE, stack().getSelectedView().findViewById(R.id.item_swipe_txt_bihua).getVisibility());
    }

    @Test
    public void cardControlsPlayTheSoundAndTheStroke() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records every data source prepared, so the single play tap should add exactly one entry.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        StrokeFiles.install(activity);
        View card = stack().getSelectedView();
        card.findViewById(R.id.item_swipe_txt_play).performClick();
        assertEquals(1, played.size());
        // With stroke files installed, the stroke button is expected to load a three-frame
        // animation into the card's kana image.
        card.findViewById(R.id.item_swipe_txt_bihua).performClick();
        AnimationDrawable animation = (AnimationDrawable)
                ((ImageView) card.findViewById(R.id.item_swipe_img_kana)).getDrawable();
        assertEquals(3, animation.getNumberOfFrames());
    }
}
