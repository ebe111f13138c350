/*
 * Binds reservable golf course entries to rows inflated from list_golfbooking, with a ViewHolder
 * kept in each row's tag so recycled rows reuse their looked-up views. getView sets the Picasso
 * image, the discount badge, a price line sized by setPirce, the name, the address, the course
 * type and the distance. Address and distance are formatted through string resources. setData
 * replaces the backing list, addAllData appends to it, and both trigger a refresh.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfReserveCourtListBean;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GolfReserveCourtAdapter extends BaseAdapter {
    private List<GolfReserveCourtListBean.DataBean> data;
    private Context mContext;

    public GolfReserveCourtAdapter(Context ctx) {
        mContext = ctx;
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.list_golfbooking, null);
            holder = new ViewHolder();
            holder.preview = (RecyclableImageView) convertView.findViewById(R.id.img_preview);
            holder.favorable = (RecyclableImageView) convertView.findViewById(R.id.img_favorable);
            holder.price = (TextView) convertView.findViewById(R.id.text_price);
            holder.clubName = (TextView) convertView.findViewById(R.id.text_club_name);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.type = (TextView) convertView.findViewById(R.id.text_type);
            holder.distance = (TextView) convertView.findViewById(R.id.text_distance);
            convertView.setTag(holder);
        } else {
            // Reused rows take their holder from the tag set when they were inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        GolfReserveCourtListBean.DataBean bean = data.get(position);

        // 图片
        Picasso.with(mContext).load(bean.getImg()).error(R.mipmap.home_banner_nonet).into(holder.preview);
        // Only isdiscount 1 sets the discount badge; other values clear it.
        switch (bean.getIsdiscount()) {
            case 1:
                holder.favorable.setImageResource(R.mipmap.yd_btn_discount);
                break;
            default:
                // Because rows are recycled, the badge must be cleared here or a reused row keeps
                // the last course's badge.
                holder.favorable.setImageDrawable(null);
                break;
        }

        // 球场价格
        setPirce(holder.price, Utils.toRMB() + Utils.formatDouble(bean.getCny3()) + "起");

        // 球场名称
        holder.clubName.setText(bean.getName());


        // 球场地址
        holder.address.setText(String.format(mContext.getResources().getString(R.string.common_2_string), bean.getCity(), bean.getCounty()));

        // 球场类型
        holder.type.setText(bean.getCourseType());
        // 距离
        holder.distance.setText(String.format(mContext.getResources().getString(R.string.distance_km), Double.valueOf(bean.getDistance())));
        // The address and distance above come from the common_2_string and distance_km patterns
        // via String.format. The distance is passed as a Double, so the distance_km pattern needs
        // a floating-point specifier; an integer one makes String.format throw
        // IllegalFormatConversionException.
        return convertView;
    }

    // 设置价格
    private void setPirce(TextView tv, String s) {
        // Sets the first and last characters to 26 pixels and leaves the rest at the view's size;
        // a 5-character string gets spans at index 0 and index 4. The caller always appends "起",
        // so the string is never empty and both ranges hold.
        Spannable spannable = new SpannableString(s);
        int length = s.length();
        spannable.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(26), length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    public void setData(List<GolfReserveCourtListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the first batch becomes the stored list through setData; afterwards
     * batches are added into that same list object, which is the caller's list.
     */
    public void addAllData(List<GolfReserveCourtListBean.DataBean> data) {
        if (this.data == null)
            setData(data);
        else {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<GolfReserveCourtListBean.DataBean> getData() {
        // The empty list returned for a null field is not stored, so edits to it do not reach the
        // adapter.
        return data == null ? new ArrayList<>() : data;
    }


    /**
     * Static nested holder, so it keeps no reference to the adapter.
     */
    private static class ViewHolder {
        RecyclableImageView preview;
        RecyclableImageView favorable;
        TextView price;
        TextView clubName;
        TextView address;
        TextView type;
        TextView distance;
    }
}
