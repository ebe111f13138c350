/*
 * Lists city search results, one name per row in the search-history row layout; the list stays
 * null until setData hands one to the base adapter.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ProvinceBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 城市搜索结果
 */
public class ProvinceResultAdapter extends CommonAdapter<ProvinceBean.CitysBean.ChildrenBean> {

    public ProvinceResultAdapter(Context context) {
        super(context, null, R.layout.item_search_history);
    }

    public void setData(List<ProvinceBean.CitysBean.ChildrenBean> data) {
        SetNotify(mContext, data);
    }

    @Override
    public void convert(ViewHolder holder, ProvinceBean.CitysBean.ChildrenBean bean, int position) {
        // Only the city name is shown; no other field of the result is read.
        holder.setText(R.id.text_history, bean.getName());
    }
}
