/*
 * Hosts four DynamicAllFragment pages behind a tab strip and handles events that come from other
 * screens. init builds the pages and the adapter, links the tabs to the pager, registers this
 * fragment with MainActivity for push and login callbacks, and registers a receiver for UTP
 * broadcasts. It runs from initDataView, again on login success, and again when a UTP broadcast
 * carries type 1. pushCall asks for camera and storage permissions before opening the publish
 * screen, and onActivityResult notifies the first page when that screen reports type 1.
 * onDestroyView unregisters the receiver that init registered.
 */
package com.velbedor.golf.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.InformationInformActivity;
import com.velbedor.golf.activity.PublishedActivity;
import com.velbedor.golf.activity.common.BaseFragment;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.adapter.MyPagerAdapter;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.DynamicBackTopListener;
import com.velbedor.golf.inter.LoginDynamicListener;
import com.velbedor.golf.inter.PushListener;
import com.velbedor.golf.inter.PushSuccessBackListener;
import com.velbedor.golf.utils.StartActivityUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.List;

public class DynamicNewAllFragment extends BaseFragment implements PushListener, LoginDynamicListener {
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.dynamic_viewPager)
    ViewPager dynamicViewPager;


    /**
     * Kept so that a later init can unregister the receiver it registered before; onDestroyView
     * also unregisters it and then sets it to null.
     */
    private IncomingSMSReceiver receiver;
    /**
     * Only the first page is kept as a field, because onActivityResult needs it; the other pages
     * are locals captured by the reselect listener.
     */
    private DynamicAllFragment fragment1;
    private DynamicBackTopListener dynamicBackTopListener;
    private BroadcastReceiver rightbtnreceiver;
    private PushSuccessBackListener listener;
    /**
     * Action a broadcast must use to reach IncomingSMSReceiver; its int extra "type" chooses what
     * happens.
     */
    public static String UTP = "com.velbedor.golf.fragment.DynamicNewAllFragment.UTP";

    @Override
    protected void initDataView() {
        init();
    }


    private void init() {
        ArrayList<DynamicAllFragment> fragments = new ArrayList<>();
        fragment1 = DynamicAllFragment.newInstance();
        fragment1.setTitle("最新");
        fragments.add(fragment1);
        DynamicAllFragment fragment2 = DynamicAllFragment.newInstance();
        fragment2.setTitle("话题");
        fragments.add(fragment2);
        DynamicAllFragment fragment3 = DynamicAllFragment.newInstance();
        fragment3.setTitle("关注");
        fragments.add(fragment3);
        DynamicAllFragment fragment4 = DynamicAllFragment.newInstance();
        fragment4.setTitle("火热");
        fragments.add(fragment4);
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), fragments);
        dynamicViewPager.setAdapter(adapter);
        // The off-screen limit equals the page count, so all four page fragments stay alive while
        // the user switches tabs.
        dynamicViewPager.setOffscreenPageLimit(fragments.size());
        tab.setupWithViewPager(dynamicViewPager);
        ((MainActivity) mContext).setPushListener(this);
        ((MainActivity) mContext).setLoginDynamicListener(this);
        // A like or comment push (ALiTYPE 4) opens the notices once the tabs are set up.
        if (Contants.ALiTYPE == 4) {
            StartActivityUtil.startToActivity(mContext, InformationInformActivity.class);
        }
        IntentFilter filter = new IntentFilter(UTP);
        // init() runs again on login and refresh; drop the previous receiver first
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);
        // Tapping a tab moves the pager to it; reselecting the current tab asks that page to
        // scroll back to the top.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dynamicViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position){
                    // Positions follow the order the pages were added, so reselecting tab 2 asks
                    // the third page for its listener; a page that returns null is skipped by the
                    // check below.
                    case 0:dynamicBackTopListener = fragment1.getDynamicBackTopListener();
                        break;
                    case 1:dynamicBackTopListener = fragment2.getDynamicBackTopListener();
                        break;
                    case 2:dynamicBackTopListener = fragment3.getDynamicBackTopListener();
                        break;
                    case 3:dynamicBackTopListener = fragment4.getDynamicBackTopListener();
                        break;
                    default:
                        break;
                }
                if(dynamicBackTopListener!=null)
                dynamicBackTopListener.backTopCall();
            }
        });
    }


    class IncomingSMSReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "type" extra reads as -1 and falls to default, which does nothing; type 1
            // rebuilds the pages and type 3 opens InformationInformActivity.
            int type = intent.getIntExtra("type", -1);
            switch (type) {
                case 1:
                    init();
                    break;
                case 3:
                    StartActivityUtil.startToActivity(context, InformationInformActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_all, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is registered in init, which runs after the view exists, so it is
        // unregistered together with the view. Setting it to null keeps a later init from
        // unregistering it a second time.
        mContext.unregisterReceiver(receiver);
        receiver = null;
        ButterKnife.unbind(this);
    }

    @Override
    public void pushCall() {
        // The request uses the application context, and onDenied does nothing, so the publish
        // screen opens only after the request reports the permissions granted.
        Acp.getInstance(getActivity().getApplicationContext()).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mContext, PublishedActivity.class);
                // Starting from this fragment routes the result to onActivityResult below, which
                // checks only the "type" extra and not request code 101.
                startActivityForResult(intent, 101);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Type 1 in the returned intent tells the first page, through the listener it hands
            // out, that a post was published; null data or a null listener does nothing.
            int type = data.getIntExtra("type", -1);
            if (type == 1) {
                PushSuccessBackListener listener = fragment1.getListener();
                if (listener != null) {
                    listener.pushSucCall();
                }
            }
        }
    }

    @Override
    public void loginSucCall() {
        // A successful login runs init again, so each page is created anew and the receiver is
        // registered again.
        init();
    }
}
