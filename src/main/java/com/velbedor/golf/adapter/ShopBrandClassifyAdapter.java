/*
 * Shows brands as a grid of names, each in the city_text view of the item_city_one layout; the
 * list is null until setData supplies one.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ShopBrandBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 商品分类弹窗里的品牌网格
 */
public class ShopBrandClassifyAdapter extends CommonAdapter<ShopBrandBean.DataBean> {

    public ShopBrandClassifyAdapter(Context context) {
        super(context, null, R.layout.item_city_one);
    }

    public void setData(List<ShopBrandBean.DataBean> data) {
        SetNotify(mContext, data);
    }

    @Override
    public void convert(ViewHolder holder, ShopBrandBean.DataBean bean, int position) {
        // Only the name field is read from each brand.
        holder.setText(R.id.city_text, bean.getName());
    }
}
