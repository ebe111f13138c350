/*
 * Binds each GolfModelBean in the list to one row built from the given layout, showing only its
 * name in topic_list_text. CommonAdapter handles the rows and calls convert once per position.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class DynamicTopicMoreAdapter extends CommonAdapter<GolfModelBean> {
    public DynamicTopicMoreAdapter(Context context, List<GolfModelBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, GolfModelBean bean, int position) {
        holder.setText(R.id.topic_list_text, bean.getName());

    }
}
