/*
 * Shows provinces as expandable groups with their cities as children: groups come from a list, and
 * children come from a map keyed by each group's name. setData replaces both and refreshes the
 * view, and until it runs the adapter reports no groups. Every child lookup goes through
 * children(), which finds the group by position and then its cities by name.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ProvinceBean;

import java.util.List;
import java.util.Map;

/**
 * 省份（组）和它的城市（子项）
 */
public class ProvinceAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private List<ProvinceBean.CitysBean> groups;
    private Map<String, List<ProvinceBean.CitysBean.ChildrenBean>> childs;

    public ProvinceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ProvinceBean.CitysBean> groups, Map<String, List<ProvinceBean.CitysBean.ChildrenBean>> childs) {
        this.groups = groups;
        this.childs = childs;
        notifyDataSetChanged();
    }

    /**
     * The match is by name, so two groups with the same name share one city list, and a group
     * whose name is not a map key gets null.
     */
    private List<ProvinceBean.CitysBean.ChildrenBean> children(int groupPosition) {
        return childs.get(groups.get(groupPosition).getName());
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing map entry counts as zero cities, so that group expands to no children instead
        // of failing.
        List<ProvinceBean.CitysBean.ChildrenBean> list = children(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false: an item's id changes
     * whenever setData moves it.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, so only a null convertView needs inflating; the text is
        // still set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_province_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_history)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Children reuse the search-history row layout and its text_history view.
            convertView = inflater.inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_history)).setText(children(groupPosition).get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
