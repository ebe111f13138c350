/*
 * Binds golf course entries to rows inflated from list_golfbooking. Each row's tag holds a
 * ViewHolder, so recycled rows skip the findViewById lookups. getView fills in the Picasso-loaded
 * image, the discount badge, a price line styled by setPirce, the name, city plus county, the
 * course type and a rounded distance. setData replaces the list, addAllData appends a further page
 * to it, and both refresh the view.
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
import com.velbedor.golf.bean.GolfExerciseCourtListBean;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class GolfExerciseCourtAdapter extends BaseAdapter {
    private Context mContext;
    private List<GolfExerciseCourtListBean.DataBean> data;

    public GolfExerciseCourtAdapter(Context context) {
        mContext = context;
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
            // A recycled row already carries the holder made when it was first inflated, so its
            // views come from the tag.
            holder = (ViewHolder) convertView.getTag();
        }
        GolfExerciseCourtListBean.DataBean bean = data.get(position);

        // 图片
        Picasso.with(mContext).load(bean.getImg()).error(R.mipmap.home_banner_nonet).into(holder.preview);
        // Only isdiscount 1 sets the discount badge; other values clear it.
        switch (bean.getIsdiscount()) {
            case 1:
                holder.favorable.setImageResource(R.mipmap.yd_btn_discount);
                break;
            default:
                // Rows are reused, so clearing the badge keeps a recycled row from showing the
                // previous course's badge.
                holder.favorable.setImageDrawable(null);
                break;
        }

        // 球场价格
        setPirce(holder.price, Utils.toRMB() + Utils.formatDouble(bean.getCny3()) + "起");

        // 球场名称
        holder.clubName.setText(bean.getName());


        // 球场地址
        holder.address.setText(MessageFormat.format("{0}{1}", bean.getCity(), bean.getCounty()));

        // 球场类型
        holder.type.setText(bean.getCourseType());
        // 距离
        holder.distance.setText(MessageFormat.format("{0}km", new BigDecimal(bean.getDistance()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        // The address joins city and county through MessageFormat, which prints a null value as
        // "null". The distance is rounded half-up to two decimals before "km" is added, so 3.456
        // prints as "3.46km". MessageFormat also applies locale digit grouping, so 1234.5 prints
        // as "1,234.5km".
        return convertView;
    }

    // 设置价格
    private void setPirce(TextView tv, String s) {
        // Enlarges only the first and last characters to 26 pixels and leaves the middle at the
        // TextView's own size; for a 5-character string the spans cover index 0 and index 4. The
        // caller always ends the text with "起", so the string has at least one character and both
        // ranges are valid.
        Spannable spannable = new SpannableString(s);
        int length = s.length();
        spannable.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(26), length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    public void setData(List<GolfExerciseCourtListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the list object that setData stored, which is the caller's own list.
     * When nothing is held yet it falls back to setData, so the first page's list becomes the
     * stored one and later pages go into it.
     */
    public void addAllData(List<GolfExerciseCourtListBean.DataBean> data) {
        if (this.data == null)
            setData(data);
        else {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<GolfExerciseCourtListBean.DataBean> getData() {
        // Returns a new empty list when nothing is set; that list is not stored, so changes to it
        // are lost.
        return data == null ? new ArrayList<>() : data;
    }


    class ViewHolder {
        RecyclableImageView preview;
        RecyclableImageView favorable;
        TextView price;
        TextView clubName;
        TextView address;
        TextView type;
        TextView distance;
    }
}
