/*
 * List adapter for MyIndentBean items that hands its context, data and row layout to
 * CommonAdapter. Its convert override sets no views, so each row shows its layout exactly as
 * inflated.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.bean.MyIndentBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 订单旅游栏目适配器
 */

public class MyOrderTourismAdpater extends CommonAdapter<MyIndentBean> {

    public MyOrderTourismAdpater(Context context, List<MyIndentBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyIndentBean myIndentBean, final int position) {
    }

}
