/*
 * Hosts one KanaFragment per row of KANA_ARRAYS in a tabbed pager and keeps every page on the same
 * script. The two switch views choose hiragana or katakana, show the choice as their selected
 * state and push it to each page. The title opens or closes the drawer through the callback set on
 * BaseFragment. The tab titles follow the row order 0, 1, 2.
 */
package com.alsania.sunday.module.pager;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsania.frio698ap.R;
import com.alsania.sunday.module.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The kana chart page: tabs of 清音, 浊音 and 拗音 grids, shown in hiragana or katakana.
 */
public class KanaPageProvider extends BaseFragment implements View.OnClickListener {

    /**
     * Built once and kept when the view is recreated, so the pager reuses the same page fragments
     * along with their stored script.
     */
    private List<KanaFragment> pages = new ArrayList<>();
    private boolean katakana;
    private View switchLeft;
    private View switchRight;

    public static KanaPageProvider newInstance() {
        return new KanaPageProvider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kana_main, container, false);
        view.findViewById(R.id.kana_main_layout_title).setOnClickListener(this);
        switchLeft = view.findViewById(R.id.switch_left);
        switchRight = view.findViewById(R.id.switch_right);
        switchLeft.setOnClickListener(this);
        switchRight.setOnClickListener(this);

        // Filled only on the first view; without this check a later onCreateView would add three
        // more pages.
        if (pages.isEmpty()) {
            for (int i = 0; i < KanaFragment.KANA_ARRAYS.length; i++) {
                pages.add(KanaFragment.newInstance(i));
            }
        }
        ViewPager viewPager = view.findViewById(R.id.kana_main_view_pager);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages,
                Arrays.asList("清音", "浊音", "拗音")));
        // Reapplies the remembered script to the switches and pages of a fresh view.
        showScript(katakana);
        return view;
    }

    private void showScript(boolean katakana) {
        this.katakana = katakana;
        // Exactly one switch is selected: the left one for hiragana, the right one for katakana.
        switchLeft.setSelected(!katakana);
        switchRight.setSelected(katakana);
        for (KanaFragment page : pages) {
            page.setKatakana(katakana);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.kana_main_layout_title:
                // Relies on setDrawerCallback having been called before this click.
                drawerCallback.toggleDrawer();
                break;
            case R.id.switch_left:
                showScript(false);
                break;
            case R.id.switch_right:
                showScript(true);
                break;
        }
    }
}
