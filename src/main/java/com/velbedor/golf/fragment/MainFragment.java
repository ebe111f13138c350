/*
 * Hosts the app's four main tabs inside fl_fragment and keeps the top bar's title and right-hand
 * icon in step with the selected tab. onCreateView binds the views and runs init, which registers
 * a push receiver, shows the home tab, wires the radio group, calls Utils.automaticLogin, checks
 * the database on a background thread and starts location updates. Tab changes go from
 * onCheckedChanged to showFragment, except that the two middle tabs send a user with no token to
 * LoginActivity, and onActivityResult later checks the tab it reports. Push broadcasts reach
 * setBroadcast, which switches tabs or opens the invitee screen, and onDestroyView releases the
 * receiver, the location client and the bindings.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.court.GolfInviteeActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ALiYunBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.db.MyDatabaseHelper;
import com.velbedor.golf.inter.HomeSetImageChangeListener;
import com.velbedor.golf.inter.LoginDynamicListener;
import com.velbedor.golf.inter.PushListener;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.LogUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

/**
 * Acts as its own radio-group listener and as the HomeSetImageChangeListener whose setImage
 * updates the avatar.
 */
public class MainFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,HomeSetImageChangeListener {

    @Bind(R.id.rb_home)
    RadioButton mRbHome;
    @Bind(R.id.rb_dynamic)
    RadioButton mRbDynamic;
    @Bind(R.id.rb_club)
    RadioButton mRbClub;
    @Bind(R.id.rb_reading)
    RadioButton mRbReading;
    @Bind(R.id.group)
    RadioGroup mGroup;
    @Bind(R.id.m_img_head)
    RoundedImageView mImgHead;
    @Bind(R.id.titletv)
    TextView mTitletv;
    @Bind(R.id.img_top_right)
    ImageView mImgTopRight;
    @Bind(R.id.layout_top)
    RelativeLayout mLayoutTop;
    @Bind(R.id.fl_fragment)
    FrameLayout mFlFragment;

    public View mContenview;
    private Context mContext;
    /**
     * Cached tab fragments: null until a tab is first shown or found by tag. Nothing here clears
     * them, so each tab is created at most once per instance of this fragment.
     */
    private HomeFragment mHomeFragment;
    private ClubFragment mClubFragment;
    private ReadingFragment mReadingFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    private DynamicNewAllFragment mDyFragment;
    BroadcastReceiver receiver;
    private DBUtils mDbUtils;



    public MainFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is the host activity; later code casts it and getActivity() to MainActivity, so
        // this fragment must live in a MainActivity.
        mContext = getActivity();
        mContenview = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, mContenview);
        init();
        return mContenview;
    }

    private void init() {
        // Registered here and unregistered in onDestroyView, so push broadcasts arrive only while
        // this view exists.
        register();//注册广播
        // Home is shown before the listener is attached, so it appears even if checking mRbHome
        // below fires no change callback.
        showFragment(0);
        mGroup.setOnCheckedChangeListener(this);
        mRbHome.setChecked(true);
        // mDbUtils must be set before writeDB, because writeDB's thread reads it.
        mDbUtils = DBUtils.getInstance(mContext);
        Utils.automaticLogin(mContext);
        writeDB();
        //设置头像回调
        ((MainActivity) getActivity()).setListener(this);
        initLocation();
    }

    @Override
    public void setImage(String imUrl) {
        // A null or empty URL is ignored, and the current avatar stays.
        if (!TextUtils.isEmpty(imUrl)) {
            Picasso.with(getActivity()).load(imUrl).into(mImgHead);
        }
    }

    AMapLocationClient mLocationClient;
    // 接收阿里云推送
    private void register() {
        // Only broadcasts with action "aliyun" from senders holding Contants.PUSH_PERMISSION are
        // received; with no handler given, onReceive runs on the main thread.
        IntentFilter intentFilter = new IntentFilter("aliyun");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setBroadcast(intent);
            }
        };
        mContext.registerReceiver(receiver, intentFilter, Contants.PUSH_PERMISSION, null);
    }

    private void showFragment(int index) {
        // Tags are looked up first so that tab fragments the activity's fragment manager already
        // holds, such as after the activity is recreated, are reused rather than added a second
        // time.
        fragmentManager = getActivity().getSupportFragmentManager();
        if (mHomeFragment == null) mHomeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        if (mDyFragment == null) mDyFragment = (DynamicNewAllFragment) fragmentManager.findFragmentByTag("dynamic");
        if (mClubFragment == null) mClubFragment = (ClubFragment) fragmentManager.findFragmentByTag("club");
        if (mReadingFragment == null) mReadingFragment = (ReadingFragment) fragmentManager.findFragmentByTag("reading");
        fragmentTransaction = fragmentManager.beginTransaction();
        // Every known tab is hidden, then the chosen one is shown or, on first use, added with its
        // tag. For example, index 2 with no club fragment yet hides home and dynamic and adds a
        // new ClubFragment tagged "club".
        hideFragment();
        switch (index) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_fragment, mHomeFragment, "home");
                } else {
                    fragmentTransaction.show(mHomeFragment);
                }
                mTitletv.setText("悠享时光");
                mImgTopRight.setVisibility(View.VISIBLE);
                mImgTopRight.setImageResource(R.mipmap.nav_icon_tel);
                break;
            case 1:
                if (mDyFragment == null) {
                    mDyFragment = new DynamicNewAllFragment();
                    fragmentTransaction.add(R.id.fl_fragment, mDyFragment, "dynamic");
                } else {
                    fragmentTransaction.show(mDyFragment);
                }
                mTitletv.setText("动态");
                mImgTopRight.setVisibility(View.VISIBLE);
                mImgTopRight.setImageResource(R.mipmap.nav_icon_compose);
                break;
            case 2:
                if (mClubFragment == null) {
                    mClubFragment = new ClubFragment();
                    fragmentTransaction.add(R.id.fl_fragment, mClubFragment, "club");
                } else {
                    fragmentTransaction.show(mClubFragment);
                }
                mTitletv.setText("圈层");
                mImgTopRight.setVisibility(View.VISIBLE);
                mImgTopRight.setImageResource(R.mipmap.icon_jia_44x44_ff);
                break;
            case 3:
                if (mReadingFragment == null) {
                    mReadingFragment = new ReadingFragment();
                    fragmentTransaction.add(R.id.fl_fragment, mReadingFragment, "reading");
                } else {
                    fragmentTransaction.show(mReadingFragment);
                }
                mTitletv.setText("悦读");
                // The reading tab has no top-right action, so the icon is removed from layout; the
                // other tabs make it visible again.
                mImgTopRight.setVisibility(View.GONE);
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only queues hide operations on fragmentTransaction, so it must run after beginTransaction
     * and before commit, as showFragment calls it.
     */
    public void hideFragment() {
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment);
        }
        if (mDyFragment != null) {
            fragmentTransaction.hide(mDyFragment);
        }
        if (mClubFragment != null) {
            fragmentTransaction.hide(mClubFragment);
        }
        if (mReadingFragment != null) {
            fragmentTransaction.hide(mReadingFragment);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab index is the checked button's position among the group's children, so it follows
        // the layout order, not the id.
        int index = group.indexOfChild(group.findViewById(checkedId));
        // Home (0) and reading (3) open for anyone; dynamic (1) and club (2) need MyApplication's
        // Token. Example: tapping club with no token re-checks home, which re-enters this method
        // with index 0 and shows home, then starts LoginActivity with index 2 under request code
        // 22.
        if (index == 0 || index == 3) {
            showFragment(index);
        } else {
            if (MyApplication.getInstance().Token == null) {
                mRbHome.setChecked(true);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("index", index);
                startActivityForResult(intent, 22);
            } else {
                showFragment(index);
            }
        }
    }

    @OnClick({R.id.m_img_head, R.id.img_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_img_head:
                getContext().sendBroadcast(new Intent("opendrawer"));
                break;
            case R.id.img_top_right:
                // A top-right tap is routed by the currently checked tab, matching the icon
                // showFragment set for it; reading does nothing, since its icon is hidden.
                switch (mGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_home:
                        getContext().sendBroadcast(new Intent("top_right_home"));
                        break;
                    case R.id.rb_dynamic://发布动态
                        // Publishing on the dynamic tab goes to the listener held by MainActivity;
                        // nothing happens if none is set.
                        PushListener pushListener = ((MainActivity) mContext).getPushListener();
                        if (pushListener != null) {
                            pushListener.pushCall();
                        }
                        break;
                    case R.id.rb_club:
                        getContext().sendBroadcast(new Intent("top_right_club"));
                        break;
                    case R.id.rb_reading:
                        break;
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is examined: 200 checks the tab given by the "type" extra (default 0),
        // 300 returns to home, and any other code leaves the tabs alone. Checking a button here
        // fires onCheckedChanged, which applies the usual token check again.
        switch (resultCode) {
            case 200:
                int type = data.getIntExtra("type", 0);
                switch (type) {
                    case 0:
                        mRbHome.setChecked(true);
                        break;
                    case 1:
                        mRbDynamic.setChecked(true);
                        // After dynamic is re-checked, MainActivity's login listener, if set, is
                        // told that login succeeded.
                        LoginDynamicListener listener = ((MainActivity) mContext).getLoginDynamicListener();
                        if (listener != null) {
                            listener.loginSucCall();
                        }
                        break;
                    case 2:
                        mRbClub.setChecked(true);
                        break;
                    case 3:
                        mRbReading.setChecked(true);
                        break;
                }
                break;
            case 300:
                mRbHome.setChecked(true);
                break;
        }
    }

    private void writeDB() {
        // Runs on a new thread so the database check does not block the UI thread during init.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MyDatabaseHelper helper = new MyDatabaseHelper(mContext);
                if (helper.checkDataBase()) {//缺少搜索历史表时执行升级
                    if (!mDbUtils.tableExist("ball_search_history")) {
                        helper.onUpgrade(helper.getReadableDatabase(), 1, 2);
                    }
                    helper.close();
                }
            }
        }).start();
    }

    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A fix with error code 0 saves lat, lon, province (as location_address) and city
                // (as homeAddress) to shared preferences, then stops updates. The 2000 ms
                // continuous mode therefore ends after the first successful fix, while failed
                // fixes are only logged and updates continue.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        SPUtil.put(getContext(), "lat", amapLocation.getLatitude());
                        SPUtil.put(getContext(), "lon", amapLocation.getLongitude());
                        Utils.setHeader(getContext());
                        SPUtil.put(getContext(), "location_address", amapLocation.getProvince());
                        SPUtil.put(getContext(), "homeAddress", amapLocation.getCity());
                        mLocationClient.stopLocation();
                    } else {
                        LogUtil.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置不只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔为2000毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    //处理阿里云推送过来的广播信息
    private void setBroadcast(Intent intent) {
        // The "index" extra picks the action; it is -1 when absent, which matches no case and does
        // nothing.
        int distance = intent.getIntExtra("index", -1);
        switch (distance) {
            case 3:
                // Club (3) and dynamic (4) follow the same pattern. With a token and the tab
                // fragment already created, the tab is checked and a broadcast with type 4 or 3 is
                // sent to that fragment's action. Otherwise only the shared static
                // Contants.ALiTYPE is set before the tab is checked, and with no token that check
                // goes through onCheckedChanged to login. Example: index 4 with a token but no
                // dynamic fragment sets ALiTYPE to 4 and checks mRbDynamic, whose handler creates
                // DynamicNewAllFragment.
                if (MyApplication.getInstance().Token != null) {
                    if (mClubFragment != null) {
                        mRbClub.setChecked(true);
                        Intent intent1 = new Intent(ClubFragment.UTS);
                        intent1.putExtra("type", 4);
                        mContext.sendBroadcast(intent1);
                    } else {
                        Contants.ALiTYPE = 3;
                        mRbClub.setChecked(true);
                    }
                } else {
                    Contants.ALiTYPE = 3;
                    mRbClub.setChecked(true);
                }
                break;
            case 5:
            // Pushes 5 and 6 return to home and notify MainActivity's login listener if one is
            // set.
            case 6:
                mRbHome.setChecked(true);
                LoginDynamicListener listener = ((MainActivity) mContext).getLoginDynamicListener();
                if (listener != null) {
                    listener.loginSucCall();
                }
                break;
            case 999://打开球友邀请页面
                // Opens the invitee screen, forwarding the serialized ALiYunBean from the push and
                // marking the caller as "notification".
                ALiYunBean aliBean = (ALiYunBean) intent.getSerializableExtra("aliBean");
                Intent intentx = new Intent(getActivity(), GolfInviteeActivity.class);
                intentx.putExtra("who", "notification");
                intentx.putExtra("aliBean", aliBean);
                startActivity(intentx);
                break;
            case 4:
                if (MyApplication.getInstance().Token != null) {
                    if (mDyFragment != null) {
                        mRbDynamic.setChecked(true);
                        Intent intent2 = new Intent(DynamicNewAllFragment.UTP);
                        intent2.putExtra("type", 3);
                        mContext.sendBroadcast(intent2);
                    } else {
                        Contants.ALiTYPE = 4;
                        mRbDynamic.setChecked(true);
                    }
                } else {
                    Contants.ALiTYPE = 4;
                    mRbDynamic.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what init acquired: the receiver, then the location client (stopped, then
        // destroyed), then the bindings. Unbinding comes last because it nulls the view fields.
        mContext.unregisterReceiver(receiver);
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        ButterKnife.unbind(this);
    }
}
