/*
 * Shows one of three kinds of search results in a list whose rows each hold a single line of text,
 * chosen by the type field: 1 for court results, 2 for shop results and 3 for travel goods. Each
 * setter stores its list together with the type and then refreshes, so the setter called last
 * decides which list getCount, getItem and getView read. The other lists stay stored but are not
 * shown until their type is set again. All rows reuse one layout.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.SearchResultGolfBean;
import com.velbedor.golf.bean.SearchResultShopBean;
import com.velbedor.golf.bean.TravelGoodsBean;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<SearchResultGolfBean.DataBean> courtData;
    private List<TravelGoodsBean.DataBean> travelData;
    private List<SearchResultShopBean.DataBean> shopData;
    /**
     * Selects the active list. It is 0 until a setter runs; for 0 or any value other than 1 to 3,
     * getCount returns 0.
     */
    private int type;

    public SearchResultAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int i = 0;
        if (type == 1) {
            i = courtData != null ? courtData.size() : 0;
        } else if (type == 2) {
            i = shopData != null ? shopData.size() : 0;
        } else if (type == 3) {
            i = travelData != null ? travelData.size() : 0;
        }
        return i;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the type is not 1, 2 or 3.
        return type == 1 ? courtData.get(position) : type == 2 ? shopData.get(position) : type == 3 ? travelData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the row's tag, so a recycled convertView skips the findViewById
        // lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_history, null);
            holder = new ViewHolder();
            holder.textHistory = (TextView) convertView.findViewById(R.id.text_history);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Court rows show getName, while shop and travel rows show getShowname.
        if (type == 1) {
            SearchResultGolfBean.DataBean dataBean = courtData.get(position);
            holder.textHistory.setText(dataBean.getName());
        } else if (type == 2) {
            SearchResultShopBean.DataBean dataBean = shopData.get(position);
            holder.textHistory.setText(dataBean.getShowname());
        }else if (type == 3) {
           TravelGoodsBean.DataBean dataBean = travelData.get(position);
            holder.textHistory.setText(dataBean.getShowname());
        }
        return convertView;
    }

    /**
     * The type is stored exactly as passed, so it must be 3 here for getCount and getView to read
     * the travel list.
     */
    public void setTravelData(List<TravelGoodsBean.DataBean> travelData,int type) {
        this.type = type;
        this.travelData = travelData;
        notifyDataSetChanged();
    }

    public void setShopData(List<SearchResultShopBean.DataBean> shopData, int type) {
        this.type = type;
        this.shopData = shopData;
        notifyDataSetChanged();
    }

    /**
     * The type must be 1 here for this court list to be the one shown; another value switches to a
     * different stored list.
     */
    public void setCourtData(List<SearchResultGolfBean.DataBean> courtData, int type) {
        this.type = type;
        this.courtData = courtData;
        notifyDataSetChanged();
    }

    /**
     * Empties only the active list, in place, so the list object the caller handed in is emptied
     * as well.
     */
    public void clear() {
        if (type == 1) {
            courtData.clear();
        } else if (type == 2) {
            shopData.clear();
        }else if (type == 3) {
            travelData.clear();
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView textHistory;
    }
}
