/*
 * Shows saved search terms, one per row in the search-history row layout; setData supplies the
 * list and clear empties it in place.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 搜索历史：每行一条搜索词
 */
public class SearchHistoryAdapter extends CommonAdapter<String> {

    public SearchHistoryAdapter(Context context) {
        super(context, null, R.layout.item_search_history);
    }

    public void setData(List<String> data) {
        SetNotify(mContext, data);
    }

    /**
     * 清空历史：清空的是传进来的列表本身
     */
    public void clear() {
        // Before any setData the list is null, so clear then only refreshes the view.
        if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.text_history, s);
    }
}
