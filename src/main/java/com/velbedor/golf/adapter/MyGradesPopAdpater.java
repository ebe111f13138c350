/*
 * Fills each row of a pop-up list with one string, written into the text_my_grades_pop_item view,
 * so the layout passed as layoutId must contain that view.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 我的差点筛选弹窗：TEE 颜色或时间段
 */
public class MyGradesPopAdpater extends CommonAdapter<String> {
    public MyGradesPopAdpater(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.text_my_grades_pop_item, s);
    }
}
