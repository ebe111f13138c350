/*
 * Lists topic names and highlights one of them. convert writes each bean's name into
 * dynamic_topic1 and gives it the highlight color when its position equals mSelect, otherwise the
 * default color.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class DynamicTopicTitleAdapter extends CommonAdapter<GolfModelBean>{
    /**
     * Position of the highlighted item; -1 matches no position, so nothing is highlighted. A new
     * value only shows once rows are bound again through convert.
     */
    public int mSelect = -1;

    public DynamicTopicTitleAdapter(Context context, List<GolfModelBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, GolfModelBean bean, int position) {
        holder.setText(R.id.dynamic_topic1, bean.getName());


            TextView textView = holder.getView(R.id.dynamic_topic1);
            // Both branches set a color because a reused row would otherwise keep the color from
            // the position it showed before.
            if (mSelect == position ) {
                textView.setTextColor(Color.parseColor("#16cd6c"));
            }else {
                textView.setTextColor(Color.parseColor("#323232"));
            }



    }

}
