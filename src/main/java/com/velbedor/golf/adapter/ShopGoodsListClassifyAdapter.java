/*
 * Shows a list of classified goods in an AdapterView, each row with an image, a name, a discounted
 * price, a struck-through original price and a sold count. Data is either set whole with setData
 * or appended with addAllData, which falls back to setData while no list is held. getData returns
 * the held list itself, or a new empty list when none is held; changes made to that empty list are
 * not kept.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GoodsBean;
import com.velbedor.golf.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopGoodsListClassifyAdapter extends BaseAdapter {

    private List<GoodsBean.DataBean> data;
    private Context mContext;

    public ShopGoodsListClassifyAdapter(Context context) {
        mContext=context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row's views are kept in a tagged holder so that reuse skips the lookups.
        if (convertView==null){
            convertView= View.inflate(mContext,R.layout.item_shop_goods_classify,null);
            holder =new ViewHolder();
            holder.head= (RoundedImageView) convertView.findViewById(R.id.img_pic);
            holder.name = (TextView) convertView.findViewById(R.id.text_info);
            holder.discountPrice = (TextView) convertView.findViewById(R.id.text_discount_price);
            holder.originaPrice = (TextView) convertView.findViewById(R.id.text_original_price);
            holder.soldNum = (TextView) convertView.findViewById(R.id.text_sold_num);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // The strike-through is applied on every bind, not only when the row is created. setFlags
        // replaces all paint flags, so anti-aliasing is set again in the same call.
        holder.originaPrice.getPaint().setAntiAlias(true);
        holder.originaPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        GoodsBean.DataBean bean = data.get(position);
        Picasso.with(mContext)
                .load(bean.getImg())
                .error(R.mipmap.shop_no)
                .placeholder(R.mipmap.shop_no)
                .into(holder.head);
        holder.name.setText(bean.getShowname());
        // The discounted price uses cny3 and the original price uses cny, each prefixed with the
        // currency symbol from Utils.toRMB.
        holder.discountPrice.setText(String.format("%s%s", Utils.toRMB(), Utils.formatDouble(bean.getCny3())));
        holder.originaPrice.setText(MessageFormat.format("{0}{1}", Utils.toRMB(), Utils.formatDouble(bean.getCny())));
        // out_of_num is read as a format string and receives the sell count.
        holder.soldNum.setText(String.format(mContext.getString(R.string.out_of_num), bean.getSellcounts()));
        return convertView;
    }


    public void setData(List<GoodsBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public void addAllData(List<GoodsBean.DataBean> data) {
        if (this.data == null) {
            setData(data);
        } else {
            // Appends into the held list object itself, so the list that was passed to setData
            // grows as well.
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<GoodsBean.DataBean> getData(){
        return data==null?new ArrayList<GoodsBean.DataBean>():data;

    }

    private  static  class ViewHolder{
        RoundedImageView head;
        TextView name;
        TextView discountPrice;
        TextView originaPrice;
        TextView soldNum;
    }
}
