/*
 * Runs the course list screen as three tabs (introduction, advance and classify), each shown by
 * its own TeachingCourseListFragment in the course_fragment container. A tab switch begins one
 * transaction, hides every fragment created so far and adds or shows the chosen one, so each tab's
 * fragment is built once and then kept. init reads the ac extra, reuses fragments the fragment
 * manager still holds under their tags, shows tab 0, labels the widgets and registers a
 * back-to-home receiver that onDestroy removes. getPosition and getAc expose the selected index
 * and the ac value.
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
import com.velbedor.golf.fragment.TeachingCourseListFragment;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

public class TeachingCourseActivity extends BaseActivity {


    @Bind(R.id.llayout_teaching_advance)
    MyLinerLayoutWidget llayoutTeachingAdvance;
    @Bind(R.id.llayout_teaching_classify)
    MyLinerLayoutWidget llayoutTeachingClassify;
    @Bind(R.id.llayout_teaching_introduction)
    MyLinerLayoutWidget llayoutTeachingIntroduction;

    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;

    /**
     * Tab widgets in index order: introduction 0, advance 1, classify 2, matching the cases in
     * showFragment.
     */
    private ArrayList<MyLinerLayoutWidget> lin;

    FragmentManager fm;
    FragmentTransaction ft;
    TeachingCourseListFragment mTeachingClassifyFragment;
    TeachingCourseListFragment mTeachingIntroductionFragment;
    /**
     * Null until tab 1 is first shown or init finds the teaching_advance tag; likewise
     * introduction is tab 0 and classify is tab 2.
     */
    TeachingCourseListFragment mTeachingadvanceFragment;
    /**
     * Selected tab index, 0 to 2; starts at 0 and is set in onClick after showFragment.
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
        return R.layout.activity_teaching_course;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void init() {
        // Null when the starting intent has no ac extra; getAc then returns null.
        ac = getIntent().getStringExtra("ac");
        textTitle.setText(getString(R.string.listofcourse));
        fm=getSupportFragmentManager();
        // These tags must equal those passed to ft.add in showFragment, so that a recreated
        // activity reuses its restored fragments instead of stacking new ones.
        mTeachingIntroductionFragment=(TeachingCourseListFragment) fm.findFragmentByTag("teaching_introduction");
        mTeachingadvanceFragment=(TeachingCourseListFragment) fm.findFragmentByTag("teaching_advance");
        mTeachingClassifyFragment=(TeachingCourseListFragment) fm.findFragmentByTag("teaching_classify");
        // Tab 0 is shown before labelling; selecting tab 0 again only shows the fragment already
        // set.
        showFragment(0);
        initdata();
        register();

    }

    private void initdata() {

        llayoutTeachingIntroduction.setname(getString(R.string.introduction));
        llayoutTeachingAdvance.setname(getString(R.string.advance));
        llayoutTeachingClassify.setname(getString(R.string.classify));

        TitleUtil.setitem(llayoutTeachingIntroduction);
        lin = new ArrayList<>();
        lin.add(llayoutTeachingIntroduction);
        lin.add(llayoutTeachingAdvance);
        lin.add(llayoutTeachingClassify);
        // Issued after lin is built, because a click that reaches onClick hands lin to
        // TitleUtil.setcolorandhide.
        llayoutTeachingIntroduction.callOnClick();



    }


    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
    }

    @OnClick({R.id.llayout_teaching_introduction, R.id.llayout_teaching_advance, R.id.llayout_teaching_classify, R.id.rllayout_base_back})
    public void onClick(View v) {
        // Runs on every click, the back area included; the tab cases then mark only the chosen
        // widget with setitem.
        TitleUtil.setcolorandhide(lin);
        switch (v.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.llayout_teaching_introduction:
                TitleUtil.setitem(llayoutTeachingIntroduction);
                llayoutTeachingIntroduction.callOnClick();
                showFragment(0);
                position=0;
                break;
            case R.id.llayout_teaching_advance:
                TitleUtil.setitem(llayoutTeachingAdvance);
                llayoutTeachingAdvance.callOnClick();
                showFragment(1);
                position=1;
                break;
            case R.id.llayout_teaching_classify:
                TitleUtil.setitem(llayoutTeachingClassify);
                llayoutTeachingClassify.callOnClick();
                showFragment(2);
                position=2;
                break;
        }
    }

    private void showFragment(int postion) {
        // ft must hold the new transaction before hideFragment runs, since the hides are queued on
        // it.
        ft=fm.beginTransaction();
        hideFragment();
        // Example: picking classify for the first time hides introduction (and advance, if
        // created) and adds a classify fragment tagged teaching_classify; picking it later just
        // shows that fragment.
        switch (postion){
            case 0:
                if(mTeachingIntroductionFragment==null){
                    mTeachingIntroductionFragment=new TeachingCourseListFragment();
                    ft.add(R.id.course_fragment,mTeachingIntroductionFragment,"teaching_introduction");
                }else{
                    ft.show(mTeachingIntroductionFragment);
                }
                break;
            case 1:
                if(mTeachingadvanceFragment==null){
                    mTeachingadvanceFragment=new TeachingCourseListFragment();
                    ft.add(R.id.course_fragment,mTeachingadvanceFragment,"teaching_advance");
                }else{
                    ft.show(mTeachingadvanceFragment);
                }
                break;
            case 2:
                if(mTeachingClassifyFragment ==null){
                    mTeachingClassifyFragment =new TeachingCourseListFragment();
                    ft.add(R.id.course_fragment,mTeachingClassifyFragment,"teaching_classify");
                }else{
                    ft.show(mTeachingClassifyFragment);
                }
                break;
        }
        // Allows the commit after state was saved; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    public void hideFragment() {
        // Fragments not yet created are null and skipped.
        if (mTeachingIntroductionFragment != null) {
            ft.hide(mTeachingIntroductionFragment);
        }
        if (mTeachingadvanceFragment != null) {
            ft.hide(mTeachingadvanceFragment);
        }
        if (mTeachingClassifyFragment != null) {
            ft.hide(mTeachingClassifyFragment);
        }
    }



}
