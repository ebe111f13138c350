/*
 * Shows one order list fragment under a title built from the "name" extra, with four radio buttons
 * that pick which orders it lists. init creates or reuses the fragment, listens for checked
 * changes, checks the first button, and registers a receiver that finishes the screen on the
 * backToHome broadcast; onDestroy unregisters it. Each checked change maps the button's position
 * to a type and status pair and sends them, with page 0, through the fragment's listener.
 */
package com.velbedor.golf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.MyAllOrderAdapter;
import com.velbedor.golf.bean.LogisticsBean;
import com.velbedor.golf.bean.MyAllOrderBean;
import com.velbedor.golf.fragment.MyOrderAllFragment;
import com.velbedor.golf.inter.MyNewAllOrderListener;
import com.velbedor.golf.view.noprogress.LogisticsData;

import java.util.ArrayList;

public class MyAllOrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.rbtn_all_order)
    RadioButton rbtnAllOrder;
    @Bind(R.id.rbtn_off_the_stocks)
    RadioButton rbtnOffTheStocks;
    @Bind(R.id.rbtn_unfinished)
    RadioButton rbtnUnfinished;
    @Bind(R.id.tbtn_reimburse)
    RadioButton tbtnReimburse;
    @Bind(R.id.rgroup_my_order)
    RadioGroup rgroupMyOrder;
    @Bind(R.id.flayout_my_all_order)
    FrameLayout flayoutMyAllOrder;
    private MyAllOrderAdapter adapter;
    private ArrayList<LogisticsBean.logisticsBean> logList;
    private ArrayList<LogisticsData> logisticsDatas;
    private BroadcastReceiver receiver;
    private MyOrderAllFragment fragment;
    private ArrayList<MyAllOrderBean.DataBean> newList;

    /**
     * Title text from the intent, used for both this screen's title and the fragment's.
     */
    private String mName;
    /**
     * Filter values chosen in onCheckedChanged and handed to the fragment's listener.
     */
    private int mStatus;
    private int mMyType;
    private int page;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_all_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered through mContext in init; it is unregistered here so the
        // broadcast can no longer reach a destroyed screen.
        unregisterReceiver(receiver);

    }

    @Override
    protected void init() {
        logList = new ArrayList<>();
        logisticsDatas = new ArrayList<>();
        newList = new ArrayList<>();

        mName = getIntent().getStringExtra("name");
        // initData must run before the first button is checked, because that check calls
        // onCheckedChanged, which reads fragment.
        initData();
        rgroupMyOrder.setOnCheckedChangeListener(this);
        // Checking the first button fires onCheckedChanged with position 0, so the list opens with
        // type 1 and status 8.
        rbtnAllOrder.setChecked(true);
        // A name of "X" gives the title "X订单"; a missing extra gives "null订单".
        textTitle.setText(String.format("%s订单", mName));
        register();
    }

    private void initData() {
        // After a restore the fragment is back in its container; a second one would sit on top.
        fragment = (MyOrderAllFragment) getSupportFragmentManager().findFragmentById(R.id.flayout_my_all_order);
        if (fragment != null) {
            fragment.setTitle(mName);
            return;
        }
        fragment = new MyOrderAllFragment();
        fragment = MyOrderAllFragment.newInstance();
        // The title is set before the fragment is committed, so it is already there when the
        // fragment is added.
        fragment.setTitle(mName);//传标题


        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction bg = fm.beginTransaction();
        bg.add(R.id.flayout_my_all_order, fragment);
        // commit only schedules the add, so the fragment is not attached yet when init goes on to
        // check the first button.
        bg.commit();

    }

    private void register() {
        // Any broadcast with the backToHome action closes this screen.
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        mContext.registerReceiver(receiver, filter);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The position is the checked button's index among the group's children, for example 2 for
        // the third button.
        int postion = group.indexOfChild(group.findViewById(checkedId));

        // Resetting first means a position outside 0 to 3, such as -1 from indexOfChild, sends
        // type 0 and status 0.
        mStatus = 0;
        mMyType = 0;

        // Every filter change starts again from page 0.
        page = 0;

        // Positions map to (type, status) as 0 to (1, 8), 1 to (1, 4), 2 to (1, 0) and 3 to (2,
        // 8).
        switch (postion) {
            case 0:
                mMyType = 1;
                mStatus = 8;
                break;
            case 1:
                mMyType = 1;
                mStatus = 4;
                break;
            case 2:
                mMyType = 1;
                mStatus = 0;
                break;
            case 3:
                mMyType = 2;
                mStatus = 8;
                break;
        }
        //接口回调
        MyNewAllOrderListener listener = fragment.getListener();
        // The null check skips the call when the fragment has no listener yet, which can happen on
        // the first check in init, before the fragment is attached.
        if (listener != null) {
            listener.setName(mName, page, mStatus, mMyType);
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        // Tapping the back area only finishes the screen.
        finish();
    }

}
