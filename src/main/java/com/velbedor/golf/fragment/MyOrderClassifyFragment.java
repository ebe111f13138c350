/*
 * Shows a list of order categories and opens the order list for the one tapped. onCreateView
 * inflates the layout, binds the six rows through ButterKnife and keeps the host activity as
 * mContext. A tap on a row lands in onClick, which builds an Intent for MyAllOrderActivity. For
 * the place, practice range, shop, travel and teaching rows, it puts the row's Chinese label under
 * the "name" extra and starts the activity. onDestroyView unbinds the rows.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyAllOrderActivity;

/**
 * 我的订单 分类查看
 */

public class MyOrderClassifyFragment extends Fragment{

    /**
     * This is the host activity, captured in onCreateView. onClick uses it as the Intent's
     * context, so it is valid only while the fragment is attached.
     */
    private Context mContext;
    @Bind(R.id.rel_my_order_place)
    RelativeLayout mRelMyOrderPlace;
    @Bind(R.id.rel_my_order_exe)
    RelativeLayout mRelMyOrderExe;
    @Bind(R.id.rel_my_order_competion)
    RelativeLayout mRelMyOrderCompetion;
    @Bind(R.id.rel_my_order_shop)
    RelativeLayout mRelMyOrderShop;
    @Bind(R.id.rel_my_order_travel)
    RelativeLayout mRelMyOrderTravel;
    @Bind(R.id.rel_my_order_teach)
    RelativeLayout mRelMyOrderTeach;

    private View contextview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext=getActivity();
        contextview=inflater.inflate(R.layout.fragment_my_order_classify, container,false);
        ButterKnife.bind(this,contextview);
        init();
        return contextview;
    }

    private void init() {

    }

    @OnClick({R.id.rel_my_order_place, R.id.rel_my_order_exe, R.id.rel_my_order_competion, R.id.rel_my_order_shop, R.id.rel_my_order_travel, R.id.rel_my_order_teach})
    public void onClick(View view) {
        // The Intent is built once before the switch, so each case only adds its "name" extra. For
        // example, a tap on the shop row sends "商城" to MyAllOrderActivity.
        Intent intent=new Intent(mContext,MyAllOrderActivity.class);
        switch (view.getId()) {
            case R.id.rel_my_order_place:  //场地
                intent.putExtra("name","场地");
                startActivity(intent);
                break;
            case R.id.rel_my_order_exe:  //练习场
                intent.putExtra("name","练习场");
                startActivity(intent);
                break;
            case R.id.rel_my_order_competion:  //比赛
                break;
            case R.id.rel_my_order_shop:  //商城
                intent.putExtra("name","商城");
                startActivity(intent);
                break;
            case R.id.rel_my_order_travel:  //旅游
                intent.putExtra("name","旅游");
                startActivity(intent);
                break;
            case R.id.rel_my_order_teach:  //教学
                intent.putExtra("name","教学");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound row fields, matching the bind in onCreateView, so the fragment does not
        // keep the destroyed views.
        ButterKnife.unbind(this);
    }
}
