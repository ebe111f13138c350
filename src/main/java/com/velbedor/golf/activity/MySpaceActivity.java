/*
 * Shows one user's profile space: a header with avatar, background, follow and fan counts and
 * signature, plus data and dynamic tabs hosted as fragments in llayout_my_space_new. init reads
 * the space type and user number from the intent, builds both fragments and starts getData. The
 * network callback stores the parsed bean and posts message 0. handleMessage then fills the header
 * and clicks the tab that count points at, which runs changeTab. Pull-to-refresh and load-more
 * reach the dynamic fragment by broadcast, and the fragment answers through userDataDynamicCall.
 */
package com.velbedor.golf.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.bean.UserDetailBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.ClubFragment;
import com.velbedor.golf.fragment.DynamicSpaceFragment;
import com.velbedor.golf.fragment.SpaceDataFragment;
import com.velbedor.golf.inter.DySpaceBackListener;
import com.velbedor.golf.inter.DySpaceListener;
import com.velbedor.golf.inter.UserDataDynamicListener;
import com.velbedor.golf.utils.BasePopWindow;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.DoubleClickUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("ALL")
public class MySpaceActivity extends BaseActivity implements Handler.Callback, BasePopWindow.CancelCall, BasePopWindow.LayoutCall, DoubleClickUtil.OnDoubleClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, UserDataDynamicListener, DySpaceListener, ScrollViewFinal.ScrollViewListener {

    @Bind(R.id.img_my_space_head)
    CircleImageView imgMySpaceHead;
    /**
     * 关注数
     */
    @Bind(R.id.text_my_space_attention_count)
    TextView textMySpaceAttentionCount;
    /**
     * 粉丝数
     */
    @Bind(R.id.text_my_space_fans_count)
    TextView textMySpaceFansCount;
    /**
     * 个性签名
     */
    @Bind(R.id.text_my_space_sign)
    TextView textMySpaceSign;
    @Bind(R.id.llayout_my_space_data)
    MyLinerLayoutWidget llayoutMySpaceData;
    @Bind(R.id.llayout_my_space_dynamic)
    MyLinerLayoutWidget llayoutMySpaceDynamic;
    private ArrayList<MyLinerLayoutWidget> lin;
    @Bind(R.id.scroll_my_space)
    ScrollViewFinal scrollMySpace;
    @Bind(R.id.swipe_my_space)
    SwipeRefreshLayoutFinal swipeMySpace;

    public String TAG = "MySpaceActivity";
    /**
     * 1:自己的空间    2:好友空间    3:关注空间
     */
    private int type;
    @Bind(R.id.text_my_spcace_title)
    TextView textMySpcaceTitle;
    @Bind(R.id.llayout_my_space_title)
    LinearLayout llayoutMySpaceTitle;
    @Bind(R.id.iv_my_spcace_right)
    ImageView ivMySpcaceRight;
    @Bind(R.id.text_my_spcace_right)
    TextView textMySpcaceRight;
    private Intent Intent;
    /**
     * 当前标签页  1:资料  2:动态
     */
    private int mytype;
    private UserDetailBean bean;
    @Bind(R.id.llayout_myspace_main)
    LinearLayout llayoutMyspaceMain;
    private PopupWindow popupWindow;
    public int postion;
    @Bind(R.id.llayout_my_space_add)
    LinearLayout llayoutMySpaceAdd;
    @Bind(R.id.img_my_space_bac)
    ImageView mImgMySpaceBac;
    @Bind(R.id.llayout_my_space_head)
    LinearLayout llayoutMySpaceHead;
    @Bind(R.id.llayout_my_space_guanzhu)
    LinearLayout llayoutMySpaceGuanzhu;
    @Bind(R.id.rlayout_my_space_main)
    RelativeLayout rlayoutMySpaceMain;

    /**
     * Tab to open after data loads: 1 is data, 2 is dynamic. onActivityResult also overwrites it
     * with the count extra from request 104, and backResult broadcasts whatever it holds.
     */
    private int count;
    DBUtils dbUtils;
    /**
     * Built with this activity as its Handler.Callback on the thread that creates the activity.
     * Messages posted from network callbacks are therefore handled in handleMessage on the main
     * thread.
     */
    private Handler handler = new Handler(this);
    @Bind(R.id.llayout_my_space_new)
    LinearLayout llayoutMySpaceNew;
    @Bind(R.id.llayout_my_space_main)
    LinearLayout llayoutMySpaceMain;
    @Bind(R.id.llayout_my_spcace_title)
    LinearLayout llayoutMySpcaceTitle;
    /**
     * 图片的高度
     */
    private int imageHeight;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_space;
    }

    @Override
    protected void init() {
        // 动态空间fragment
        dynamicSapceFragment = new DynamicSpaceFragment();
        // 空间数据添加
        spaceDataFragment = new SpaceDataFragment();

        // The list order fixes the indices changeTab expects: 0 is the dynamic fragment and 1 the
        // data fragment.
        fragments=  new ArrayList<Fragment>();
        fragments.add(dynamicSapceFragment);
        fragments.add(spaceDataFragment);

        dynamicSapceFragment.setListener(this);
        dynamicSapceFragment.setDySpaceListener(this);

        dbUtils=DBUtils.getInstance(mContext);
        newstringlist = new ArrayList<>();
        // A missing "type" extra gives -1, which matches no case, so the title keeps its layout
        // text and the add bar stays visible. A missing "userno" is converted to the text "-1".
        type = getIntent().getIntExtra("type", -1);
        userno = getIntent().getIntExtra("userno", -1)+"";
        // The user number is published in the static Contants.SPACEUSERNO before any request is
        // sent.
        Contants.SPACEUSERNO=userno;
        switch (type) {
            case 1:
                // 用户自己的空间
                llayoutMySpaceAdd.setVisibility(View.GONE);
                textMySpcaceTitle.setText(getString(R.string.myspcace));
                break;
            case 2:
                // 用户，好友空间
                username = getIntent().getStringExtra("name");
                textMySpcaceTitle.setText(String.format("%s空间", username));
                break;
            case 3:
                // 用户，关注空间
                llayoutMySpaceAdd.setVisibility(View.GONE);
                break;
        }


        // Contants.USERTYPE is set to 2 every time this screen opens, whatever the space type.
        Contants.USERTYPE = 2;

        textMySpcaceRight.setTextColor(Color.WHITE);
        ivMySpcaceRight.setVisibility(View.VISIBLE);
        ivMySpcaceRight.setImageResource(R.mipmap.nav_icon_threedot_ff);

        llayoutMySpaceData.setname(getString(R.string.data));
        llayoutMySpaceDynamic.setname(getString(R.string.dynamic));
        lin = new ArrayList<>();
        lin.add(llayoutMySpaceData);
        lin.add(llayoutMySpaceDynamic);
        TitleUtil.setcolorandhide(lin);
        TitleUtil.setcolorandhide(lin);
        TitleUtil.setitem(llayoutMySpaceDynamic);
        // Starting at 2 makes the first handleMessage open the dynamic tab.
        count = 2;

        // This HUD is hidden again by userDataDynamicCall(1) or by the error path of getData. A
        // successful profile load alone does not hide it.
        showHud(true);

        // The request is asynchronous and its result comes back through the handler. init runs on
        // the main thread, so the listeners below are in place before any view is filled.
        getData();
        initListeners();
    }


    public String username;
    private String userno;
    // 用户信息对象
    private UserDetailBean.InfoBean infoBean;

    public UserDetailBean.InfoBean getInfoBean() {
        return infoBean;
    }
    public   void setInfoBean(UserDetailBean.InfoBean infoBean){
        this.infoBean=infoBean;
    }
//    动态空间fragment
    public DynamicSpaceFragment dynamicSapceFragment;

    //    空间数据fragment
    public SpaceDataFragment spaceDataFragment;

    /**
     * Message 0 fills the header from infoBean and bean. Message 11 hands the failed response kept
     * in newResponse to DynamicErollUtil.loginAgain. Returning true marks every message as
     * handled, including unknown what values.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what){
            case 0:
        /*更新头像*/
                if (infoBean!=null){
                    // A null avatar leaves the image untouched and an empty one shows the default
                    // avatar. Any other value is loaded by Picasso, with the default as
                    // placeholder and error image.
                    if (infoBean.getUsers().getAvatar()!=null){
                        if (infoBean.getUsers().getAvatar().equals("")) {
                            imgMySpaceHead.setImageResource(R.mipmap.img_man_180x180);
                        } else {
                            Picasso.with(mContext).load(infoBean.getUsers().getAvatar()).error(R.mipmap.img_man_180x180).placeholder(R.mipmap.img_man_180x180).into(imgMySpaceHead);
                        }

                    }
                    // 更新我的空间背景图
                    if(!TextUtils.isEmpty(Contants.BACIMG)){
                        // The background URL comes from the static Contants.BACIMG, not from this
                        // user's response. When it is empty, the layout's own image stays.
                        Picasso.with(mContext).load(Contants.BACIMG).error(R.mipmap.wd_img_backgrround).placeholder(R.mipmap.wd_img_backgrround).into(mImgMySpaceBac);
                    }
                    Contants.DYUSERNO=userno;
                    // Counts, signature and the tab click need bean as well as infoBean. bean is
                    // set while parsing and infoBean in onResponse, both from the same reply.
                    if (bean!=null){
                        textMySpaceAttentionCount.setText(String.valueOf(bean.getSubscribe()));
                        textMySpaceFansCount.setText(String.valueOf(bean.getFans()));

                        /*更新个性签名*/
                        textMySpaceSign.setText(infoBean.getSign());

                        // The click goes through onClick, so it also switches the fragment and the
                        // load-more state. A count of 0 left by request 104 matches neither case,
                        // and the current tab stays as it is.
                        switch (count) {
                            case 1:
                                llayoutMySpaceData.callOnClick();
                                break;
                            case 2:
                                llayoutMySpaceDynamic.callOnClick();
                                break;
                        }
                    }
                }
                break;
            case 11:
                // newResponse may be null here, because onError can be called without a response.
                DynamicErollUtil.loginAgain(newResponse,mContext,this);
                break;
        }
        return true;
    }


    private void initListeners() {
        swipeMySpace.setOnRefreshListener(this);
        scrollMySpace.setOnLoadMoreListener(this);
        scrollMySpace.setHasLoadMore(true);
        scrollMySpace.setHasLoadMore(true);
        // The header height is known only after layout, so it is read in a one-shot global layout
        // listener. The scroll listener is attached only then, so onScrollChanged never runs while
        // imageHeight is still 0.
        ViewTreeObserver vto=rlayoutMySpaceMain.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps later layout passes from measuring again and
                // re-registering the scroll listener.
                rlayoutMySpaceMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 布局完成后取得顶部区域的高度
                imageHeight = rlayoutMySpaceMain.getHeight();
                scrollMySpace.setScrollViewListener(MySpaceActivity.this);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
    @SuppressLint("CommitTransaction")
    @OnClick({R.id.llayout_my_space_data, R.id.llayout_my_space_dynamic,R.id.btn_my_spcace_left,R.id.llayout_my_space_title,R.id.iv_my_spcace_right,R.id.text_my_spcace_right,R.id.img_my_space_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_my_spcace_left:
                MySpaceActivity.this.finish();
                break;
//            点击导航栏
            case R.id.llayout_my_space_title:
                /** 注册双击事件 */
                DoubleClickUtil.registerDoubleClickListener(llayoutMySpaceTitle, MySpaceActivity.this);
                break;
//                点击导航栏更多按钮
            case R.id.iv_my_spcace_right:
//                弹出popwiondow
                if (type == 2 && bean != null) {
                    // A friend's space (type 2) builds its menu from bean.getCount(): 0 offers
                    // follow, and 1 offers unfollow and edit remark. Any other count gives an
                    // empty list. The own space (type 1) offers edit data, and type 3 gets no
                    // popup.
                    stringlist = new ArrayList<>();
                    stringlist.clear();
                    switch (bean.getCount()) {
                        case 0:
                            stringlist.add(getString(R.string.addfollow));
                          break;
                        case 1:
                            stringlist.add(getString(R.string.delfollow));
                            stringlist.add("修改备注");
                            break;

                    }
                    popupWindow = BasePopWindow.getInstance().putdata(mContext, stringlist, llayoutMyspaceMain, MySpaceActivity.this, MySpaceActivity.this);
                } else if (type == 1) {
                    stringlist = new ArrayList<>();
                    stringlist.add(getString(R.string.editdata));
                    popupWindow = BasePopWindow.getInstance().putdata(mContext, stringlist, llayoutMyspaceMain, MySpaceActivity.this, MySpaceActivity.this);
                }
                break;

            //            动态空间
            case R.id.llayout_my_space_dynamic:
                // The dynamic tab turns load-more on and sets mytype 2, so refresh and load-more
                // are forwarded to the dynamic fragment. changeTab(0) shows that fragment.
                scrollMySpace.setNoLoadMoreHideView(true);
                scrollMySpace.setHasLoadMore(true);
                llayoutMySpaceDynamic.setFocusable(true);
                llayoutMySpaceDynamic.setFocusableInTouchMode(true);
                llayoutMySpaceDynamic.requestFocus();
                mytype = 2;
                count = 2;
                TitleUtil.setcolorandhide(lin);
                TitleUtil.setitem(llayoutMySpaceDynamic);
                changeTab(0);
                break;
//                空间数据添加
            case R.id.llayout_my_space_data:
                // The data tab turns load-more off and sets mytype 1, so pull-to-refresh only
                // stops the spinner. changeTab(1) shows the data fragment.
                scrollMySpace.setNoLoadMoreHideView(true);
                scrollMySpace.setHasLoadMore(false);
                mytype = 1;
                count = 1;
                TitleUtil.setcolorandhide(lin);
                TitleUtil.setitem(llayoutMySpaceData);
                changeTab(1);


                break;


        }

    }


    public ArrayList<String> stringlist;
    public ArrayList<String> newstringlist;
    /**
     * 取消按钮
     *
     * @param v
     */
    @Override
    public void cilk(View v) {
        popupWindow.dismiss();
    }

    /**
     * 弹窗条目单击事件
     *
     * @param v
     */
    @Override
    public void itemsClik(View v) {
        // The clicked item's tag is parsed as an integer, so a non-numeric tag throws
        // NumberFormatException. The same number means different actions depending on type.
        postion = Integer.valueOf(v.getTag().toString());



        // In the own space, item 0 first asks for camera and storage permissions. Only when they
        // are granted does it open UserDataActivity with infoBean, expecting request code 104. A
        // denial does nothing.
        if (type == 1) {
            switch (postion) {
                case 0:
                    Acp.getInstance(getApplicationContext()).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    Bundle data=new Bundle();
                                    data.putSerializable("bean", infoBean);
                                    Intent = new Intent(mContext, UserDataActivity.class);
                                    Intent.putExtras(data);
                                    MySpaceActivity.this.startActivityForResult(Intent, 104);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }
                            });




                    break;
            }
        } else {
            // In other spaces, item 0 toggles following through postData. Item 1 opens
            // ModifyRemarkActivity for this user under the "tagetNo" extra.
            switch (postion) {
                // 关注或取消关注
                case 0:
                    postData();
                    break;
                    case 1:
                        Intent=new Intent(mContext,ModifyRemarkActivity.class);
                        Intent.putExtra("tagetNo",userno);
                        startActivity(Intent);
                        break;
            }
        }


        // The popup closes at once, before the permission request or network call started above
        // has finished.
        popupWindow.dismiss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped, so a late network result cannot update the views
        // of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    private Response newResponse;

    /**
     * Requests the profile for userno with the access token. With REQUEST_FAILED_READ_CACHE, a
     * failed request falls back to the reply cached under the key TAG.
     */
    private void getData() {
        OkHttpUtils.get(Url.INFO)
                .tag(mContext)
                .cacheKey(TAG)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target",userno)
                .params("page","0")
                .execute(new AbsCallback<UserDetailBean>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse=response;
                        showHud(false);
                        // On failure the HUD is hidden, and message 11 routes the response to
                        // loginAgain on the main thread.
                        handler.sendEmptyMessage(11);
                    }

                    @Override
                    public UserDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // bean is stored while parsing, so handleMessage, postData and
                        // setSpaceCall all read the latest profile from this field.
                        bean = getGson().fromJson(data, UserDetailBean.class);
                        return bean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDetailBean userDetailBean, Request request, @Nullable Response response) {
                        if (userDetailBean!=null){
                            infoBean =userDetailBean.getInfo();
                            // Contants.MYSAPCECOUNT receives the follow state. The header itself
                            // is filled later, in handleMessage, through message 0.
                            Contants.MYSAPCECOUNT=userDetailBean.getCount();
                            handler.sendEmptyMessage(0);
                            /*动态*/
                            TitleUtil.setcolorandhide(lin);
                            TitleUtil.setitem(llayoutMySpaceDynamic);
                        }
                        else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                    }
                });


    }

    @Override
    public void OnSingleClick(View v) {
    }
    @Override
    public void OnDoubleClick(View v) {
        // A double tap on the title scrolls the page back to the top.
        scrollMySpace.fullScroll(View.FOCUS_UP);
    }

    /**
     * Returning from request 104 stores its count extra in the tab field count, or -1 if absent,
     * and reloads only when it is 0. Result code 9 reloads for any request, with or without data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 104:
                    count = data.getIntExtra("count", -1);
                    if (count==0)
                        getData();
                    break;
            }
        }
        if (resultCode==9){
            getData();
        }
    }

    /**
     * mytype 1 has nothing to reload, so its spinner stops at once. mytype 2 re-enables load-more
     * and broadcasts the dynamic_reciver action with type 1. That spinner stops when the fragment
     * answers through userDataDynamicCall(1). Before any tab has opened, mytype is 0 and neither
     * case runs.
     */
    @Override
    public void onRefresh() {

        switch (mytype) {
            case 1:
                if (swipeMySpace!=null){

                    swipeMySpace.onRefreshComplete();
                }

                break;
//            刷新动态数据
            case 2:
                if (scrollMySpace!=null)
                    scrollMySpace.setHasLoadMore(true);
                Intent=new Intent(getString(R.string.dynamic_reciver));
                Intent.putExtra("type",1);
                sendBroadcast(Intent);
                break;
        }

    }

    /**
     * Only the dynamic tab pages. It broadcasts the same action with type 2 and waits for
     * userDataDynamicCall(2).
     */
    @Override
    public void loadMore() {
        switch (mytype) {
            case 2:
                Intent=new Intent(getString(R.string.dynamic_reciver));
                Intent.putExtra("type",2);
                sendBroadcast(Intent);
                break;
        }
    }

    /**
     * 完成刷新
     *
     * @param type
     */
    @Override
    public void userDataDynamicCall(int type) {
        // After a page of load-more completes, load-more stays off until onRefresh or a click on
        // the dynamic tab turns it on again.
        switch (type) {
            case 1:
                if (swipeMySpace!=null)
                    swipeMySpace.onRefreshComplete();
                showHud(false);
                break;
            case 2:
                if (scrollMySpace!=null){
                    scrollMySpace.onLoadMoreComplete();
                    scrollMySpace.setHasLoadMore(false);
                }

                break;
        }
    }

    /**
     * 发送关注和取消关注的请求
     */

    private void postData() {
        showHud(true);
        OkHttpUtils.post("https://service.sample.example/golf/my/dynamic/subscribe")
                .headers(Contants.X_TOKEN,MyApplication.getInstance().Token)
                .params("target", userno+"")
                .execute(new AbsCallback<UserDataBean>() {
                             @Override
                             public UserDataBean parseNetworkResponse(Response response) throws Exception {
                                 String data = response.body().string();
                                 return getGson().fromJson(data, UserDataBean.class);
                             }

                             @Override
                             public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                                 super.onError(isFromCache, call, response, e);
                                 ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                                 showHud(false);
                             }

                             @Override
                             public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                                 if (userDataBean!=null){
                                     int code=userDataBean.getCode();
                                     if(code==0){
                                         // This local count hides the field count that backResult
                                         // later sends.
                                         int count = bean.getCount();//看是否关注
                                         DySpaceBackListener backListener = dynamicSapceFragment.getBackListener();
                                         switch (count) {
                                             case 0://未关注->关注

                                                 ToastUtil.showToast(mContext, getString(R.string.add_the_attention_success), false);
                                                 bean.setCount(1);
                                                 break;
                                             case 1://关注->未关注
                                                 ToastUtil.showToast(mContext, getString(R.string.cannel_the_attention_success), false);
                                                 bean.setCount(0);
                                                 break;
                                         }
                                         if(backListener!=null){
                                             backListener.backCall(bean.getCount());
                                         }
                                         if(bean.getCount() ==0){
                                             backResult();
                                         }
                                     }
                                     else {
                                         ToastUtil.showToast(mContext, getString(R.string.add_the_attention_fail), false);
                                     }
                                 }
                                 else {
                                     ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                                 }
                                 showHud(false);
                             }
                         }

                );
    }

    /**
     * 返回上一个页面的count
     */
    private void backResult() {
        // Broadcasts ClubFragment.UTS with type 1 and the field count, which holds the last tab
        // value (1 or 2) or the request 104 result. It also clears the static Contants.ISCLUB
        // flag.
        Intent intent = new Intent(ClubFragment.UTS);
        intent.putExtra("type", 1);
        intent.putExtra("count", count);
        sendBroadcast(intent);
        Contants.ISCLUB=false;
    }

    private Fragment mCurrentFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Fragments are tagged by class name, so after the activity is recreated the restored
     * instances are found and reused rather than adding copies from fragments. While
     * mCurrentFragment is null, any restored tab fragments are hidden so only the chosen one
     * shows. Example: the first changeTab(0) adds the dynamic fragment, changeTab(1) hides it and
     * adds the data fragment, and a later changeTab(0) only hides and shows.
     */
    private void changeTab(int type) {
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
        final Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(fragments.get(type).getClass().getName());
        Fragment fragment1 = fragment != null ? fragment : fragments.get(type);
        mCurrentFragment = fragment1;
        if (!fragment1.isAdded()) {
            ft.add(R.id.llayout_my_space_new, fragment1, fragment1.getClass().getName());
        } else {
            ft.show(fragment1);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved. Tab
        // switches can come from the asynchronous profile callback.
        ft.commitAllowingStateLoss();
    }

    /**
     * 修改关注数量
     * @param data
     */
    @Override
    public void setSpaceCall(int data) {
            // The dynamic fragment reports a changed follow state here. bean must already be
            // loaded, since it is written without a null check.
            bean.setCount(data);
    }



    /**
     * 滑动改变滑动颜色
     * @param scrollView
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */
    @Override
    public void onScrollChanged(ScrollViewFinal scrollView, int x, int y, int oldx, int oldy) {
        // 顶部标题栏开始是透明色
        if (y <= 0) {
            llayoutMySpcaceTitle.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (y > 0 && y <= imageHeight) {
            // Between the top and the header height, alpha grows as 255·y/imageHeight. With
            // imageHeight 400, y = 100 gives scale 0.25, alpha 63.75 and a cast of 63, while y =
            // 400 gives 255. Past the header the bar stays opaque.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            llayoutMySpcaceTitle.setBackgroundColor(Color.argb((int) alpha, 44, 205, 108));
        } else {
//            滑动到头后还是255.透明变了不变色了
            llayoutMySpcaceTitle.setBackgroundColor(Color.argb(255, 22, 205, 108));
        }

    }
}
