/*
 * Lists history city names from a string list given through setDatas, each row with a delete area.
 * Tapping delete removes the entry from the in-memory list and refreshes the list right away.
 * DBUtils removes the stored city on a new background thread, so the screen does not wait for
 * storage.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.utils.DBUtils;

import java.util.List;

public class HistoryCitysAdapter extends BaseAdapter {

    private List<String> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private final DBUtils dbUtils;

    public HistoryCitysAdapter(Context context, DBUtils dbUtil) {
        this.mContext = context;
        this.dbUtils = dbUtil;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Until setDatas is called the list is null and the adapter shows no rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.item_city_two, null);
        TextView city = (TextView) view.findViewById(R.id.city_text);//城市
        RelativeLayout delete = (RelativeLayout) view.findViewById(R.id.delete_rlayout);//删除

        final String s = datas.get(position);

        city.setText(s);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datas.remove(position);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        dbUtils.deleteHistoryCity(s);
                    }
                }).start();
                // Rebuilding the rows gives every remaining row a newly captured position for its
                // delete click.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
