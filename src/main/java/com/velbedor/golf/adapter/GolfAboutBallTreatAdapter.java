/*
 * Lists invited people as GolfChoiceView items in a BaseAdapter. The list starts unset and is
 * replaced through setData, which also refreshes the view. getCount treats a null list as empty,
 * and getData returns a new empty list instead of null. Each item shows the invitee's target alias
 * when it is non-empty, else the nickname.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velbedor.golf.bean.GolfAllAboutBallBean;
import com.velbedor.golf.view.choiceView.GolfChoiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动邀约，增加人员
 */

public class GolfAboutBallTreatAdapter extends BaseAdapter {

    private List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> data;
    private Context mContext;

    /**
     * Holds no list until setData is called. getItem reads the list without a null check, so it
     * needs setData first.
     */
    public GolfAboutBallTreatAdapter(Context context) {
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
        GolfChoiceView view = null;
        // Reuses the recycled view when one is given. The cast holds because this adapter only
        // creates GolfChoiceView items.
        if (convertView == null) {
            view = new GolfChoiceView(mContext);
        } else {
            view = (GolfChoiceView) convertView;
        }
        GolfAllAboutBallBean.DataBean.BeinvitersInfoBean addPersonnelBean = data.get(position);
        String beinviterNickname = addPersonnelBean.getBeinviterNickname();
        String beinviterTargetAlias = addPersonnelBean.getBeinviterTargetAlias();
        if (TextUtils.isEmpty(beinviterTargetAlias)) {
            view.setText(beinviterNickname);
        } else {
            view.setText(beinviterTargetAlias);
        }
        return view;
    }

    public void setData(List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> data) {
        this.data = data;
       notifyDataSetChanged();
    }

    public List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> getData() {
        // When no list is set, the returned empty list is new each time, so adding to it does not
        // change the adapter.
        return data == null ? new ArrayList<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean>() : data;
    }
}
