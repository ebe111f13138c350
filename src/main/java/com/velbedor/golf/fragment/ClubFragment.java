/*
 * Runs the club tab. It inflates a container and, when a login token exists, fills it with a
 * two-tab home (contacts and discover). Tapping a tab swaps ClubMailList or ClubFind into
 * R.id.llaout_club_home through the child fragment manager. Two broadcast receivers, both
 * registered in onCreateView, drive it from outside: "top_right_club" pops up a more-options menu
 * anchored at the container, and action UTS rebuilds the home depending on an int "type" extra.
 * The fragment and its inner receiver share the container, the current layout, the lin tab list,
 * status and the transaction fields, and every rebuild resets them.
 */
package com.velbedor.golf.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.AddNewFriendActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubPopBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

//俱乐部的fragment
public class ClubFragment extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() in onCreateView and used to register and unregister both receivers,
     * so it must be the same object in both places.
     */
    private Context context; //上下文
    private LayoutInflater LayoutInflater;
    @Bind(R.id.llaout_club)
    LinearLayout llaoutClub; //获取linerlayout当做父类使用
    private MyLinerLayoutWidget llayoutClubHomeMaillist; //通讯录的图标
    private MyLinerLayoutWidget llayoutClubHomeFind; //发现的图标
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Receiver for UTS; it also keeps its own bound tab widgets, which onActivityResult prefers
     * once they are set.
     */
    private clubReciver receiver; //广播接受者
    /**
     * Copied from Contants.ALiTYPE whenever the home is built; init compares it with 3.
     */
    private int status; //状态
    private View ContextView;
    //我的布局
    private View layout;
    /**
     * Tab widgets of the current home, contacts first and then discover; TitleUtil.setcolorandhide
     * resets every entry before one is highlighted, so the list is rebuilt with each new layout.
     */
    private ArrayList<MyLinerLayoutWidget> lin;
    //弹出菜单
    private ArrayList<ClubPopBean> clubPop_list;
    /**
     * Root of the item_more_list menu; it is inflated once in init and reused each time the
     * top-right broadcast shows it.
     */
    private View view;//悬浮框取得
    private ListView listView;
    /**
     * Null until the first top_right_club broadcast; the menu click cases dismiss the menu through
     * it.
     */
    private PopupWindow PopupWindow;
    private TextView dongtai, addpeople, abourt, cancel;
    private Intent intent;
    /**
     * Action of rebuild broadcasts; it is public so senders can reach clubReciver.
     */
    public static String UTS = "com.velbedor.golf.fragment.ClubFragment.UTS";
    BroadcastReceiver rightbtnreceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflated without a parent, so the container's layout params are not applied to the root
        // of fragment_club.
        ContextView = LayoutInflater.from(context).inflate(R.layout.fragment_club, null);
        // Binding must come before init, because init writes into llaoutClub.
        ButterKnife.bind(this, ContextView);
        init();
        return ContextView;
    }

    /**
     * The top-right receiver is registered before the menu view is inflated, but it only fires
     * later, when view is already set. Without a token the container stays as inflated and no tab
     * is shown until a UTS broadcast builds one.
     */
    private void init() {
        register();
        clubPop_list = new ArrayList<>();
        view = LayoutInflater.from(context).inflate(R.layout.item_more_list, null);
        dongtai = ButterKnife.findById(view, R.id.text_more_list_dongtai);
        addpeople = ButterKnife.findById(view, R.id.text_more_list_add_people);
        abourt = ButterKnife.findById(view, R.id.text_more_list_abourt_the_ball);
        cancel = ButterKnife.findById(view, R.id.text_more_list_cancel);
        dongtai.setOnClickListener(this);
        addpeople.setOnClickListener(this);
        abourt.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Rebuild requests on action UTS are handled by clubReciver, which switches on the
        // "type" extra.
        IntentFilter filter = new IntentFilter(UTS);
        receiver = new clubReciver();
        context.registerReceiver(receiver, filter);
        //初始设置为通讯录的选中状态
        layout = LayoutInflater.from(context).inflate(R.layout.item_club_home, null);
        llayoutClubHomeMaillist = (MyLinerLayoutWidget) layout.findViewById(R.id.llayout_club_home_maillist);
        llayoutClubHomeFind = (MyLinerLayoutWidget) layout.findViewById(R.id.llayout_club_home_find);
        if (MyApplication.getInstance().Token != null) {
            //存在token时加载俱乐部首页
            llaoutClub.removeAllViews();
            llaoutClub.addView(layout);
            llayoutClubHomeFind.setname("发现");
            llayoutClubHomeMaillist.setname("联系人");
            TitleUtil.setitem(llayoutClubHomeMaillist);
            lin = new ArrayList<>();
            lin.add(llayoutClubHomeMaillist);
            lin.add(llayoutClubHomeFind);
            llayoutClubHomeMaillist.requestFocus();
            llayoutClubHomeMaillist.setOnClickListener(this);
            llayoutClubHomeFind.setOnClickListener(this);
            status = Contants.ALiTYPE;
            // Both branches open the contacts tab; callOnClick runs onClick synchronously, which
            // commits the first child fragment.
            if (status == 3) {
                //刷新
                llayoutClubHomeMaillist.callOnClick();
            } else {
                //通讯录
                llayoutClubHomeMaillist.callOnClick();
            }
        }

    }


    //注册广播,收到右上角点击信号时显示悬浮框
    private void register() {
        // Each signal shows the menu anchored to the container at the bottom, passing 1 to
        // PopupWindowUtils, and then lets outside touches close it.
        rightbtnreceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //开启悬浮框
                PopupWindow = PopupWindowUtils.getInstance().showPopup(view, llaoutClub, Gravity.BOTTOM, 1);
                PopupWindow.setOutsideTouchable(true);
            }
        };
        // Registered on the activity, which is the same object as context, so onDestroyView can
        // unregister it through context.
        getActivity().registerReceiver(rightbtnreceiver, new IntentFilter("top_right_club"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both receivers are unregistered here, pairing with their registration in onCreateView so
     * each view lifetime registers and unregisters each one once; unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        context.unregisterReceiver(receiver);
        context.unregisterReceiver(rightbtnreceiver);
    }


    //俱乐部的点击事件
    @Override
    public void onClick(View v) {
        // Handles the tab widgets from init and the popup menu items, which all share this
        // listener.
        switch (v.getId()) {
            case R.id.llayout_club_home_maillist://通讯录

                // Resets every tab, highlights the tapped one, then replaces the child fragment;
                // commitAllowingStateLoss lets this run even after state is saved, but the change
                // may then not be restored.
                TitleUtil.setcolorandhide(lin);
                fragmentManager = getChildFragmentManager();
                transaction = fragmentManager.beginTransaction();
                TitleUtil.setitem(llayoutClubHomeMaillist);
                // A new ClubMailList is created on each tap, so the previous child fragment is
                // dropped.
                transaction.replace(R.id.llaout_club_home, new ClubMailList());
                transaction.commitAllowingStateLoss();
                break;
            case R.id.llayout_club_home_find://发现
                TitleUtil.setcolorandhide(lin);
                fragmentManager = getChildFragmentManager();
                transaction = fragmentManager.beginTransaction();
                TitleUtil.setitem(llayoutClubHomeFind);
                transaction.replace(R.id.llaout_club_home, new ClubFind());
                transaction.commitAllowingStateLoss();

                break;
            case R.id.text_more_list_add_people://添加朋友
                intent = new Intent(context, AddNewFriendActivity.class);
                //添加用户
                startActivityForResult(intent, 101);
                // PopupWindow was set by the top-right broadcast that opened this menu.
                PopupWindow.dismiss();
                break;
            case R.id.text_more_list_cancel:
                //取消弹出框
                PopupWindow.dismiss();
                break;

        }
    }

    /**
     * Rebuilds the club home on UTS broadcasts and then listens to its own tabs, binding its
     * fields to each new layout through its view binder.
     */
    class clubReciver extends BroadcastReceiver implements View.OnClickListener {

        @Bind(R.id.llayout_club_home_maillist)
        MyLinerLayoutWidget llayoutClubHomeMaillist;//通讯录图标
        @Bind(R.id.llayout_club_home_find)
        MyLinerLayoutWidget llayoutClubHomeFind;//发现图标

        @Override
        public void onReceive(Context context, Intent intent) {
            // Examples: type 1 rebuilds and opens contacts; type 3 does the same only when "count"
            // is 1 (a missing count gives -1 and nothing happens); type 4 first sets
            // Contants.ALiTYPE to 3, then rebuilds; a missing type (-1) or any other value is
            // ignored.
            int type = intent.getIntExtra("type", -1);//获取type的类型
            if (type != -1) {
                switch (type) {
                    case 1:
                        // Old views are removed before the new home is added, so the container
                        // holds one home at a time.
                        llaoutClub.removeAllViews();
                        layout = LayoutInflater.from(context).inflate(R.layout.item_club_home, null);
                        llaoutClub.addView(layout);
                        // Binding after addView points this receiver's fields at the new widgets,
                        // while the outer fields keep the views inflated in init.
                        ButterKnife.bind(this, layout);
                        llayoutClubHomeMaillist.setOnClickListener(this);
                        llayoutClubHomeFind.setOnClickListener(this);
                        llayoutClubHomeFind.setname("发现");
                        llayoutClubHomeMaillist.setname("联系人");
                        TitleUtil.setitem(llayoutClubHomeMaillist);
                        lin = new ArrayList<>();
                        lin.add(llayoutClubHomeMaillist);
                        lin.add(llayoutClubHomeFind);
                        status = Contants.ALiTYPE;
                        llayoutClubHomeMaillist.callOnClick();
                        break;
                    case 3:
                        if (intent.getIntExtra("count", -1) == 1) {
                            //进行刷新
                            llaoutClub.removeAllViews();
                            layout = LayoutInflater.from(context).inflate(R.layout.item_club_home, null);
                            llaoutClub.addView(layout);
                            ButterKnife.bind(this, layout);
                            llayoutClubHomeMaillist.setOnClickListener(this);
                            llayoutClubHomeFind.setOnClickListener(this);
                            llayoutClubHomeFind.setname("发现");
                            llayoutClubHomeMaillist.setname("联系人");
                            TitleUtil.setitem(llayoutClubHomeMaillist);
                            lin = new ArrayList<>();
                            lin.add(llayoutClubHomeMaillist);
                            lin.add(llayoutClubHomeFind);
                            status = Contants.ALiTYPE;
                            llayoutClubHomeMaillist.callOnClick();
                        }
                        break;
                    case 4:
                        // Changes shared static state before rebuilding, so a later init copies 3
                        // into status.
                        Contants.ALiTYPE = 3;
                        //清除主页上俱乐部部分的父类UI
                        llaoutClub.removeAllViews();
                        layout = LayoutInflater.from(context).inflate(R.layout.item_club_home, null);
                        llaoutClub.addView(layout);
                        ButterKnife.bind(this, layout);
                        llayoutClubHomeMaillist.setOnClickListener(this);
                        llayoutClubHomeFind.setOnClickListener(this);
                        llayoutClubHomeFind.setname("发现");
                        llayoutClubHomeMaillist.setname("联系人");
                        TitleUtil.setitem(llayoutClubHomeMaillist);
                        lin = new ArrayList<>();
                        lin.add(llayoutClubHomeMaillist);
                        lin.add(llayoutClubHomeFind);
                        // callOnClick goes to this receiver's onClick, which commits a fresh
                        // ClubMailList.
                        llayoutClubHomeMaillist.callOnClick();
                        break;
                }
            }
        }

        //点击事件触发,进行切换
        @Override
        public void onClick(View v) {
            // Uses the same fragmentManager and transaction fields and the same container as the
            // outer onClick, so whichever listener runs last owns transaction.
            TitleUtil.setcolorandhide(lin);
            fragmentManager = getChildFragmentManager();
            transaction = fragmentManager.beginTransaction();
            switch (v.getId()) {
                case R.id.llayout_club_home_maillist:
                    //通讯录
                    TitleUtil.setitem(llayoutClubHomeMaillist);
                    transaction.replace(R.id.llaout_club_home, new ClubMailList());
                    break;
                case R.id.llayout_club_home_find://发现
                    TitleUtil.setitem(llayoutClubHomeFind);
                    transaction.replace(R.id.llaout_club_home, new ClubFind());
                    break;
            }
            // Committed for any view id; for an id with no case the transaction is empty.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible and Contants.ISCLUB is false, the contacts tab is reopened
        // through the widget from init.
        if (!hidden) {
            if (!Contants.ISCLUB) {
                llayoutClubHomeMaillist.callOnClick();
                Contants.ISCLUB = false;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever the request code.
        if (data != null) {
            switch (requestCode) {
                case 101:
                    //返回type为1时刷新通讯录
                    int refrish = data.getIntExtra("type", -1);
                    // Only type 1 from AddNewFriendActivity reloads contacts, using the tab
                    // currently attached.
                    if (refrish == 1) {
                        // The receiver's widget is set only after a rebuild broadcast and belongs
                        // to the layout now attached; otherwise the widget from init is the
                        // attached one.
                        if (receiver != null && receiver.llayoutClubHomeMaillist != null) {
                            receiver.llayoutClubHomeMaillist.callOnClick();
                        } else {
                            llayoutClubHomeMaillist.callOnClick();
                        }
                    }
                    break;
            }
        }
    }
}
