/*
 * Binds goods rows through the CommonAdapter convert callback: an image resource, the name, a
 * labelled color, a price prefixed with a yuan sign and the quantity prefixed with x.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GoodsInfoBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class ShopGoodsListAdapter extends CommonAdapter<GoodsInfoBean> {

    public ShopGoodsListAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, GoodsInfoBean bean, int position) {
        // getGoodsImg is passed as a drawable resource id, not loaded as a URL.
        holder.setImageResource(R.id.img_pic, bean.getGoodsImg());
        holder.setText(R.id.text_info, bean.getName());
        holder.setText(R.id.text_color,"颜色分类："+bean.getColor());
        holder.setText(R.id.text_price,"￥"+bean.getPrice());
        holder.setText(R.id.tv_buy_num,"x"+bean.getCount());
    }
}
