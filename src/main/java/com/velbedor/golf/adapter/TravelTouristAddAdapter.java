/*
 * Shows a list of tourists, one TravelChoiceView per DataBean, and passes each tap back through
 * the clickc callback given to the constructor. setData replaces the list and refreshes the view;
 * a null list shows no rows.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velbedor.golf.bean.TravelTouristBean;
import com.velbedor.golf.view.choiceView.TravelChoiceView;

import java.util.ArrayList;
import java.util.List;

public class TravelTouristAddAdapter extends BaseAdapter {

    private final Context mContext;
    private List<TravelTouristBean.DataBean> data;
    private final clickc click;
    private final LayoutInflater inflater;

    public TravelTouristAddAdapter(Context context, clickc click) {
        mContext = context;
        this.click = click;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public TravelTouristBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are TravelChoiceView instances built in code, so a recycled convertView can be cast
        // straight back to that type.
        TravelChoiceView view;
        if (convertView == null) {
            view = new TravelChoiceView(mContext);
        } else {
            view = (TravelChoiceView) convertView;
        }

        TravelTouristBean.DataBean dataBean = data.get(position);
        view.setText(dataBean.getTouristname());
        // A new listener is set on every bind so that a recycled view reports the bean at its
        // current position, not the bean it showed before.
        view.setOnclick(new TravelChoiceView.onClick() {
            @Override
            public void click(View view) {
                TravelTouristAddAdapter.this.click.clic(view, dataBean);
            }
        });

        return view;
    }

    public void setData(List<TravelTouristBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<TravelTouristBean.DataBean> getData() {
        // The empty list is created on each call and not kept, so changes to it never reach the
        // adapter.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Callback that receives the tapped view together with the bean of that row.
     */
    public interface clickc {
        void clic(View v, TravelTouristBean.DataBean dataBean);
    }
}
