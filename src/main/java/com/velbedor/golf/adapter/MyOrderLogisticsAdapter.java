/*
 * Binds logistics tracking entries into list rows, showing each entry's text and time and tinting
 * the row's status marker. The row at position 0 gets the highlight color on its marker
 * background, name and time. Every other row gets the light text color, so the first entry stands
 * out.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.noprogress.LogisticsData;

import java.util.List;

/**
 * 订单物流 Adapter
 */
public class MyOrderLogisticsAdapter extends CommonAdapter<LogisticsData> {
    public MyOrderLogisticsAdapter(Context context, List<LogisticsData> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, LogisticsData bean, int position) {
        holder.setText(R.id.text_logistics_name,bean.getContext());
        holder.setText(R.id.text_logistics_time,bean.getTime());
        TextView name=holder.getView(R.id.text_logistics_name);
        TextView time=holder.getView(R.id.text_logistics_time);
        TextView status=holder.getView(R.id.text_logistics_status);
        // The status view's background must be a GradientDrawable, or this cast throws; setColor
        // tints that shape.
        GradientDrawable drawable=(GradientDrawable)status.getBackground();
        // Both branches set all three colors because rows are recycled; without the else branch a
        // reused view would keep the highlight from position 0.
        if(holder.getmPosition()==0){//更改第一条显示状态
            drawable.setColor(mContext.getResources().getColor(R.color.color_16cd6c));
            name.setTextColor(mContext.getResources().getColor(R.color.color_16cd6c));
            time.setTextColor(mContext.getResources().getColor(R.color.color_16cd6c));
        }else{
            drawable.setColor(mContext.getResources().getColor(R.color.cus_text_color_light));
            name.setTextColor(mContext.getResources().getColor(R.color.cus_text_color_light));
            time.setTextColor(mContext.getResources().getColor(R.color.cus_text_color_light));
        }

    }
}
