/*
 * Shows one kana set as a grid that switches between hiragana and katakana. The set index from the
 * arguments picks a row of KANA_ARRAYS, and that row's three parallel string arrays feed a
 * KanaGridAdapter. A tap plays the cell's romaji through the shared player. A long press either
 * starts the stroke download or opens a dialog that animates the cell's kana. The script can be
 * chosen before the view exists, so it is stored here and given to the adapter once the adapter is
 * built.
 */
package com.alsania.sunday.module.pager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsania.frio698ap.R;
import com.alsania.sunday.module.common.download.ResourceDownloader;
import com.alsania.sunday.module.common.util.FrameAnimator;
import com.alsania.sunday.module.common.util.MusicPlayer;

/**
 * One tab of the kana chart: the grid of one set (清音, 浊音 or 拗音) in the chosen script.
 */
public class KanaFragment extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Per set: the hiragana, the katakana and the romaji; an empty romaji marks a gap in the table.
     */
    public static final int[][] KANA_ARRAYS = {
            {R.array.qing_ping, R.array.qing_pian, R.array.qing_luoma},
            {R.array.zhuo_ping, R.array.zhuo_pian, R.array.zhuo_luoma},
            {R.array.ao_ping, R.array.ao_pian, R.array.ao_luoma}};

    /**
     * The row of KANA_ARRAYS read from the arguments: 0, 1 or 2. Any other value throws at the
     * array index.
     */
    private int set;
    private boolean katakana;
    private KanaGridAdapter adapter;

    /**
     * The set index travels in the arguments bundle, so it survives the system recreating the
     * fragment.
     */
    public static KanaFragment newInstance(int set) {
        KanaFragment fragment = new KanaFragment();
        Bundle args = new Bundle();
        args.putInt("set", set);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        set = getArguments().getInt("set");
        View view = inflater.inflate(R.layout.fragment_kana, container, false);
        GridView grid = view.findViewById(R.id.gv_show_content);
        // 拗音 has three kana a row, the other sets five
        grid.setNumColumns(set == 2 ? 3 : 5);
        // All three arrays come from the same row, so index i in each one describes the same cell.
        adapter = new KanaGridAdapter(getActivity(), getResources().getStringArray(KANA_ARRAYS[set][0]),
                getResources().getStringArray(KANA_ARRAYS[set][1]), getResources().getStringArray(KANA_ARRAYS[set][2]));
        // Applies a script chosen while adapter was still null, for example when the page holder
        // called setKatakana before this view existed.
        adapter.setKatakana(katakana);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        grid.setOnItemLongClickListener(this);
        return view;
    }

    /**
     * May be called before onCreateView. The choice is stored here and passed on only once an
     * adapter exists.
     */
    public void setKatakana(boolean katakana) {
        this.katakana = katakana;
        if (adapter != null) {
            adapter.setKatakana(katakana);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String luoma = adapter.getLuoma(position);
        // An empty romaji marks a gap cell, so tapping it plays nothing.
        if (luoma.length() == 0) return;
        // The player gets a one-item playlist holding this romaji and plays it from the start on
        // each tap.
        MusicPlayer.getInstance().setPlaylist(new String[]{luoma});
        MusicPlayer.getInstance().playFromStart();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String luoma = adapter.getLuoma(position);
        // Returning false leaves the long press on a gap cell unconsumed.
        if (luoma.length() == 0) return false;
        // Until the stroke resources are in place, a long press starts their download instead of
        // opening the dialog.
        if (ResourceDownloader.getInstance().needsUpdate()) {
            ResourceDownloader.getInstance().downloadResources();
        } else {
            showStroke(adapter.getItem(position), luoma);
        }
        // Returning true consumes the press, so no ordinary click, and so no sound, follows it.
        return true;
    }

    private void showStroke(String kana, String luoma) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_stroke, null);
        ((TextView) view.findViewById(R.id.dialog_stroke_txt_luoma)).setText(luoma);
        ((TextView) view.findViewById(R.id.dialog_stroke_txt_kana)).setText(kana);
        final FrameAnimator animator = new FrameAnimator(getActivity(), kana,
                view.findViewById(R.id.dialog_stroke_img_stroke));
        new MaterialDialog.Builder(getActivity()).customView(view, false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Stopping here ends the animation however the dialog is closed.
                        animator.stop();
                    }
                }).show();
        animator.play();
    }
}
