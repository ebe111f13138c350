/*
 * Renders a numbered list of tourists in one of two modes chosen by the last setData call. In mode
 * 1 only a row count is known, and each row shows an image. In mode 2 each row shows the name from
 * a list of TravelTouristBean.DataBean. Every row's first text is the tourist number, formatted
 * from the one-based position.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.TravelTouristBean;

import java.util.ArrayList;
import java.util.List;

public class TravelTouristAdapter extends BaseAdapter {

    private final Context mContext;
    private List<TravelTouristBean.DataBean> data;
    /**
     * Mode selector: 1 means count-only rows and 2 means rows backed by data; any other value,
     * including the default 0, makes getCount return 0.
     */
    private int type;
    /**
     * Row count used only in mode 1; mode 2 ignores it and takes data.size() instead.
     */
    private int size;

    public TravelTouristAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        int size = 0;
        if (type == 1) {
            size = this.size;
        } else if (type == 2 && data != null) {
            size = data.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return type == 2 ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_travel_tourist, null);
            holder = new ViewHolder();
            holder.tourist = convertView.findViewById(R.id.tv_tourist);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.img = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is shifted by one, so the row at position 0 is formatted as tourist 1.
        holder.tourist.setText(String.format(mContext.getString(R.string.tourist_num), position + 1));//游客编号
        // Both visibilities are set in each mode because a recycled row may come from the other
        // mode and still have the old visibility.
        if (type == 1) {
            holder.name.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
        }
        if (type == 2) {
            TravelTouristBean.DataBean dataBean = data.get(position);
            holder.name.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.name.setText(dataBean.getTouristname());
        }

        return convertView;
    }

    public void setData(List<TravelTouristBean.DataBean> data, int type) {
        this.type = type;
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Leaves data untouched, so a later switch back to mode 2 without a new list shows the old one
     * again.
     */
    public void setData(int size, int type) {
        this.type = type;
        this.size = size;
        notifyDataSetChanged();
    }

    public List<TravelTouristBean.DataBean> getData() {
        // The empty list is new on each call and is not stored, so adding to it does not change
        // what the adapter shows.
        return data == null ? new ArrayList<>() : data;
    }

    static class ViewHolder {
        TextView tourist;
        TextView name;
        ImageView img;
    }
}
