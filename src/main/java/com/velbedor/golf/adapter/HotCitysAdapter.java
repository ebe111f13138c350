/*
 * Grid adapter for hot cities. setDatas passes the list to CommonAdapter, and convert puts each
 * city's name in its cell.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ProvinceBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 热门城市网格
 */
public class HotCitysAdapter extends CommonAdapter<ProvinceBean.HotsCitysBean> {

    public HotCitysAdapter(Context context) {
        super(context, null, R.layout.item_city_one);
    }

    public void setDatas(List<ProvinceBean.HotsCitysBean> datas) {
        SetNotify(mContext, datas);
    }

    @Override
    public void convert(ViewHolder holder, ProvinceBean.HotsCitysBean bean, int position) {
        holder.setText(R.id.city_text, bean.getName());
    }
}
