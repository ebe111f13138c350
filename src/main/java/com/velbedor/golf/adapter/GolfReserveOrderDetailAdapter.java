/*
 * List adapter for order detail rows, showing name, card level and price per row. It starts with
 * no data, and setData passes a list to CommonAdapter, which then calls convert for each row.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfOrderDetailBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 订单明细：每人一行，姓名、会员卡级别和价格
 */
public class GolfReserveOrderDetailAdapter extends CommonAdapter<GolfOrderDetailBean> {

    public GolfReserveOrderDetailAdapter(Context context) {
        super(context, null, R.layout.item_golf_order_detail);
    }

    /**
     * Hands the list to CommonAdapter's SetNotify, which supplies the rows that convert binds.
     */
    public void setData(List<GolfOrderDetailBean> data) {
        SetNotify(mContext, data);
    }

    @Override
    public void convert(ViewHolder holder, GolfOrderDetailBean bean, int position) {
        holder.setText(R.id.text_order_detail_name, bean.getName());
        holder.setText(R.id.text_order_detail_level, bean.getLevel());
        holder.setText(R.id.text_order_detail_price, bean.getPrice());
    }
}
