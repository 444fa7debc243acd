/*
 * Exercises the kana page of the main screen. It checks the three tab titles, that tapping a cell
 * plays that kana's sound asset and tapping a blank cell plays nothing, and the switch between the
 * two scripts. It also checks that every romaji entry has an mp3 asset and how a long press
 * behaves with and without stroke files. The media player's info provider records the last data
 * source prepared, which is how the tests see which sound was played.
 */
package com.alsania.sunday.module.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsania.frio698ap.R;
import com.alsania.sunday.DownloadHost;
import com.alsania.sunday.StrokeFiles;
import com.alsania.sunday.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KanaPageProviderTest {

    private MainActivity activity;
    private View page;
    private GridView grid;
    private DataSource played;

    @Before
    public void setUp() {
        // The host's part: the media of each data source, named by its offset in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played = source;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        activity = Robolectric.setupActivity(MainActivity.class);
        // The 500 ms idle lets start-up dialogs such as the first-start guide appear. Resetting
        // afterwards keeps them out of the dialog checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowDialog.reset();
        // Fragment 0 holds the kana page, the pager's first page.
        page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        grid = (GridView) page.findViewById(R.id.gv_show_content);
    }

    private String cell(int position) {
        // getChildAt counts laid-out children, so a position matches its child index only while
        // the grid is shown from its first item.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_item_qing_ping)).getText().toString();
    }

    @Test
    public void showsTabsPlaysTappedKanaAndSwitchesScript() throws Exception {
        ViewPager pager = (ViewPager) page.findViewById(R.id.kana_main_view_pager);
        assertEquals("清音", pager.getAdapter().getPageTitle(0));
        assertEquals("浊音", pager.getAdapter().getPageTitle(1));
        assertEquals("拗音", pager.getAdapter().getPageTitle(2));

        // Cell 6 is き in the default script and should play ki.mp3. Cell 36 is expected to be
        // blank, so after clearing played nothing should be prepared.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        assertEquals(DataSource.toDataSource("asset@" + activity.getAssets().openFd("ki.mp3").getStartOffset()), played);
        played = null;
        grid.performItemClick(grid.getChildAt(36), 36, 36);
        assertEquals(null, played);

        page.findViewById(R.id.switch_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch, cell 6 shows the other script's form of the same kana, and the left
        // switch brings き back.
        assertEquals("キ", cell(6));
        assertTrue(page.findViewById(R.id.switch_right).isSelected());
        page.findViewById(R.id.switch_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("き", cell(6));
    }

    @Test
    public void everyRomajiHasItsSound() throws Exception {
        for (int[] set : KanaFragment.KANA_ARRAYS) {
            // Index 2 of each entry in KANA_ARRAYS names a string array of romaji. Empty entries
            // are blank cells and are skipped. openFd throws for a missing asset, which fails the
            // test.
            for (String luoma : activity.getResources().getStringArray(set[2])) {
                if (luoma.length() > 0) activity.getAssets().openFd(luoma + ".mp3").close();
            }
        }
    }

    @Test
    public void longPressStartsTheDownloadWithoutStrokeFiles() throws Exception {
        DownloadHost.bind(activity.getApplication());
        // The second press may come while the first download still runs. The asserts below need
        // only that the waiting toast and the error toast were each shown at least once, and that
        // no stroke dialog opened.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        // downloads.example is not reached here, so the download ends in its error
        DownloadHost.waitFor(() -> ShadowToast.showedToast("下载笔顺资源出错了，请重新下载"));
        DownloadHost.unbind();
        assertTrue(ShadowToast.showedToast("稍等，正在下载笔顺资源中..."));
        assertTrue(ShadowToast.showedToast("下载笔顺资源出错了，请重新下载"));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void longPressAnimatesTheStrokeWithStrokeFiles() throws Exception {
        // With stroke files in place, a long press on cell 6 is expected to open the stroke dialog
        // for き. Its image should hold a running three-frame animation that stops once the dialog
        // is dismissed and the looper has run.
        StrokeFiles.install(activity);

        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(6), 6, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("き", ((TextView) dialog.findViewById(R.id.dialog_stroke_txt_kana)).getText().toString());
        AnimationDrawable animation = (AnimationDrawable)
                ((ImageView) dialog.findViewById(R.id.dialog_stroke_img_stroke)).getDrawable();
        assertEquals(3, animation.getNumberOfFrames());
        assertTrue(animation.isRunning());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(animation.isRunning());
    }
}
