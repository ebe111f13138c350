/*
 * Shows one post together with its comments and likes, and lets the user comment, reply, delete
 * comments and page through them. After init creates the lists, initTitle sets up the two tabs and
 * the listeners. initData then reads the intent extras, and switchType creates the three adapters
 * and calls getInformationData. A successful detail load posts message 1, which rebuilds the
 * single header item, and then getData(0) loads the first page of comments; refresh reloads page 0
 * and load-more moves to the next page. Sending or deleting adjusts the shared count, which is
 * shown on the comments tab and returned to the caller on back. Most error callbacks store the raw
 * response and post message 11, which may redirect to login.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.DynamicAllAdapter;
import com.velbedor.golf.adapter.DynamicCommentsAdapter;
import com.velbedor.golf.adapter.DynamicZanAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DyNamicBean;
import com.velbedor.golf.bean.DyZanActivityBean;
import com.velbedor.golf.bean.DynamicCommentActivityBean;
import com.velbedor.golf.bean.DynamicCommentsBean;
import com.velbedor.golf.bean.DynamicCommentsDetailBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态详情
 */
public class DynamicCommentsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, DynamicZanAdapter.DyZanCall, DynamicCommentsAdapter.DyCommentCall, DialogUtil.CannelCall, DialogUtil.ConfrimCall, AdapterView.OnItemClickListener, TextWatcher {
    private String TAG = "DynamicCommentsActivity";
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
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.list_comments_content)
    NoScrollListview listCommentsContent;
    @Bind(R.id.llayoutDyComments)
    MyLinerLayoutWidget llayoutDyComments;
    @Bind(R.id.llayoutDyPraise)
    MyLinerLayoutWidget llayoutDyPraise;
    @Bind(R.id.list_comments_send)
    NoScrollListview listCommentsSend;
    @Bind(R.id.list_comments_zan)
    NoScrollListview listCommentsZan;
    @Bind(R.id.linearlayout_title)
    LinearLayout linearlayoutTitle;
    @Bind(R.id.edit_comment_content)
    EditText editCommentContent;
    @Bind(R.id.dynamic_comment_send)
    Button dynamicCommentSend;
    @Bind(R.id.llayout_comments_main)
    LinearLayout llayoutCommentsMain;
    @Bind(R.id.swipe_dynamic_newest_more)
    SwipeRefreshLayoutFinal swipeDynamicNewestMore;
    @Bind(R.id.scroll_dynamic_newest_more)
    ScrollViewFinal scrollDynamicNewestMore;
    @Bind(R.id.llayout_comments)
    LinearLayout llayoutComments;
    @Bind(R.id.llayout_comments_boom)
    LinearLayout llayoutCommentsBoom;
    /**
     * pages is the last comment page requested through refresh or load-more. count is the review
     * count shown on the comments tab and returned in the result. pos is the index of the comment
     * targeted for deletion, set in Call.
     */
    private int pages, count, pos;
    /**
     * dynamicid comes from the intent and defaults to -1 when missing. A non-null mReviewId makes
     * the next send a reply to that review; it is cleared after each send.
     */
    private Long dynamicid, mReviewId;
    /**
     * Holds the user number of the author whose comment is being replied to, sent as passiveuserno
     * together with mReviewId.
     */
    private int mUserno;
    /**
     * Holds exactly one header item after each successful detail load, because message 1 clears it
     * before adding.
     */
    private ArrayList<DyNamicBean> newList;
    private ArrayList<DynamicCommentsBean.DyCommentsBean> commentsList;
    private ArrayList<String> summarylist;
    private ArrayList<ArrayList<String>> addlist;
    private ArrayList<DyZanActivityBean.DyZanBean> zanList;
    /**
     * Holds the two tab widgets, so TitleUtil can reset both before one is highlighted.
     */
    private ArrayList<MyLinerLayoutWidget> lin;
    private String pdata, content, msgName;
    private int type, postion;
    private ArrayList<String> imgList;
    private DynamicCommentsAdapter dynamiCommentsAdapter;
    private DynamicAllAdapter adapter;
    private DynamicZanAdapter dynamicZanAdapter;
    private DyZanActivityBean pbean;
    private Dialog dialog;
    private KProgressHUD hub;
    /**
     * bean is assigned while the response is parsed. newBean is set in onResponse and read by
     * message 1 of the handler.
     */
    private DynamicCommentsDetailBean bean, newBean;
    private DynamicCommentsDetailBean.UserBean userBean;
    private ArrayList<DyNamicBean> List;
    /**
     * Shared by the error callbacks and message 11 of the handler. When two requests fail close
     * together, the later write is what the handler sees.
     */
    private Response newResponse;
    private DyNamicBean.UserBean newuserBean;
    /**
     * Created on the activity's thread, so its messages run on the main looper. Message 0 shows
     * msgName, message 1 rebuilds the header item from newBean, and message 11 handles a failed
     * request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 1:
                    // Clearing first keeps the header list at one item, even when the detail is
                    // reloaded from onActivityResult.
                    newList.clear();
                    DyNamicBean bean = new DyNamicBean();
                    bean.setSummary(newBean.getSummary());
                    bean.setZanCount(newBean.getZanCount());
                    bean.setViewCount(newBean.getViewCount());
                    // String concatenation turns the address into text, so a null address becomes
                    // the string "null".
                    bean.setAddress("" + newBean.getAddress());
                    bean.setCategory(newBean.getCategory());
                    bean.setCreatetime(newBean.getCreatetime());
                    bean.setDynamicid(newBean.getDynamicid());
                    bean.setImages(newBean.getImages());
                    bean.setReviewCount(newBean.getReviewCount());
                    //增加用户信息参数
                    userBean = newBean.getUser();
                    newuserBean = new DyNamicBean.UserBean();
                    if (userBean != null) {
                        newuserBean.setNickname(userBean.getNickname());
                        newuserBean.setAvatar(userBean.getAvatar());
                        newuserBean.setBirthday(userBean.getBirthday());
                        newuserBean.setUsertype(userBean.getUsertype());
                        newuserBean.setGrade(userBean.getGrade());
                        newuserBean.setGolfAge(userBean.getGolfAge());
                        newuserBean.setGolfAlmost(userBean.getGolfAlmost());
                        newuserBean.setUserno(userBean.getUserno());
                        // isNewUser becomes 1 only when the VIP proid equals this fixed value and
                        // 0 otherwise; when the user is missing it is not set at all.
                        if (newBean.getUser() != null) {
                            int proid = newBean.getUser().getVip().getProid();
                            if (proid == 1609224521) {
                                bean.setIsNewUser(1);
                            } else {
                                bean.setIsNewUser(0);
                            }
                        }
                    }
                    bean.setUser(newuserBean);
                    bean.setMyType(1);
                    newList.add(bean);
                    // This seeds count from the server. A successful send adds one and a
                    // successful delete subtracts one; for example, 5 becomes 6 after a send and
                    // the tab then reads "评论6".
                    count = bean.getReviewCount();
                    //设置数据以及UI显示
                    if (llayoutDyComments != null) {
                        llayoutDyComments.setname("评论" + bean.getReviewCount());
                        llayoutDyPraise.setname("赞" + bean.getZanCount());
                    }
                    adapter.SetNotify(mContext, newList);
                    break;
                case 11:
                    // A null response means no HTTP reply arrived, such as a connection failure,
                    // so only the generic network-error toast is shown.
                    if (newResponse == null) {
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    } else {
                        // Only status 400 is inspected; other status codes produce no message. The
                        // body can be read only once, so the error text is taken here.
                        if (newResponse.code() == 400) {
                            try {
                                String err = newResponse.body().string();
                                ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                                // When the error body's code is 102001, the toast asks the user to
                                // log in again and LoginActivity is opened with index 14 and
                                // request code 101.
                                if (errorBean != null && errorBean.getCode() == 102001) {
                                    ToastUtil.showToast(mContext, getString(R.string.restart_login), false);
                                    //重新登录
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    intent.putExtra("index", 14);
                                    startActivityForResult(intent, 101);
                                }
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }
    };

    public Long getDynamicid() {
        return dynamicid;
    }

    public void setDynamicid(Long dynamicid) {
        this.dynamicid = dynamicid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages keeps handleMessage from touching views or lists after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comments;
    }

    @Override
    protected void init() {
        summarylist = new ArrayList<>();
        addlist = new ArrayList<>();
        newList = new ArrayList<>();
        commentsList = new ArrayList<>();
        zanList = new ArrayList<>();
        lin = new ArrayList<>();
        Contants.USERTYPE = 1;
        initTitle();
        // The lists must exist before initTitle, because the simulated tab click inside it reads
        // commentsList.
        initData();
    }

    private void initTitle() {
        textTitle.setText("动态详情");
        llayoutDyComments.setname("评论");
        llayoutDyPraise.setname("赞");
        lin.add(llayoutDyComments);
        lin.add(llayoutDyPraise);
        TitleUtil.setcolorandhide(lin);
        TitleUtil.setitem(llayoutDyComments);
        //首次默认点击评论去设置
        llayoutDyComments.callOnClick();
        swipeDynamicNewestMore.setOnRefreshListener(this);
        scrollDynamicNewestMore.setOnLoadMoreListener(this);
        // Enables the load-more trigger, which calls loadMore when the scroll view reaches its
        // end.
        scrollDynamicNewestMore.setHasLoadMore(true);
        editCommentContent.addTextChangedListener(this);
    }

    private void initData() {
        // These lists replace the instances made in init. switchType creates the adapters
        // afterwards, so each adapter starts with these new lists.
        newList = new ArrayList<>();
        zanList = new ArrayList<>();
        commentsList = new ArrayList<>();
        // Missing extras fall back to -1; a missing dynamicid is then sent to the server as "-1".
        postion = getIntent().getIntExtra("postion", -1);
        type = getIntent().getIntExtra("type", -1);                                                 //动态类型
        dynamicid = getIntent().getLongExtra("dynamicid", -1);                                      //动态ID
        switchType();
    }

    private void switchType() {
        // Each adapter receives the activity's list at construction. Later code that replaces
        // zanList or commentsList passes the new list through SetNotify.
        adapter = new DynamicAllAdapter(mContext, newList, R.layout.item_dynamic_all);
        listCommentsContent.setAdapter(adapter);
        dynamicZanAdapter = new DynamicZanAdapter(mContext, zanList, R.layout.item_zan, this);
        listCommentsZan.setAdapter(dynamicZanAdapter);
        dynamiCommentsAdapter = new DynamicCommentsAdapter(mContext, commentsList, R.layout.item_comments, this);
        listCommentsSend.setAdapter(dynamiCommentsAdapter);
        listCommentsSend.setOnItemClickListener(this);
        // This HUD is hidden by getData's callbacks after a successful detail load, or by the
        // detail request's error callback.
        showHud(true);
        getInformationData();
    }

    @OnClick({R.id.rllayout_base_back, R.id.llayoutDyComments, R.id.llayoutDyPraise, R.id.dynamic_comment_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                // backResult must run before finish, so the caller receives the "size" extra with
                // the current count.
                backResult();
                finish();
                TitleUtil.setcolorandhide(lin);
                break;
            case R.id.llayoutDyComments:
                TitleUtil.setcolorandhide(lin);
                TitleUtil.setitem(llayoutDyComments);
                listCommentsSend.setVisibility(View.VISIBLE);
                listCommentsZan.setVisibility(View.GONE);
                // The comments tab decides on the placeholder from the list already loaded,
                // without a request. The likes tab below fetches again on every click.
                if (commentsList == null || commentsList.size() == 0) {
                    llayoutComments.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutComments, mContext, "暂无评论数据");
                } else {
                    llayoutComments.setVisibility(View.GONE);
                }
                break;
            case R.id.llayoutDyPraise:
                TitleUtil.setcolorandhide(lin);
                TitleUtil.setitem(llayoutDyPraise);
                listCommentsSend.setVisibility(View.GONE);
                listCommentsZan.setVisibility(View.VISIBLE);
                getPraiseData();
                break;
            case R.id.dynamic_comment_send:
                // Trimming makes input made only of whitespace count as empty.
                content = editCommentContent.getText().toString().trim();
                if (content.length() > 0) {
                    // getSendData reads content and mReviewId while building its parameters,
                    // before it returns. Clearing mReviewId right afterwards therefore still sends
                    // the reply fields once.
                    getSendData();
                    mReviewId = null;
                    editCommentContent.setHint("说点什么吧");
                } else {
                    ToastUtil.showToast(mContext, "回复内容不能为空", false);
                }
                // The keyboard toggle and the text reset run whether or not anything was sent.
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing the text fires onTextChanged, which sets the send button back to its
                // empty colour.
                editCommentContent.setText("");
                break;
        }
    }

    //获取赞列表
    public void getPraiseData() {
        showHud(true);
        OkHttpUtils.get("https://api.golf-service.example/golf/my/dynamic/showZan")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("dynamicid", dynamicid + "")
                .execute(new AbsCallback<DyZanActivityBean>() {
                    @Override
                    public DyZanActivityBean parseNetworkResponse(Response response) throws Exception {
                        // The raw body is kept in pdata and parsed into pbean, which is also
                        // returned to onResponse.
                        pdata = response.body().string();
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        pbean = gson.fromJson(pdata, DyZanActivityBean.class);
                        return pbean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, DyZanActivityBean dyZanActivityBean, Request request, @Nullable Response response) {
                        if (dyZanActivityBean != null) {
                            // zanList now refers to the server's list, which may be null. The tab
                            // label counts its entries, with null counted as zero; for example, 3
                            // likes give "赞3".
                            zanList = dyZanActivityBean.getData();
                            dynamicZanAdapter.SetNotify(mContext, zanList);
                            llayoutDyPraise.setname("赞" + (zanList == null ? 0 : zanList.size()));
                            //设置空数据提示
                            if (llayoutComments != null) {
                                if (zanList == null || zanList.size() == 0) {
                                    llayoutComments.setVisibility(View.VISIBLE);
                                    AndroidUtil.setNoContent(llayoutComments, mContext, "暂无点赞数据");
                                } else {
                                    llayoutComments.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // With no parsed body the label is reset to zero, and the placeholder
                            // visibility is left unchanged.
                            llayoutDyPraise.setname("赞0");
                        }
                        showHud(false);
                    }
                });
    }

    //评论
    public void getSendData() {
        // myType 1 posts a top-level comment. When mReviewId is set, the type becomes 2 and
        // passivereviewid and passiveuserno identify the comment being answered.
        int myType = 1;
        HttpParams params = new HttpParams();
        params.put("dynamicid", dynamicid + "");
        params.put("content", content);
        //封装用户id以及回复类型
        if (mReviewId != null) {
            params.put("passivereviewid", mReviewId + "");
            params.put("passiveuserno", mUserno + "");
            myType = 2;
            params.put("type", myType + "");
        } else {
            params.put("type", myType + "");
        }
        showHud(true);
        OkHttpUtils.post("https://api.golf-service.example/golf/my/dynamic/review")
                .params("accessToken", MyApplication.getInstance().Token)
                .params(params)
                .execute(new AbsCallback<DynamicCommentActivityBean>() {
                    @Override
                    public DynamicCommentActivityBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, DynamicCommentActivityBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, DynamicCommentActivityBean dynamicCommentActivityBean, Request request, @Nullable Response response) {
                        // Only code 0 counts as success. The label is increased locally and page 0
                        // is reloaded, so the new comment appears without a full detail reload.
                        if (dynamicCommentActivityBean != null && dynamicCommentActivityBean.getCode() == 0) {
                            ToastUtil.showToast(mContext, "发送成功", false);
                            count++;
                            llayoutDyComments.setname("评论" + count);
                            getData(0);
                        } else {
                            ToastUtil.showToast(mContext, "发送失败", false);
                        }
                        showHud(false);
                    }
                });
    }

    //获取数据
    public void getData(int pages) {
        // The parameter shadows the pages field, so the callbacks below decide between refresh and
        // load-more from the page passed in, not from the field.
        String page = String.valueOf(pages);
        OkHttpUtils.get("https://api.golf-service.example/golf/my/dynamic/show_review")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("dynamicid", dynamicid + "")
                .params("pages", page)
                .execute(new AbsCallback<DynamicCommentsBean>() {
                    @Override
                    public DynamicCommentsBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, DynamicCommentsBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                        // An error on page 0 stops the refresh spinner, and an error on any later
                        // page stops the load-more indicator.
                        if (pages == 0 && swipeDynamicNewestMore != null) {
                            swipeDynamicNewestMore.onRefreshComplete();
                        } else if (pages != 0 && scrollDynamicNewestMore != null) {
                            scrollDynamicNewestMore.onLoadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, DynamicCommentsBean dynamicCommentsBean, Request request, @Nullable Response response) {
                        if (dynamicCommentsBean != null) {
                            if (pages == 0) {
                                if (swipeDynamicNewestMore != null) {
                                    // The old list is emptied before commentsList is reassigned.
                                    commentsList.clear();
                                    // commentsList now refers to the server's list, or to a new
                                    // empty list when the server sends none.
                                    commentsList = dynamicCommentsBean.getData();
                                    if (commentsList == null) {
                                        commentsList = new ArrayList<>();
                                    }
                                    if (commentsList != null) {
                                        dynamiCommentsAdapter.SetNotify(mContext, commentsList);
                                    }
                                    swipeDynamicNewestMore.onRefreshComplete();
                                }
                            } else {
                                // For a later page, non-empty data is appended. Empty or null data
                                // shows the "no more" toast, and load-more is completed in both
                                // cases.
                                if (dynamicCommentsBean.getData() != null) {
                                    if (scrollDynamicNewestMore != null) {
                                        if (dynamicCommentsBean.getData().size() > 0) {
                                            commentsList.addAll(dynamicCommentsBean.getData());
                                            dynamiCommentsAdapter.SetNotify(mContext, commentsList);
                                        } else {
                                            ToastUtil.showToast(mContext, "没有更多动态", false);
                                        }
                                        scrollDynamicNewestMore.onLoadMoreComplete();
                                    }
                                } else {
                                    ToastUtil.showToast(mContext, "没有更多动态", false);
                                    if (scrollDynamicNewestMore != null) {
                                        scrollDynamicNewestMore.onLoadMoreComplete();
                                    }
                                }
                            }
                            //设置空数据提示
                            if (llayoutComments != null) {
                                // The placeholder follows the list as it stands after this page
                                // was applied, and it appears only when no comments are left.
                                llayoutComments.setVisibility(View.GONE);
                                if (commentsList == null || commentsList.size() == 0) {
                                    llayoutComments.setVisibility(View.VISIBLE);
                                    AndroidUtil.setNoContent(llayoutComments, mContext, "暂无评论数据");
                                } else {
                                    llayoutComments.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtil.showToast(mContext, "返回数据为空", false);
                            // Only the tab label is reset to zero; the count field keeps its
                            // previous value.
                            llayoutDyComments.setname("评论0");
                        }
                        showHud(false);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Result code 101 carries the current review count under "size", so the caller can update its
     * own display.
     */
    private void backResult() {
        Intent intent = new Intent();
        intent.putExtra("size", count);
        setResult(101, intent);
    }

    @Override
    public void confirmCall() {
        // The confirm callback only closes the dialog. The cancel callback below performs the
        // deletion.
        dialog.dismiss();
    }

    @Override
    public void cancelCall() {
        dialog.dismiss();
        // pos must already have been set by Call, when the delete icon was tapped before this
        // dialog opened.
        delData(dynamicid + "", commentsList.get(pos).getReviewid() + "");
    }

    //删除评论
    private void delData(String dynamicid, String reviewid) {
        showHud(true);
        // This request sends the token as a header and adds the global user number, unlike the
        // other requests, which pass accessToken as a parameter.
        OkHttpUtils.post("https://api.golf-service.example/golf/my/dynamic/delReview")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", Contants.USERNO + "")
                .params("dynamicid", dynamicid)
                .params("reviewid", reviewid)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // This error path only shows a toast and does not go through message 11,
                        // so it never redirects to login.
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            switch (code) {
                                case 0:
                                    if (llayoutDyComments != null) {
                                        ToastUtil.showToast(mContext, getString(R.string.del_success), false);
                                        // The comment at pos is removed locally instead of
                                        // reloading the list. count is reduced so the label
                                        // follows; for example, 4 becomes 3 and the tab reads
                                        // "评论3".
                                        commentsList.remove(commentsList.get(pos));
                                        dynamiCommentsAdapter.SetNotify(mContext, commentsList);
                                        count--;
                                        llayoutDyComments.setname("评论" + count);
                                    }
                                    break;
                                default:
                                    ToastUtil.showToast(mContext, getString(R.string.del_fail), false);
                                    break;
                            }
                        }
                        showHud(false);
                    }
                });
    }

    //获取动态详情
    private void getInformationData() {
        // Called once during setup and again when a child screen returns
        // DYNAMICOMMENT_CODE_SUCCESS.
        OkHttpUtils.get("https://api.golf-service.example/golf/my/dynamic/info")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("dynamicid", dynamicid + "")
                .execute(new AbsCallback<DynamicCommentsDetailBean>() {
                    @Override
                    public DynamicCommentsDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        bean = gson.fromJson(data, DynamicCommentsDetailBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, DynamicCommentsDetailBean dynamicCommentsDetailBean, Request request, @Nullable Response response) {
                        if (dynamicCommentsDetailBean != null) {
                            newBean = dynamicCommentsDetailBean;
                            // The header is rebuilt through the handler, and then the first
                            // comment page is requested. getData's callbacks hide the HUD that
                            // switchType showed.
                            handler.sendEmptyMessage(1);
                            getData(0);
                        }
                    }
                });
    }

    //Activity返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 makes a held back key act only once. Returning true
        // consumes the key, so this path finishes the activity itself after setting the result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backResult();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Resetting pages to 0 means the next loadMore requests page 1.
        pages = 0;
        getData(pages);
    }

    @Override
    public void loadMore() {
        // The counter is increased before the request, so the first load-more after a refresh asks
        // for page 1.
        pages++;
        getData(pages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch checks resultCode, not requestCode, so any child screen that returns this
        // code triggers a reload of the detail and then of page 0.
        switch (resultCode) {
            case Contants.DYNAMICOMMENT_CODE_SUCCESS:
                getInformationData();
                break;
        }
    }

    @Override
    public void dycall() {

    }

    @Override
    public void Call(View v) {
        //获取列表触发位置
        pos = Integer.valueOf(v.getTag().toString());
        switch (v.getId()) {
            case R.id.img_dynamic_title_delete:
                // The dialog is kept in a field so the confirm and cancel callbacks can dismiss
                // it.
                dialog = DialogUtil.getInstance().setdata(mContext, "是否删除这条评论？", this, this, null, null);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //根据不同点击获取不同的回复内容
        String name = commentsList.get(position).getUser().getNickname();
        mReviewId = commentsList.get(position).getReviewid();
        mUserno = commentsList.get(position).getUser().getUserno();
        editCommentContent.setHint("回复：" + name);
        editCommentContent.setHintTextColor(Color.parseColor("#909090"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button's background must be a GradientDrawable, or this cast fails. Its fill
        // switches between the two colours depending on whether the field holds any text.
        GradientDrawable drawable = (GradientDrawable) dynamicCommentSend.getBackground();
        if (s.length() > 0) {
            drawable.setColor(mContext.getResources().getColor(R.color.color_16cd6c));
        } else {
            drawable.setColor(mContext.getResources().getColor(R.color.color_d6d7dc));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
