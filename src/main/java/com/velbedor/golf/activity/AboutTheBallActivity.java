/*
 * Lets the user pick golf partners from two server-loaded lists, then either returns the picks to
 * the caller or sends them one batch invitation together with an order for each player. init reads
 * the launch mode from the "type" extra and turns the preselected players from the "list" extra
 * into the grid. It then sets up three adapters and calls getData. getData loads the Url.TEAMMATE
 * list and then chains getPeople for the Url.GETFRIEND list. Both responses are filtered, and the
 * second drops anyone already in the first. Row taps go through setInviteData, which ticks or
 * unticks a row while adding to or removing from mNewList and mIntList together. The commit button
 * gathers the ticked rows into list and mResultList and, depending on type, either finishes with
 * result 101 or calls sendAllInviter.
 */
package com.velbedor.golf.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.AboutTheBallAdapter;
import com.velbedor.golf.adapter.ClubAboutBallFriendAdapter;
import com.velbedor.golf.adapter.ClubAboutBallFriendGoodAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AboutTheBallBean;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.ClubMessageBean;
import com.velbedor.golf.bean.ClubMyFriendBean;
import com.velbedor.golf.bean.GolfAboatBallBean;
import com.velbedor.golf.bean.GolfOrdersBean;
import com.velbedor.golf.bean.GolfReserveAboutBallInfoBean;
import com.velbedor.golf.bean.GolfReserveToOrderBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.ClubAboutBallGoodListener;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 约球
 * 邀请活动
 * 我的约球
 */
public class AboutTheBallActivity extends BaseActivity implements ClubAboutBallFriendAdapter.ClubFriendCall, ClubAboutBallGoodListener {

    /**
     * Reused for every launched screen and every result intent; only the most recent one is kept.
     */
    private Intent intent;

    /**
     * Launch mode from the "type" extra, or -1 when the extra is absent. 1 caps mIntList at 4 and
     * returns picks with result 101. 2 caps it at 3 and sends invitations. 3, like any other
     * value, has no cap and takes the same commit path as 1.
     */
    private int type;
    private AboutTheBallAdapter mAdapter;
    private ClubAboutBallFriendAdapter mAboutBallFriendAdapter;
    private ClubAboutBallFriendGoodAdapter mClubAboutBallFriendGoodAdapter;
    /**
     * Scratch bean that every builder method below reassigns. Each add stores a fresh instance, so
     * entries already in a list are not overwritten.
     */
    private AboutTheBallBean AboutTheBallBean;
    /**
     * Rows collected at commit time by setBackList. For type 1, initNowData has already put the
     * first preselected player here. It is only cleared when the invite request fails.
     */
    private ArrayList<AboutTheBallBean> list;
    private ArrayList<AddPersonnelBean> mGridList;
    /**
     * Built from list at each commit and returned to the caller in the result intent.
     */
    private ArrayList<AddPersonnelBean> mResultList;
    /**
     * Raw friend entries from the last getPeople response. The contacts button takes user numbers
     * from it.
     */
    private ArrayList<ClubMessageBean.MessageBean> mPeopleList;
    /**
     * Every getData response replaces this list instead of refilling it, so handler message 0 has
     * to hand the new instance to the friend adapter.
     */
    private ArrayList<ClubMyFriendBean.ClubFriendBean> mClubMyFriendList;
    /**
     * Players shown in the grid: the preselected ones from initData, plus each row added by
     * sendData.
     */
    private ArrayList<AboutTheBallBean> mNewList;
    /**
     * getPeople clears and refills this list in place, so its adapter keeps working on the same
     * instance.
     */
    private ArrayList<ClubMyFriendBean.ClubFriendBean> mClubMyGoodFriendList;
    private ArrayList<Integer> mUserList;
    private ArrayList<Integer> mPqList;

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
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.gride_club)
    GridView grideClub;
    @Bind(R.id.llayout_club_ball_add_people)
    LinearLayout llayoutClubBallAddPeople;
    @Bind(R.id.elist_about_my_friend)
    NoScrollListview elistAboutMyFriend;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_about_the_ball_contact)
    LinearLayout llayoutAboutTheBallContact;
    @Bind(R.id.btn_about_the_ball_commit)
    Button btnAboutTheBallCommit;
    @Bind(R.id.elist_about_my_new_friend)
    NoScrollListview elistAboutMyNewFriend;
    @Bind(R.id.img_about_the_ball)
    ImageView imgAboutTheBall;
    @Bind(R.id.llayout_about_the_ball)
    LinearLayout llayoutAboutTheBall;
    @Bind(R.id.img_about_the_good)
    ImageView imgAboutTheGood;
    @Bind(R.id.llayout_about_the_good)
    LinearLayout llayoutAboutTheGood;

    /**
     * sendData appends each added row's position here, alongside its mNewList entry. setInviteData
     * compares the size of this list with the type's cap. For type 1 it starts with -1, and that
     * slot counts toward the cap.
     */
    private ArrayList<Integer> mIntList;
    /**
     * 0 until the first friend response has been filtered by initNowData; after that, responses go
     * through initAgainData.
     */
    private int mIsGoodBack;
    /**
     * 0 while the teammate list is shown, 1 while it is collapsed; good does the same for the
     * friend list.
     */
    private int ball;
    private int good;
    /**
     * Failed response from getData, kept so that handler message 11 can pass it to the re-login
     * helper.
     */
    private Response mNewResponse;
    /**
     * Same first-time switch as mIsGoodBack, but for the teammate list.
     */
    private int mIsBack;
    /**
     * handler
     * 0 刷新球友列表
     * 11 重新登录
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created while the activity is constructed, so both cases run on the
            // UI thread. Case 0 gives the friend adapter the mClubMyFriendList instance that
            // getData has just assigned.
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mAboutBallFriendAdapter.SetNotify(mContext, mClubMyFriendList);
                    break;
                case 11:
                    DynamicErollUtil.loginAgain(mNewResponse, mContext, AboutTheBallActivity.this);
                    break;
            }
        }
    };
    /**
     * Set by setInviteData; false once the pick cap for the current type has been reached.
     */
    private boolean isAdd;
    /**
     * Kept in a field so that the dialog's confirm and cancel callbacks can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_the_ball;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending 0 and 11 messages, so that neither an adapter refresh nor a re-login runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void init() {

        type = getIntent().getIntExtra("type", -1);

        mPeopleList = new ArrayList<>();
        mUserList = new ArrayList<>();
        mPqList = new ArrayList<>();
        mIntList = new ArrayList<>();
        list = new ArrayList<>();
        mResultList = new ArrayList<>();

        mClubMyFriendList = new ArrayList<>();
        mNewList = new ArrayList<>();
        mClubMyGoodFriendList = new ArrayList<>();

        // Type 3 sets no title.
        switch (type){
            case 1:
                textTitle.setText("添加球友");
                // The -1 makes mIntList start at size 1. If no preselected player matches a row,
                // setInviteData's cap of 4 then allows three more rows to be added.
                mIntList.add(-1);
                initData();
                break;
            case 2:
                textTitle.setText("约球");
                initData();
                break;
            case 3:
                initData();
                break;
        }
        // The adapters are created before getData, so they already exist when the responses call
        // SetNotify on them.
        initAdapter();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes are only checked when the result carries data. Result code 9 reloads
        // the teammate list even without data.
        if (data != null) {
            switch (requestCode) {
                case 101:
                    int count = data.getIntExtra("type", -1);
                    // 101 comes back from AddNewBallFriendActivity. getData reloads the teammate
                    // list, and through getPeople it reloads the friend list too.
                    if (count == 1) {
                        getData();
                    }
                    break;
                case 102:
                    int count1 = data.getIntExtra("type", -1);
                    // 102 comes back from the contacts screen and only the friend list needs
                    // reloading.
                    if (count1 == 1) {
                        getPeople();
                    }
                    break;
            }
        }
        if (resultCode == 9) {
            getData();
        }
    }

    @OnClick({R.id.llayout_about_the_ball_contact, R.id.llayout_club_ball_add_people, R.id.llayout_about_the_ball, R.id.llayout_about_the_good, R.id.btn_about_the_ball_commit, R.id.rllayout_base_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 通讯录添加
             */
            case R.id.llayout_about_the_ball_contact:
                // Asks for READ_CONTACTS through Acp. When the user refuses, onDenied does nothing
                // and no screen opens.
                Acp.getInstance(getApplicationContext()).request(new AcpOptions.Builder()
                               .setPermissions(Manifest.permission.READ_CONTACTS)
                                       .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                // Rebuilt on every tap, so the contacts screen gets the user
                                // numbers of the current friends.
                                mUserList.clear();
                                for (int i = 0; i < mPeopleList.size(); i++) {
                                    // Entries without a target are skipped, as getPeople does.
                                    if (mPeopleList.get(i).getTarget() != null) {
                                        mUserList.add(mPeopleList.get(i).getTarget().getUserno());
                                    }
                                }
                                intent = new Intent(mContext, ContactsFriendsActivity.class);
                                intent.putExtra("type",2);
                                intent.putExtra("list",mUserList);
                                // The result comes back with request code 102, and
                                // onActivityResult then reloads the friend list.
                                startActivityForResult(intent,102);


                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });

                break;
            /*添加新球友*/
            case R.id.llayout_club_ball_add_people:

                intent = new Intent(mContext, AddNewBallFriendActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.llayout_about_the_ball:
                // The first tap hides the list and shows the up arrow; the next tap shows it
                // again. The friend toggle below works the same way through good.
                if (ball == 0) {
                    elistAboutMyFriend.setVisibility(View.GONE);
                    imgAboutTheBall.setImageResource(R.mipmap.nav_arrowd_top_20x14_64);
                    ball = 1;
                } else {
                    elistAboutMyFriend.setVisibility(View.VISIBLE);
                    imgAboutTheBall.setImageResource(R.mipmap.nav_arrowdown_20x14_64);
                    ball = 0;
                }
                break;
            case R.id.llayout_about_the_good:
                if (good == 0) {
                    imgAboutTheGood.setImageResource(R.mipmap.nav_arrowd_top_20x14_64);
                    elistAboutMyNewFriend.setVisibility(View.GONE);
                    good = 1;
                } else {
                    imgAboutTheGood.setImageResource(R.mipmap.nav_arrowdown_20x14_64);
                    elistAboutMyNewFriend.setVisibility(View.VISIBLE);
                    good = 0;
                }
                break;
            case R.id.btn_about_the_ball_commit:

                // Both lists append their ticked rows to list. For type 1, list already holds the
                // first preselected player, so that player always comes first.
                List<Integer> users = new ArrayList<>();
                setBackList(mClubMyFriendList);
                setBackList(mClubMyGoodFriendList);
                // Each collected row gives both a user number for the request and an
                // AddPersonnelBean for the returned result.
                for (int i = 0; i < list.size(); i++) {
                    users.add(list.get(i).getUserno());
                    AddPersonnelBean addpersonnelbean = new AddPersonnelBean();
                    addpersonnelbean.setUserno(list.get(i).getUserno());
                    addpersonnelbean.setHeadname(list.get(i).getName());
                    addpersonnelbean.setHeadimage(list.get(i).getHead());
                    addpersonnelbean.setBallname(list.get(i).getBallname());
                    addpersonnelbean.setGrade(list.get(i).getGrade());
                    addpersonnelbean.setIsCheck(list.get(i).getIsCheck());
                    mResultList.add(addpersonnelbean);
                }

                // Turns the Gson array into a comma-separated string. For example, [12,34] becomes
                // "12,34" for beinviternos.
                String userNoJson = getGson().toJson(users).replace("[", "").replace("]", "");
                switch (type) {
                    // Types 1 and 3, and any other value, just return the picks with result code
                    // 101 and send no request.
                    case 1:
                    default:
                        Bundle data = new Bundle();
                        data.putSerializable("list", mResultList);
                        intent = new Intent();
                        intent.putExtras(data);
                        setResult(101, intent);
                        finish();
                        break;
                    case 2:
                        // Stays disabled until the request's onError enables it again.
                        btnAboutTheBallCommit.setEnabled(false);
                        // golfReserveToOrderBean provides the hole, caddie, cart and catering
                        // items. These are combined with showInfo and serialized as merchantInfo,
                        // while getOrders builds the order list from the same bean.
                        GolfReserveAboutBallInfoBean.ShowInfoBean showInfoBean = (GolfReserveAboutBallInfoBean.ShowInfoBean) getIntent().getSerializableExtra("showInfo");
                        GolfReserveToOrderBean golfReserveToOrderBean = (GolfReserveToOrderBean) getIntent().getSerializableExtra("golfReserveToOrderBean");

                        GolfReserveAboutBallInfoBean golfReserveAboutBallInfoBean = new GolfReserveAboutBallInfoBean();

                        golfReserveAboutBallInfoBean.setHole(golfReserveToOrderBean.getHoleBean());
                        golfReserveAboutBallInfoBean.setCaddie(golfReserveToOrderBean.getCaddieBean());
                        golfReserveAboutBallInfoBean.setCart(golfReserveToOrderBean.getCartBean());
                        golfReserveAboutBallInfoBean.setCatering(golfReserveToOrderBean.getCateringBean());
                        golfReserveAboutBallInfoBean.setShowInfo(showInfoBean);
                        String holeBeanJson = getGson().toJson(golfReserveAboutBallInfoBean);

                        String orders = getOrders(golfReserveToOrderBean, list);
                        sendAllInviter(userNoJson, orders, holeBeanJson);
                        break;
                }

                break;
            case R.id.rllayout_base_back:
                finish();
                break;
        }
    }

    /**
     * 球友列表点击回调
     * @param v
     */
    @Override
    public void call(View v) {
            setCall(v);
    }

    /**
     * 好友列表点击回调
     * @param v
     */
    @Override
    public void goodCall(View v) {
        // The adapter stores the row position as the view's tag, and it is parsed back from its
        // text form.
        int position = Integer.valueOf(v.getTag().toString());
        setInviteData(position, mClubMyGoodFriendList,1);
    }

    /**
     * init
     */
    private void initAdapter() {
        mAdapter = new AboutTheBallAdapter(mContext, mNewList, R.layout.item_gride_club);
        grideClub.setAdapter(mAdapter);
        // The friend adapter is given this activity as its ClubFriendCall, so a row tap arrives at
        // call().
        mAboutBallFriendAdapter = new ClubAboutBallFriendAdapter(mContext, mClubMyFriendList,mPqList, R.layout.item_club_child, this);
        elistAboutMyFriend.setAdapter(mAboutBallFriendAdapter);
        mClubAboutBallFriendGoodAdapter = new ClubAboutBallFriendGoodAdapter(mContext, mClubMyGoodFriendList, R.layout.item_club_child);
        elistAboutMyNewFriend.setAdapter(mClubAboutBallFriendGoodAdapter);
        // The good-friend adapter reports taps through goodCall, which
        // setClubAboutBallGoodListener registers here.
        mClubAboutBallFriendGoodAdapter.setClubAboutBallGoodListener(this);
    }

    /**
     * 数据处理
     */
    private void initData() {
        // mGridList is read again by initNowData, initAgainData and setInviteData, so those
        // methods depend on this having run.
        mGridList = (ArrayList<AddPersonnelBean>) getIntent().getSerializableExtra("list");
        for (int i = 0; i < mGridList.size(); i++) {
            AboutTheBallBean = new AboutTheBallBean();
            AboutTheBallBean.setHead(mGridList.get(i).getHeadimage());
            AboutTheBallBean.setName(mGridList.get(i).getHeadname());
            AboutTheBallBean.setBallname(mGridList.get(i).getBallname());
            AboutTheBallBean.setUserno(mGridList.get(i).getUserno());
            AboutTheBallBean.setGrade(mGridList.get(i).getGrade());
            AboutTheBallBean.setIsCheck(mGridList.get(i).getIsCheck());
            mNewList.add(AboutTheBallBean);
        }
    }

    /**
     * 接口请求
     */

    private void getData() {
        // Every branch below hides the progress again.
        showHud(true);
        OkHttpUtils.get(Url.TEAMMATE).headers(Contants.X_TOKEN, MyApplication.getInstance().Token).execute(new AbsCallback<ClubMyFriendBean>() {
            @Override
            public ClubMyFriendBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, ClubMyFriendBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // The failed response is kept and handled on the handler as message 11, which
                // starts the re-login helper.
                mNewResponse = response;
                handler.sendEmptyMessage(11);
               showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, ClubMyFriendBean clubMyFriendBean, Request request, @Nullable Response response) {
                if (clubMyFriendBean != null) {
                    // Replaces the list reference; the friend adapter only sees it after handler
                    // message 0.
                    mClubMyFriendList = clubMyFriendBean.getData();
                    switch (mIsBack) {
                        case 0:
                            initNowData(mClubMyFriendList,0);
                            mIsBack++;
                            break;
                        default:
                            initAgainData(mClubMyFriendList,0);
                            break;
                    }
                    // getPeople is chained only after mClubMyFriendList has been set, because the
                    // friend filter removes entries that match it.
                    handler.sendEmptyMessage(0);
                    getPeople();
                    showHud(false);
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                   showHud(false);
                }
            }
        });
    }

    /**
     * 获取my good人列表
     */
    private void getPeople() {
        // Shows no progress; a failure only shows a toast.
        OkHttpUtils.get(Url.GETFRIEND).headers(Contants.X_TOKEN, MyApplication.getInstance().Token).execute(new AbsCallback<ClubMessageBean>() {
            @Override
            public ClubMessageBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, ClubMessageBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
            }

            @Override
            public void onResponse(boolean isFromCache, ClubMessageBean clubMessageBean, Request request, @Nullable Response response) {
                if (clubMessageBean != null) {
                    // Clearing instead of replacing keeps the instance the good-friend adapter
                    // already holds.
                    mClubMyGoodFriendList.clear();
                    mPeopleList = clubMessageBean.getData();

                    for (int i = 0; i < mPeopleList.size(); i++) {
                        // Only entries that have both a target and vip data become rows.
                        if (mPeopleList.get(i).getTarget() != null) {
                            if (mPeopleList.get(i).getTarget().getVip() != null) {
                                ClubMyFriendBean.ClubFriendBean bean = new ClubMyFriendBean.ClubFriendBean();
                                bean.setAvatar(mPeopleList.get(i).getTarget().getAvatar());
                                bean.setGrade(mPeopleList.get(i).getTarget().getVip().getGrade());
                                bean.setTarget(mPeopleList.get(i).getTarget().getUserno());
                                bean.setTargetAlias(mPeopleList.get(i).getTargetAlias());
                                bean.setNickname(mPeopleList.get(i).getTarget().getNickname());
                                mClubMyGoodFriendList.add(bean);
                            }
                        }
                    }

                    switch (mIsGoodBack) {
                        case 0:
                            initNowData(mClubMyGoodFriendList,1);
                            mIsGoodBack++;
                            break;
                        default:
                            initAgainData(mClubMyGoodFriendList,1);
                            break;
                    }
                    mClubAboutBallFriendGoodAdapter.SetNotify(mContext, mClubMyGoodFriendList);
                }
            }
        });
    }

    /**
     * 除去自己
     *
     * @param myType
     * @return
     */
    private ArrayList<ClubMyFriendBean.ClubFriendBean> initNowData(ArrayList<ClubMyFriendBean.ClubFriendBean> myList, int myType) {
        // Drops the entry whose target equals Contants.USERNO and ticks rows for preselected
        // players. For example, with [USERNO, 7, 9] and 9 preselected, the first entry is removed.
        // i-- makes 7 the next entry checked, and 9 is ticked with its index 1 added to mIntList.
        for (int i = 0; i < myList.size(); i++) {
            int target = myList.get(i).getTarget();
            if (target == Contants.USERNO) {
                myList.remove(i);
                i--;
                continue;
            }

            // The ball name of a matching row is taken from the preselected player's entry.
            for (int j = 0; j < mGridList.size(); j++) {
                if (mGridList.get(j).getUserno() == myList.get(i).getTarget()) {
                    myList.get(i).setIsCheck(1);
                    myList.get(i).setBallname(mGridList.get(j).getBallname());
                    mIntList.add(i);
                }
            }
        }
        // Only for the teammate list in type 1: the first preselected player is put into list, so
        // the "list" extra must not be empty here.
        if (myType == 0) {
            if (type == 1) {
                AboutTheBallBean = new AboutTheBallBean();
                AboutTheBallBean.setHead(mGridList.get(0).getHeadimage());
                AboutTheBallBean.setName(mGridList.get(0).getHeadname());
                AboutTheBallBean.setBallname(mGridList.get(0).getBallname());
                AboutTheBallBean.setUserno(mGridList.get(0).getUserno());
                AboutTheBallBean.setGrade(mGridList.get(0).getGrade());
                AboutTheBallBean.setIsCheck(mGridList.get(0).getIsCheck());
                list.add(AboutTheBallBean);
            }
        } else {
            // For the friend list, drops each entry whose user number is also in the teammate
            // list, so nobody shows up in both lists.
            for (int i = 0; i < mClubMyFriendList.size(); i++) {
                int userNo = mClubMyFriendList.get(i).getTarget();
                for (int j = 0; j < myList.size(); j++) {
                    int goodUserNo = myList.get(j).getTarget();
                    if (goodUserNo == userNo) {
                        myList.remove(myList.get(j));
                    }
                }
            }
        }
        // The list is changed in place; callers ignore the return value.
        return myList;
    }

    /**
     * 除去自己
     * @param myList
     * @param myType
     * @return
     */
    private ArrayList<ClubMyFriendBean.ClubFriendBean> initAgainData(ArrayList<ClubMyFriendBean.ClubFriendBean> myList, int myType) {
        // Used for reloads. Rows are ticked from mNewList, the current grid, instead of from
        // mGridList, so players added since opening stay ticked. Ball names still come from
        // mGridList, and mIntList is not touched.
        for (int i = 0; i < myList.size(); i++) {
            int target = myList.get(i).getTarget();
            if (target == Contants.USERNO) {
                myList.remove(i);
                i--;
                continue;
            }

            for (int j = 0; j < mNewList.size(); j++) {
                int userno = mNewList.get(j).getUserno();
                if (userno == myList.get(i).getTarget()) {
                    myList.get(i).setIsCheck(1);
                }
            }

            for (int h = 0; h < mGridList.size(); h++) {
                if (mGridList.get(h).getUserno() == myList.get(i).getTarget()) {
                    myList.get(i).setBallname(mGridList.get(h).getBallname());
                }
            }
        }
        // Same de-duplication against the teammate list as initNowData applies to the friend list.
        if (myType == 1) {
            for (int i = 0; i < mClubMyFriendList.size(); i++) {
                int userNo = mClubMyFriendList.get(i).getTarget();
                for (int j = 0; j < myList.size(); j++) {
                    int goodUserNo = myList.get(j).getTarget();
                    if (goodUserNo == userNo) {
                        myList.remove(myList.get(j));
                    }
                }
            }
        }

        return myList;
    }

    /**
     * adapter的callback方法
     *
     * @param v
     */
    private void setCall(View v) {
        int position = Integer.valueOf(v.getTag().toString());
        setInviteData(position, mClubMyFriendList,0);
    }

    /**
     * 选中的球友加入返回列表
     * @param mList
     * @return
     */

    private ArrayList<AboutTheBallBean> setBackList(ArrayList<ClubMyFriendBean.ClubFriendBean> mList) {
        // For each ticked row, uses the alias when it is non-empty and the nickname otherwise, and
        // uses a default ball name when none is set. Rows are appended to list on each call.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getIsCheck() == 1) {
                AboutTheBallBean = new AboutTheBallBean();
                AboutTheBallBean.setHead(mList.get(i).getAvatar());
                if (!TextUtils.isEmpty(mList.get(i).getTargetAlias())) {
                    AboutTheBallBean.setName(mList.get(i).getTargetAlias());
                } else {
                    AboutTheBallBean.setName(mList.get(i).getNickname());
                }
                AboutTheBallBean.setUserno(mList.get(i).getTarget());
                if (TextUtils.isEmpty(mList.get(i).getBallname())) {
                    AboutTheBallBean.setBallname("蓝TEE");
                } else {
                    AboutTheBallBean.setBallname(mList.get(i).getBallname());
                }
                AboutTheBallBean.setIsCheck(mList.get(i).getIsCheck());
                AboutTheBallBean.setGrade(mList.get(i).getGrade());
                list.add(AboutTheBallBean);
            }
        }
        return list;

    }

    /**
     * 添加选中的球友
     * @param position
     * @param myList
     * @param myType
     */
    private void sendData(int position, ArrayList<ClubMyFriendBean.ClubFriendBean> myList, int myType) {
            // Adds a tapped row to the grid using its nickname, the default ball name and a check
            // value of 1. The row's position goes to mIntList, and both adapters involved are
            // refreshed.
            AboutTheBallBean = new AboutTheBallBean();
            AboutTheBallBean.setHead(myList.get(position).getAvatar());
            AboutTheBallBean.setName(myList.get(position).getNickname());
            AboutTheBallBean.setUserno(myList.get(position).getTarget());
            AboutTheBallBean.setBallname("蓝TEE");
            AboutTheBallBean.setIsCheck(1);
            AboutTheBallBean.setGrade(myList.get(position).getGrade());
            mNewList.add(AboutTheBallBean);
            mIntList.add(position);
            myList.get(position).setIsCheck(1);
            mAdapter.SetNotify(mContext, mNewList);
        if (myType == 0) {
            mAboutBallFriendAdapter.SetNotify(mContext, myList);
        } else {
            mClubAboutBallFriendGoodAdapter.SetNotify(mContext, myList);
        }
    }

    /**
     * 一键约球,  批量邀请
     */
    public void sendAllInviter(String beinviters, String orders,String merchantInfo) {
        String courtType = "0";
        String merchantno = getIntent().getStringExtra("merchantno");
        String bookingdate = getIntent().getStringExtra("bookingdate");
        // bookingdate from the extras is converted to Unix seconds and sent as bookingTime.
        long unixTimeSeconds = Utils.getUnixTimeSeconds(bookingdate);
        String courseInfo = getIntent().getStringExtra("courseInfo");

        switch (type) {
            case 1:
                break;
            case 2:
                courtType = "0";
                break;
            case 3:
                courtType = "1";
                break;
        }

        HttpParams params = new HttpParams();
        // The inviter is Contants.USERNO; the invitees are the comma-separated numbers built in
        // onClick.
        params.put("inviterno", Contants.USERNO + "");
        params.put("beinviternos", beinviters);
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("merchantno", merchantno);
        params.put("orders", orders);
        params.put("bookingTime", unixTimeSeconds+"");
        params.put("courseInfo", courseInfo);
        params.put("merchantInfo", merchantInfo);
        // mertchantType is "1" only for type 3 and "0" otherwise.
        params.put("mertchantType", courtType);

        showHud(true);
        OkHttpUtils.post("https://api.booking.example/golf/my/aboutball/batchInvite").params(params).execute(new AbsCallback<GolfAboatBallBean>() {
            @Override
            public GolfAboatBallBean parseNetworkResponse(Response response) throws Exception {
                GolfAboatBallBean bean = null;
                // Any status other than 200 gives null, and onResponse then only hides the
                // progress.
                if (response.code() == 200) {
                    String json = response.body().string();
                    bean = getGson().fromJson(json, GolfAboatBallBean.class);
                }
                return bean;
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                showHud(false);
                // The button field is null after unbinding, so a late failure does not touch the
                // UI.
                if (btnAboutTheBallCommit != null) {
                    // The next submit rebuilds both lists from the ticked rows.
                    list.clear();
                    mResultList.clear();
                    btnAboutTheBallCommit.setEnabled(true);
                    if (response != null) {
                        // For 400 the body is parsed for the server's message and shown in a
                        // dialog; a 400 without data (an expired login) and other error codes
                        // only re-enable the button.
                        if (response.code() == 400) {
                            String json = null;
                            try {
                                json = response.body().string();
                                GolfAboatBallBean golfAboatBallBean = getGson().fromJson(json, GolfAboatBallBean.class);
                                if (golfAboatBallBean != null && golfAboatBallBean.getData() != null) {
                                    String msg = golfAboatBallBean.getData().getMsg();
                                    showMaterialDialogOneBtn(msg,getString(R.string.confirm));
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }

                        }
                    }
                }
            }

            @Override
            public void onResponse(boolean isFromCache, GolfAboatBallBean golfAboatBallBean, Request request, @Nullable Response response) {
                showHud(false);
                // textTitle doubles as the check that the views are still bound.
                if (golfAboatBallBean != null && textTitle!=null) {
                    int code = golfAboatBallBean.getCode();
                    String msg = golfAboatBallBean.getData().getMsg();

                    switch (code) {
                        // 116001 shows the server's message and leaves the screen open.
                        case 116001:
                            showMaterialDialogOneBtn(msg,getString(R.string.confirm));
                            break;
                        // 0 shows the message, returns mResultList with result code 102 and closes
                        // the screen.
                        case 0:
                            ToastUtil.showToast(mContext,msg,false);
                            Bundle data = new Bundle();
                            data.putSerializable("list", mResultList);
                            intent = new Intent();
                            intent.putExtras(data);
                            setResult(102, intent);
                            finish();
                            break;
                    }

                }
            }
        });
    }

    /**
     * Returns the negation of its argument. The parameter shadows the field, so the caller has to
     * assign the result.
     */
    private boolean choseSelect(boolean isAdd) {
            isAdd = !isAdd;
            return isAdd;

    }

    /**
     * Handles a row tap in either list. A row that is not ticked is added, either right away or
     * after a dialog, unless the type's cap has been reached. A row that is ticked is unticked,
     * except for type 2 when players were preselected.
     */
    private void setInviteData(int position, final ArrayList<ClubMyFriendBean.ClubFriendBean> myList, int myType) {
        isAdd = true;

        int check = myList.get(position).getIsCheck();
        switch (type) {
            case 1:
                // Example for type 1: mIntList is [-1] and three rows are added, so its size is 4.
                // A fourth tap then leaves isAdd false and nothing is added.
                if (mIntList.size() == 4) {
                    isAdd = choseSelect(isAdd);
                }
                break;
            case 2:
                if (mIntList.size() == 3) {
                    isAdd = choseSelect(isAdd);
                }
                break;
            case 3:
                break;
        }

        if (check == 0) {
            if (isAdd) {
                // Type 1 adds the row without asking.
                if (type == 1) {
                    if (myType == 0) {
                        sendData(position,mClubMyFriendList, myType);
                    }else {
                        sendData(position,mClubMyGoodFriendList, myType);
                    }

                }else {
                    // Other types ask first. The cancel callback adds the row through sendData.
                    dialog = DialogUtil.getInstance().setdata(mContext, "是否邀请", new DialogUtil.ConfrimCall() {
                                @Override
                                public void confirmCall() {
                                    dialog.dismiss();
                                    // The confirm callback only does something when the row is
                                    // ticked at that moment, and in that case it unticks the row
                                    // and removes it from the grid.
                                    if (myList.get(position).getIsCheck() == 1) {
                                        myList.get(position).setIsCheck(0);
                                        // mIntList.get(i) is an Integer, so the call resolves to
                                        // remove(Object) and drops the first equal value, not
                                        // index i. For example, with [-1, 5] and position 5,
                                        // mNewList loses index 1 and mIntList loses 5.
                                        for (int i = 0; i < mIntList.size(); i++) {
                                            if (position == mIntList.get(i)) {
                                                mNewList.remove(mNewList.get(i));
                                                mIntList.remove(mIntList.get(i));
                                            }
                                        }
                                        mAdapter.SetNotify(mContext, mNewList);
                                        if (myType == 0) {
                                            mAboutBallFriendAdapter.SetNotify(mContext, myList);
                                        }else {
                                            mClubAboutBallFriendGoodAdapter.SetNotify(mContext, myList);
                                        }

                                    }
                                }
                            }, new DialogUtil.CannelCall() {
                        @Override
                        public void cancelCall() {
                            dialog.dismiss();
                            if (myType == 0) {
                                sendData(position,mClubMyFriendList, myType);
                            }else {
                                sendData(position,mClubMyGoodFriendList, myType);
                            }
                        }
                    }, "是", "否");
                }
            }
        } else {
            switch (type) {
                default:
                case 1:
                    // 取消选中
                    myList.get(position).setIsCheck(0);
                    // Same paired removal as in the confirm callback: the mNewList entry at the
                    // matching index is removed together with the position value.
                    for (int i = 0; i < mIntList.size(); i++) {
                        if (position == mIntList.get(i)) {
                            mNewList.remove(mNewList.get(i));
                            mIntList.remove(mIntList.get(i));
                        }
                    }
                    mAdapter.SetNotify(mContext, mNewList);
                    if (myType == 0) {
                        mAboutBallFriendAdapter.SetNotify(mContext, myList);
                    }else {
                        mClubAboutBallFriendGoodAdapter.SetNotify(mContext, myList);
                    }
                    break;
                case 2:
                    // Type 2 with preselected players refuses to untick and only shows a waiting
                    // message.
                    if (mGridList.size() != 0) {
                        showMaterialDialogOneBtn(getString(R.string.send_about_ball_wait),getString(R.string.ok));
                    } else {
                        myList.get(position).setIsCheck(0);
                        for (int i = 0; i < mIntList.size(); i++) {
                            if (position == mIntList.get(i)) {
                                mNewList.remove(mNewList.get(i));
                                mIntList.remove(mIntList.get(i));
                            }
                        }
                        mAdapter.SetNotify(mContext, mNewList);
                        if (myType == 0) {
                            mAboutBallFriendAdapter.SetNotify(mContext, myList);
                        }else {
                            mClubAboutBallFriendGoodAdapter.SetNotify(mContext, myList);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows a single-button dialog with fade animations; the button only dismisses it.
     */
    private void showMaterialDialogOneBtn(String content, String btnText) {
        final FadeEnter mBasIn = new FadeEnter();
        final FadeExit mBasOut = new FadeExit();
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.btnNum(1).content(content).btnText(btnText).showAnim(mBasIn)
                .dismissAnim(mBasOut).show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();

                    }
                });
    }

    /**
     * 1.生成order
     * @return
     */
    private String getOrders(GolfReserveToOrderBean golfReserveToOrderBean, ArrayList<AboutTheBallBean> users) {
        // The first order is for Contants.USERNO, who is both payer and user. It has an entry for
        // the hole and one for each of cart, caddie and catering that is present, and every entry
        // is created with 1 as its first argument.
        List<GolfOrdersBean> orders = new ArrayList<>();
        GolfOrdersBean golfOrdersBean = new GolfOrdersBean();
        List<GolfOrdersBean.ProarrayBean> proarray  = new ArrayList<>();
        golfOrdersBean.setPayer(Contants.USERNO);
        golfOrdersBean.setUserno(Contants.USERNO);
        proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getHoleProid()));
        if (golfReserveToOrderBean.getCartBean() != null) {
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCartBean().getProid()));
        }
        if (golfReserveToOrderBean.getCaddieBean() != null) {
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCaddieBean().getProid()));
        }
        if (golfReserveToOrderBean.getCateringBean() != null) {
            proarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCateringBean().getProid()));
        }
        golfOrdersBean.setProarray(proarray);
        orders.add(golfOrdersBean);


        // Each invitee gets the same products and pays for them. For example, with hole and cart
        // and two invitees, there are three orders of two entries each.
        for (int i = 0; i < users.size(); i++) {
            GolfOrdersBean bean = new GolfOrdersBean();
            bean.setUserno(users.get(i).getUserno());
            bean.setPayer(users.get(i).getUserno());
            List<GolfOrdersBean.ProarrayBean> noTreatProarray = new ArrayList<>();
            noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getHoleProid()));
            if (golfReserveToOrderBean.getCartBean() != null) {
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCartBean().getProid()));
            }
            if (golfReserveToOrderBean.getCaddieBean() != null) {
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCaddieBean().getProid()));
            }
            if (golfReserveToOrderBean.getCateringBean() != null) {
                noTreatProarray.add(new GolfOrdersBean.ProarrayBean(1, golfReserveToOrderBean.getCateringBean().getProid()));
            }
            bean.setProarray(noTreatProarray);
            orders.add(bean);
        }


        // The whole order list is serialized as one JSON array and sent as the "orders" parameter.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(orders);

    }
}
