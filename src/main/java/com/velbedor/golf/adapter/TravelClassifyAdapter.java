/*
 * Lists travel routes with a picture, a name and a price, and supports paging: setData sets the
 * first list and addAllData appends later pages and refreshes.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.TravelGoodsBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 旅游分类下的线路列表：图片、名称、价格
 */
public class TravelClassifyAdapter extends CommonAdapter<TravelGoodsBean.DataBean> {

    public TravelClassifyAdapter(Context context) {
        super(context, null, R.layout.item_shop_goods_classify);
    }

    public void setData(List<TravelGoodsBean.DataBean> data) {
        SetNotify(mContext, data);
    }

    /**
     * 第一页就是列表本身，之后的页追加到同一个列表
     */
    public void addAllData(List<TravelGoodsBean.DataBean> data) {
        if (mDatas == null) {
            setData(data);
        } else {
            // For example, a first page of 10 routes followed by a second page of 10 gives 20
            // rows, in arrival order.
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(ViewHolder holder, TravelGoodsBean.DataBean bean, int position) {
        ImageView img = holder.getView(R.id.img_pic);
        // The same drawable is shown while the picture loads and when loading fails, so a route
        // without a usable image still shows a picture.
        Picasso.with(mContext).load(bean.getImg()).error(R.mipmap.shop_no).placeholder(R.mipmap.shop_no).into(img);
        holder.setText(R.id.text_info, bean.getShowname());
        holder.setText(R.id.text_discount_price, Utils.toRMB() + Utils.formatDouble(bean.getCny()));
    }
}
