/*
 * Adapter for the list of golf partners to invite, where each row is a GolfChoiceView showing the
 * partner's head name. setData replaces the list and refreshes the view. getData hands back the
 * current list, or a new empty one when none was set.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.view.choiceView.GolfChoiceView;

import java.util.ArrayList;

/**
 * 请吃饭：可多选的球友列表
 */
public class GolfTreatAdapter extends BaseAdapter {

    private ArrayList<AddPersonnelBean> data;
    private Context mContext;

    public GolfTreatAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws if called before setData, because data is then null.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GolfChoiceView view;
        // Only GolfChoiceView rows exist, so a recycled convertView can be cast directly.
        if (convertView == null) {
            view = new GolfChoiceView(mContext);
        } else {
            view = (GolfChoiceView) convertView;
        }
        view.setText(data.get(position).getHeadname());
        return view;
    }

    public void setData(ArrayList<AddPersonnelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public ArrayList<AddPersonnelBean> getData() {
        // When no list is set, a new empty list is returned but not stored, so adding to it does
        // not change the adapter.
        return data == null ? new ArrayList<AddPersonnelBean>() : data;
    }
}
