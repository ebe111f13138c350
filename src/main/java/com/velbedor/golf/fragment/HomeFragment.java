/*
 * Builds the home page: six entry labels open their activities through one shared click handler,
 * and there is a call option for the customer hotline. A broadcast with action "top_right_home"
 * shows a dialog through DialogUtil; its callbacks dismiss the dialog, and one of them also dials
 * PHONE. The receiver lives from onCreateView to onDestroyView, and dialog holds the most recent
 * dialog shown.
 */
package com.velbedor.golf.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.CompetitionActivity;
import com.velbedor.golf.activity.ShareReaderActivity;
import com.velbedor.golf.activity.TeachingActivity;
import com.velbedor.golf.activity.court.GolfCourtActivity;
import com.velbedor.golf.activity.shop.ShoppingActivity;
import com.velbedor.golf.activity.travel.TravelActivity;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DialogUtil;

/**
 * 首页"悠享时光"：球场/练习场、商城、旅游、教学、赛事、享读的入口；右上角电话图标拨打客服热线
 */
public class HomeFragment extends Fragment implements View.OnClickListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall {

    private static final String PHONE = "000-00000000";
    private Context context;
    private BroadcastReceiver rightbtnreceiver;
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Each id here needs a matching case in onClick; otherwise cls stays null when that label
        // is tapped.
        int[] ids = {R.id.text_home_court, R.id.text_home_shop, R.id.text_home_travel,
                R.id.text_home_teach, R.id.text_home_competition, R.id.text_home_share_reader};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
        //收到右上角电话图标的点击时询问是否拨打客服电话
        rightbtnreceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Overwrites dialog on each broadcast, so the callbacks dismiss the most recent
                // one.
                dialog = DialogUtil.getInstance().setdata(context, "是否拨打：" + PHONE + " ?", HomeFragment.this, HomeFragment.this, "拨打", "");
            }
        };
        // Registered on the activity context each time the view is created, so onDestroyView must
        // unregister it; otherwise a recreated view would leave a second receiver showing a second
        // dialog.
        context.registerReceiver(rightbtnreceiver, new IntentFilter("top_right_home"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context.unregisterReceiver(rightbtnreceiver);
    }

    @Override
    public void onClick(View v) {
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.text_home_court:
                cls = GolfCourtActivity.class;
                break;
            case R.id.text_home_shop:
                cls = ShoppingActivity.class;
                break;
            case R.id.text_home_travel:
                cls = TravelActivity.class;
                break;
            case R.id.text_home_teach:
                cls = TeachingActivity.class;
                break;
            case R.id.text_home_competition:
                cls = CompetitionActivity.class;
                break;
            case R.id.text_home_share_reader:
                cls = ShareReaderActivity.class;
                break;
        }
        startActivity(new Intent(context, cls));
    }

    @Override
    public void cancelCall() {
        dialog.dismiss();
        AndroidUtil.CallPhone(PHONE, context);
    }

    @Override
    public void confirmCall() {
        dialog.dismiss();
    }
}
