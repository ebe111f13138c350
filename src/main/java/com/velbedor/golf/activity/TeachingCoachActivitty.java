/*
 * Runs the coach list screen as three tabs (recommend, praise and teaching), each backed by its
 * own TeachingCoachListFragment in the coach_fragment container. Tabs are switched by hiding every
 * existing fragment and then adding or showing the chosen one in a single transaction, so each
 * tab's fragment is created once and kept. init reads the ac extra, recovers tagged fragments,
 * shows tab 0, labels the tab widgets and registers a back-to-home receiver that onDestroy
 * unregisters. The selected index and the ac value are readable through getPosition and getAc.
 */
package com.velbedor.golf.activity;

import android.content.IntentFilter;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.fragment.TeachingCoachListFragment;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

public class TeachingCoachActivitty extends BaseActivity {


    @Bind(R.id.text_title)
    TextView textTitle;

    @Bind(R.id.llayout_teaching)
    MyLinerLayoutWidget llayoutTeaching;
    @Bind(R.id.llayout_teaching_praise)
    MyLinerLayoutWidget llayoutTeachingPraise;
    @Bind(R.id.llayout_teaching_recommend)
    MyLinerLayoutWidget llayoutTeachingRecommend;

    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;

    /**
     * The three tab widgets in tab order, index 0 to 2 matching showFragment; filled in initdata
     * and passed to TitleUtil.setcolorandhide on every click.
     */
    private ArrayList<MyLinerLayoutWidget> lin;

    FragmentManager fm;
    FragmentTransaction ft;
    /**
     * Each tab fragment stays null until its tab is first shown or init finds it by tag.
     */
    TeachingCoachListFragment mTeachingFragment;
    TeachingCoachListFragment mTeachingPraiseFragment;
    TeachingCoachListFragment mTeachingRecommendFragment;
    /**
     * Index of the selected tab, 0 to 2; it starts at 0 and is updated only after onClick has
     * shown the tab.
     */
    int position = 0;

    private BackToHomeReceiver receiver;
    String ac;

    public int getPosition() {
        return position;
    }


    public String getAc() {
        return ac;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_teaching_coach;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void init() {
        ac = getIntent().getStringExtra("ac");
        textTitle.setText(getString(R.string.listofcoaches));
        fm=getSupportFragmentManager();
        // Picks up tab fragments the fragment manager restored after recreation.
        mTeachingRecommendFragment=(TeachingCoachListFragment) fm.findFragmentByTag("coach_tab_0");
        mTeachingPraiseFragment=(TeachingCoachListFragment) fm.findFragmentByTag("coach_tab_1");
        mTeachingFragment=(TeachingCoachListFragment) fm.findFragmentByTag("coach_tab_2");
        // Tab 0 is shown before the widgets are labelled; a later selection of tab 0 finds the
        // fragment set and only shows it again.
        showFragment(0);
        initdata();
        register();

    }

    private void initdata() {

        llayoutTeachingRecommend.setname(getString(R.string.recommend));
        llayoutTeachingPraise.setname(getString(R.string.praise));
        llayoutTeaching.setname(getString(R.string.teaching));

        TitleUtil.setitem(llayoutTeachingRecommend);
        lin = new ArrayList<>();
        lin.add(llayoutTeachingRecommend);
        lin.add(llayoutTeachingPraise);
        lin.add(llayoutTeaching);
        // Issued after lin is filled, because a click that reaches onClick passes lin to
        // TitleUtil.setcolorandhide.
        llayoutTeachingRecommend.callOnClick();



    }


    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver gets only broadcasts whose action equals the backToHome string resource.
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @OnClick({R.id.llayout_teaching_recommend, R.id.llayout_teaching_praise, R.id.llayout_teaching, R.id.rllayout_base_back})
    public void onClick(View v) {
        // Runs for every click, the back area included, with all three widgets; each tab case then
        // passes only the chosen widget to setitem.
        TitleUtil.setcolorandhide(lin);
        switch (v.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.llayout_teaching_recommend:
                TitleUtil.setitem(llayoutTeachingRecommend);
                llayoutTeachingRecommend.callOnClick();
                showFragment(0);
                position=0;
                break;
            case R.id.llayout_teaching_praise:
                TitleUtil.setitem(llayoutTeachingPraise);
                llayoutTeachingPraise.callOnClick();
                showFragment(1);
                position=1;
                break;
            case R.id.llayout_teaching:
                TitleUtil.setitem(llayoutTeaching);
                llayoutTeaching.callOnClick();
                showFragment(2);
                position=2;
                break;
        }
    }

    private void showFragment(int postion) {
        // A fresh transaction per call; hideFragment queues its hides on ft, so ft must be
        // assigned before it is called.
        ft=fm.beginTransaction();
        hideFragment();
        // Example: the first switch from tab 0 to tab 1 hides the recommend fragment and adds a
        // praise fragment tagged coach_tab_1; switching back hides both and shows recommend
        // without recreating it.
        switch (postion){
            case 0:
                if(mTeachingRecommendFragment==null){
                    mTeachingRecommendFragment=new TeachingCoachListFragment();
                    // The tag must match the coach_tab_0 lookup in init, or after recreation a
                    // second fragment would be added instead of reusing the restored one.
                    ft.add(R.id.coach_fragment,mTeachingRecommendFragment,"coach_tab_0");
                }else{
                    ft.show(mTeachingRecommendFragment);
                }
                break;
            case 1:
                if(mTeachingPraiseFragment==null){
                    mTeachingPraiseFragment=new TeachingCoachListFragment();
                    ft.add(R.id.coach_fragment,mTeachingPraiseFragment,"coach_tab_1");
                }else{
                    ft.show(mTeachingPraiseFragment);
                }
                break;
            case 2:
                if(mTeachingFragment==null){
                    mTeachingFragment=new TeachingCoachListFragment();
                    ft.add(R.id.coach_fragment,mTeachingFragment,"coach_tab_2");
                }else{
                    ft.show(mTeachingFragment);
                }
                break;
        }
        // Commits even when the activity state was already saved, accepting that this change can
        // be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    public void hideFragment() {
        // Tabs not created yet are still null and are skipped.
        if (mTeachingRecommendFragment != null) {
            ft.hide(mTeachingRecommendFragment);
        }
        if (mTeachingPraiseFragment != null) {
            ft.hide(mTeachingPraiseFragment);
        }
        if (mTeachingFragment != null) {
            ft.hide(mTeachingFragment);
        }
    }



}
