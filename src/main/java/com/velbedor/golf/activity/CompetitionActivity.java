/*
 * Shows three tabs whose contents are fragments swapped into the llayout_competion container. init
 * first checks the login Token: without one it opens LoginActivity and finishes. Otherwise it
 * builds the fragment list and the tab widget list in the same index order and clicks the first
 * tab. Tab clicks reach onClick(View), which restyles the tabs through TitleUtil and calls
 * changeTab, where each fragment is added once under its class name as tag and later only hidden
 * or shown. A receiver registered in init finishes the activity on its broadcast and is
 * unregistered in onDestroy.
 */
package com.velbedor.golf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.fragment.FinishEndFragment;
import com.velbedor.golf.fragment.MyGameFragment;
import com.velbedor.golf.fragment.SignUpingFragment;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

public class CompetitionActivity extends BaseActivity {
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.llayout_competion_applying)
    MyLinerLayoutWidget llayoutCompetionApplying;
    @Bind(R.id.llayout_competion_my_game)
    MyLinerLayoutWidget llayoutCompetionMyGame;
    @Bind(R.id.llayout_competion_finish_all)
    MyLinerLayoutWidget llayoutCompetionFinishAll;
    @Bind(R.id.llayout_competion)
    LinearLayout llayoutCompetion;
    /**
     * Tab fragments, indexed 0, 1 and 2 as changeTab expects, in the same order as lin.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<MyLinerLayoutWidget> lin;
    /**
     * Fragment shown by the last changeTab. It is null until the first switch, which tells
     * changeTab to search the manager for fragments left from an earlier instance.
     */
    private Fragment mCurrentFragment;
    private FragmentManager fm;
    private FragmentTransaction bg;
    private IncomingSMSReceiver receiver;

    @OnClick({R.id.llayout_competion_applying, R.id.llayout_competion_my_game, R.id.llayout_competion_finish_all})
    public void onClick(View view) {
        // An id outside the three cases still gets this restyling call but no tab switch.
        TitleUtil.setcolorandhide(lin);
        switch (view.getId()) {
            case R.id.llayout_competion_applying:
                TitleUtil.setitem(llayoutCompetionApplying);
                changeTab(0);
                break;
            case R.id.llayout_competion_my_game:
                TitleUtil.setitem(llayoutCompetionMyGame);
                changeTab(1);
                break;
            case R.id.llayout_competion_finish_all:
                TitleUtil.setitem(llayoutCompetionFinishAll);
                changeTab(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // 把之前注册的BroadCastReceiver注消掉
        unregisterReceiver(receiver);
    }

    protected int getContentViewId() {
        return R.layout.activity_competition;
    }

    @Override
    protected void init() {
        fragments = new ArrayList<>();
        // 实例化IntentFilter对象
        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        // 注册广播接收
        mContext.registerReceiver(receiver, filter);
        // With no Token, the user goes to LoginActivity with an index extra of 4 and this activity
        // finishes. In that case lin stays null and the receiver stays registered until onDestroy.
        if (MyApplication.getInstance().Token==null) {
            Intent intent1 = new Intent(mContext, LoginActivity.class);
            intent1.putExtra("index", 4);
            startActivity(intent1);
            finish();
        } else {
            // This order fixes the tab indexes used by onClick and changeTab.
            fragments = new ArrayList<>();
            fragments.add(new SignUpingFragment());
            fragments.add(new MyGameFragment());
            fragments.add(new FinishEndFragment());
            lin = new ArrayList<>();
            lin.add(llayoutCompetionApplying);
            lin.add(llayoutCompetionMyGame);
            lin.add(llayoutCompetionFinishAll);
            llayoutCompetionApplying.setname("报名中");
            llayoutCompetionMyGame.setname("我的赛事");
            llayoutCompetionFinishAll.setname("已结束");
            TitleUtil.setcolorandhide(lin);
            TitleUtil.setitem(llayoutCompetionApplying);
            // callOnClick runs the listener attached by the view binder, reaching onClick(View)
            // and then changeTab(0). This needs the tab fields bound before init runs.
            llayoutCompetionApplying.callOnClick();
        }

        textTitle.setText("我的赛事");
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }


    /**
     * Example: the first call, changeTab(0), has no current fragment, so it hides any fragment
     * already held under one of the three class-name tags. On a fresh start SignUpingFragment's
     * tag is not found, so the new instance is added and becomes current. A later changeTab(1)
     * hides it and adds MyGameFragment.
     */
    private void changeTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        } else {
            for (Fragment tab : fragments) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(tab.getClass().getName());
                if (restored != null) {
                    ft.hide(restored);
                }
            }
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragments.get(index).getClass().getName());
        // A fragment the manager already holds under this tag is reused and, being added, only
        // shown, so no second copy goes in. Because the tags are class names, each tab needs its
        // own fragment class.
        if (fragment == null) {
            fragment = fragments.get(index);
        }
        mCurrentFragment = fragment;
        if (!fragment.isAdded()) {
            ft.add(R.id.llayout_competion, fragment, fragment.getClass().getName());
        } else {
            ft.show(fragment);
        }
        // Lets the switch go through even after the activity's state has been saved, at the cost
        // that this change may be absent from restored state.
        ft.commitAllowingStateLoss();
    }


    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
