/*
 * Renders one row per group. Each row is a map from an integer key to that group's member list,
 * and the row gets a numbered title plus a grid. The grid's adapter is a GroupMeesageGrideAdpater
 * built from the list found under the keys in user_list.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.GridView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GroupMessageBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class GroupMessageAdpater extends CommonAdapter<Map<Integer, ArrayList<GroupMessageBean.GroupBean>>> {
    private Context context;
    private GroupMeesageGrideAdpater adpater;
    private ArrayList<GroupMessageBean.GroupBean> list;
    private ArrayList<Integer> user_list;

    public GroupMessageAdpater(Context context, ArrayList<Map<Integer, ArrayList<GroupMessageBean.GroupBean>>> datas, ArrayList<Integer> user_list, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.user_list = user_list;
    }

    @Override
    public void convert(ViewHolder holder, Map<Integer, ArrayList<GroupMessageBean.GroupBean>> bean, int position) {
        // Titles count from one, so position 0 shows "第1组".
        holder.setText(R.id.group_message_group_name, "第" + (position + 1) + "组");
        GridView gridView = (GridView) holder.getView(R.id.grid_group_message);
        // Each key in user_list that is present in the map replaces the grid's adapter, so the
        // grid ends up showing the list of the last matching key. If no key matches, the grid
        // keeps whatever adapter it already had.
        for (int i = 0; i < user_list.size(); i++) {
            int pos = user_list.get(i);
            list = bean.get(pos);
            if (list != null) {
                adpater = new GroupMeesageGrideAdpater(context, list, R.layout.item_group_message_grid);
                gridView.setAdapter(adpater);
            }
        }
    }
}
