/*
 * Binds the parallel hiragana, katakana and romaji arrays to grid cells and shows one script at a
 * time. Position i in each array is the same cell, and the length of the romaji array sets the
 * cell count.
 */
package com.alsania.sunday.module.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsania.frio698ap.R;

/**
 * Cells of a kana grid: the kana in the chosen script over its romaji.
 */
class KanaGridAdapter extends BaseAdapter {

    private Context context;
    private String[] hiragana;
    private String[] katakana;
    private String[] luoma;
    private boolean showKatakana;

    KanaGridAdapter(Context context, String[] hiragana, String[] katakana, String[] luoma) {
        this.context = context;
        this.hiragana = hiragana;
        this.katakana = katakana;
        this.luoma = luoma;
    }

    /**
     * Redraws every visible cell so that a script switch shows at once.
     */
    void setKatakana(boolean showKatakana) {
        this.showKatakana = showKatakana;
        notifyDataSetChanged();
    }

    /**
     * Empty for gap cells, so callers test the length before acting on it.
     */
    String getLuoma(int position) {
        return luoma[position];
    }

    @Override
    public int getCount() {
        return luoma.length;
    }

    @Override
    public String getItem(int position) {
        // Returns the kana in the selected script; the romaji does not change with it.
        return showKatakana ? katakana[position] : hiragana[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both texts of a recycled cell are overwritten, so no stale kana or romaji stays behind.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_grid_view, parent, false);
        ((TextView) view.findViewById(R.id.tv_item_qing_ping)).setText(getItem(position));
        ((TextView) view.findViewById(R.id.tv_item_ruoma)).setText(luoma[position]);
        return view;
    }
}
