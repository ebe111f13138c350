/*
 * Supplies a list of ClubMessageBean items and a caller-chosen row layout to CommonAdapter, but
 * convert binds nothing, so every row's views stay as they were.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.bean.ClubMessageBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class ClubMessageAdpater extends CommonAdapter<ClubMessageBean> {

    public ClubMessageAdpater(Context context, List<ClubMessageBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, final ClubMessageBean bean, final int position) {
    }
}
