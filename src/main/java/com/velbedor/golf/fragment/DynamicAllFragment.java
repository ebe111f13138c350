/*
 * Shows one tab of the dynamic feed as a paged list with pull-to-refresh and load-more; the tab
 * whose title maps to the topic type also gets a grid of topic cells above the list. Pages come
 * from Url.INFORMATION through getNetData and initNetData: raw items accumulate in newBeanList,
 * and newList is rebuilt from them by dyDataList, so both lists keep the same order and indexes.
 * Every action that changes a row therefore edits both lists at the same index. Row buttons report
 * their position through view tags. Like, follow, shield and delete post to the server, then
 * update the rows and call adapter.SetNotify, while details, profile and report open other
 * activities. initData needs the views that initView has bound.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;
import cn.sharesdk.framework.ShareSDK;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.DynamicCommentsActivity;
import com.velbedor.golf.activity.DynamicReportActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.common.BaseFragment;
import com.velbedor.golf.adapter.DynamicAllAdapter;
import com.velbedor.golf.adapter.DynamicTopicTitleAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DyNamicBean;
import com.velbedor.golf.bean.DyPraiseBean;
import com.velbedor.golf.bean.DynamicDeleteBean;
import com.velbedor.golf.bean.DynamicNewestBean;
import com.velbedor.golf.bean.DynamicTitleBean;
import com.velbedor.golf.bean.DynamicTopicFocusBean;
import com.velbedor.golf.bean.DynamicTopicShielding;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.DynamicAllListener;
import com.velbedor.golf.inter.DynamicAllShareListener;
import com.velbedor.golf.inter.DynamicBackTopListener;
import com.velbedor.golf.inter.PushSuccessBackListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.BasePopWindow;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态下面所有fragment共用的
 */
public class DynamicAllFragment extends BaseFragment implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, PushSuccessBackListener, DynamicBackTopListener {

    /**
     * The no-content view, topic grid, feed list, swipe layout and root layout (the anchor for
     * popups), bound in initView and nulled in onDestroyView.
     */
    @Bind(R.id.llayout_dynamic_topic_view)
    LinearLayout llayoutDynamicTopicView;
    @Bind(R.id.grid_dymbanic_topic)
    GridView gridDymbanicTopic;
    @Bind(R.id.list_dunamic_topic)
    ListViewFinal listDunamicTopic;
    @Bind(R.id.swipe_dynamic_topic)
    SwipeRefreshLayoutFinal swipeDynamicTopic;
    @Bind(R.id.llayout_dynamic_topic)
    LinearLayout llayoutDynamicTopic;
    /**
     * Set in onAttach and used as the context for adapters, toasts, intents and broadcasts.
     */
    private Context mContext;
    /**
     * Index of the last page requested. Page 0 replaces the list, and loadMore raises this before
     * each request.
     */
    private int page;
    /**
     * Cells of the topic grid: up to three topics plus a trailing more cell with categoryno 0.
     */
    private ArrayList<GolfModelBean> morelist;
    private DynamicTopicTitleAdapter topicTitleAdpater;
    private ArrayList<DynamicTitleBean.titleBean> topList;
    /**
     * Every topic from the topic request, also published as Contants.TOPICLIST.
     */
    private ArrayList<GolfModelBean> nextmoreList;
    /**
     * Category sent with each page request on the topic tab. On other tabs it stays 0, and
     * getNetData does not send it.
     */
    private int categoryno;
    private Response newResponse;
    /**
     * Rows shown by the adapter, which receives this same list object; initNetData rebuilds it one
     * for one from newBeanList.
     */
    private ArrayList<DyNamicBean> newList;
    /**
     * Raw items from every page loaded since the last page-0 request, less the posts deleted here.
     */
    private ArrayList<DynamicNewestBean.DynamicNewBean> newBeanList;
    private DynamicAllAdapter adapter;
    public PushSuccessBackListener listener;//添加数据成功
    /**
     * Row whose detail screen was opened last, read back in onActivityResult for request 101.
     */
    private int pos;
    /**
     * After initData, both listener fields hold this fragment, so callers that fetch them through
     * the getters reach pushSucCall and backTopCall.
     */
    private DynamicBackTopListener dynamicBackTopListener;


    public DynamicBackTopListener getDynamicBackTopListener() {
        return dynamicBackTopListener;
    }

    public void setDynamicBackTopListener(DynamicBackTopListener dynamicBackTopListener) {
        this.dynamicBackTopListener = dynamicBackTopListener;
    }

    public PushSuccessBackListener getListener() {
        return listener;
    }

    public void setListener(PushSuccessBackListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the fragment with no arguments; initData still reads fragmentTitle to choose the
     * tab's behaviour.
     */
    public static DynamicAllFragment newInstance() {


        return new DynamicAllFragment();
    }

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    protected void initDataView() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; ButterKnife then fills the @Bind fields through the generated ViewBinder.
        View view = inflater.inflate(R.layout.fragment_dynamic_topic, null);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    protected void initData() {

        // The lists are created before the adapters, which keep references to newList and
        // morelist.
        newList = new ArrayList<>();
        morelist = new ArrayList<>();
        nextmoreList = new ArrayList<>();
        newBeanList = new ArrayList<>();

        // The fragment handles both gestures itself, through loadMore and onRefresh.
        listDunamicTopic.setOnLoadMoreListener(this);
        swipeDynamicTopic.setOnRefreshListener(this);
        adapter = new DynamicAllAdapter(mContext, newList, R.layout.item_dynamic_all);
        listDunamicTopic.setAdapter(adapter);
        listDunamicTopic.setNoLoadMoreHideView(true);

        topicTitleAdpater = new DynamicTopicTitleAdapter(mContext, morelist, R.layout.item_dynamic_topic);
        gridDymbanicTopic.setAdapter(topicTitleAdpater);
        gridDymbanicTopic.setOnItemClickListener(this);


        // Registers the fragment as its own push-success and back-to-top listener.
        setListener(this);
        setDynamicBackTopListener(this);

        // The topic tab loads the topic list first, and that request then starts page loading with
        // the first topic's category. Other tabs load page 0 at once, with an empty category that
        // getNetData does not send for them.
        if (fragmentTitle.equals("话题")) {
            gridDymbanicTopic.setVisibility(View.VISIBLE);
            getTopLiost();

        } else {
            gridDymbanicTopic.setVisibility(View.GONE);
            showHud(true);
            page = 0;
            getNetData("", page);
        }


        // Runs after the adapter exists, because it registers listeners on it.
        initClik();

    }

    /**
     * Each row button carries its row position in its tag as text, parsed here back to an index
     * into newList as it was when the row was drawn.
     */
    private void initClik() {
        adapter.setShareListener(new DynamicAllShareListener() {
            @Override
            public void shareCall(View v) {
                int postion = Integer.valueOf(v.getTag().toString());
                shareData(postion);
            }

            @Override
            public void detailCall(View v) {
                int postion = Integer.valueOf(v.getTag().toString());

                // Kept so that the comment count returned by the detail screen goes back to this
                // row.
                pos = postion;
                detailData(postion);
            }

            @Override
            public void zanCall(View v) {
                int postion = Integer.valueOf(v.getTag().toString());
                getPraiseData(postion);

            }
        });


        adapter.setAllListener(new DynamicAllListener() {
            @Override
            public void avatarCall(View v) {
                int postion = Integer.valueOf(v.getTag().toString());
                zoneData(postion);
            }

            @Override
            public void popWindowCall(View v) {
                // Builds the menu whose item positions initPop switches on: 0 follow or unfollow,
                // 1 shield, 2 report. vCount 0 labels the first item as follow, and vCount 1
                // labels it as unfollow.
                final int postion = Integer.valueOf(v.getTag().toString());
                final ArrayList<String> list = new ArrayList<String>();
                list.clear();
                int vCount = newList.get(postion).getvCount();

                switch (vCount) {
                    case 0:
                        list.add("加关注");
                        break;
                    case 1:
                        list.add("取消关注");

                        break;
                }
                list.add("屏蔽此人动态");
                list.add("举报");

                initPop(list, postion);

            }

            @Override
            public void deleteCall(View v) {
                int postion = Integer.valueOf(v.getTag().toString());
                getDeleteData(postion);
            }
        });
    }


    /**
     * Shows the row menu anchored on the root layout. The clicked item's tag holds its index,
     * which picks the action for the row at position; the cancel callback does nothing.
     */
    private void initPop(final ArrayList<String> list, final int position) {
        BasePopWindow.getInstance().putdata(mContext, list, llayoutDynamicTopic, new BasePopWindow.CancelCall() {
            @Override
            public void cilk(View v) {

            }
        }, new BasePopWindow.LayoutCall() {
            @Override
            public void itemsClik(View v) {

                int newPosition = Integer.valueOf(v.getTag().toString());
                switch (newPosition) {

                    case 0:
                        // Sends the row author's userno. getFocusData works out whether to follow
                        // or unfollow from the row's vCount when the answer arrives.
                        int userNo = newList.get(position).getUser().getUserno();

                        getFocusData(userNo, position);
                        break;
                    case 1:
                        DialogUtil.getInstance().setdata(mContext, "是否屏蔽他？", new DialogUtil.ConfrimCall() {
                            @Override
                            public void confirmCall() {

                            }
                        }, new DialogUtil.CannelCall() {
                            @Override
                            public void cancelCall() {
                                int userNo = newList.get(position).getUser().getUserno();
                                getShieldingData(userNo);
                            }
                        }, "是", "否");
                        break;
                    case 2:

                        // imgUrl is the first image or null, content is the summary or null, and
                        // the name prefers the alias over the user's nickname. The ids are sent as
                        // strings.
                        String imgUrl = null;
                        String content = null;
                        DyNamicBean bean = newList.get(position);
                        String dynamicid = String.valueOf(bean.getDynamicid());
                        String nickName;
                        if (!TextUtils.isEmpty(bean.getAlias())) {
                            nickName = bean.getAlias();
                        } else {
                            nickName = bean.getUser().getNickname();
                        }
                        if (bean.getImages() != null && bean.getImages().size() > 0) {
                            imgUrl = bean.getImages().get(0);
                        }
                        if (!TextUtils.isEmpty(bean.getSummary())) {
                            content = bean.getSummary();
                        }
                        String userNO = String.valueOf(bean.getUser().getUserno());
                        Intent intent = new Intent(mContext, DynamicReportActivity.class);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("imgUrl", imgUrl);
                        intent.putExtra("dynamicid", dynamicid);
                        intent.putExtra("content", content);
                        intent.putExtra("userNO", userNO);
                        startActivity(intent);
                        break;
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The page and topic requests fill the views unbound here, so they are dropped with them,
        // and the progress they would have hidden is hidden now.
        OkHttpUtils.getInstance().cancelTag(listDunamicTopic);
        showHud(false);
        ButterKnife.unbind(this);
    }


    /**
     * Shares only the row's summary text.
     */
    private void shareData(int postion) {

        final String content = newList.get(postion).getSummary();
        initSharePop(content);
    }
    /**
     * Opens a bottom popup built from base_pop, whose content area is replaced by the share
     * layout. Each of the three buttons hands the same text and an empty third argument to
     * AndroidUtil.initShareSdk under its own platform key, and the cancel text dismisses the
     * popup. ShareSDK is initialised on every call.
     */
    private void initSharePop(final String content) {
        ShareSDK.initSDK(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_pop, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.llayout_base);
        TextView cancel = (TextView) view.findViewById(R.id.base_pop_cancel);
        layout.removeAllViews();

        View newLayout = LayoutInflater.from(mContext).inflate(R.layout.item_share_sdk, null);
        layout.addView(newLayout);

        LinearLayout weChat = (LinearLayout) newLayout.findViewById(R.id.llayout_share_sdk_wechat_friend);
        LinearLayout weChatFr = (LinearLayout) newLayout.findViewById(R.id.llayout_share_sdk_name);
        LinearLayout sina = (LinearLayout) newLayout.findViewById(R.id.llayout_share_sdk_sina);
        final PopupWindow PopupWindow = PopupWindowUtils.getInstance().showPopup(view, llayoutDynamicTopic, Gravity.BOTTOM, 1);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindow.dismiss();
            }
        });
        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.initShareSdk("wechat", content, "");
            }
        });
        weChatFr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.initShareSdk("wechatFrvoite", content, "");
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.initShareSdk("weibo", content, "");
            }
        });



    }



    /**
     * Deletes the post at position on the server and then drops it from newList and newBeanList, so
     * the rebuild of a later page leaves it out. Any parsed body counts as success; its code is not
     * read.
     */
    public void getDeleteData(final int position) {

        showHud(true);

        long dynamicid = newList.get(position).getDynamicid();
        PostRequest postRequest = OkHttpUtils.post(Url.DELETE)//
                .tag(this)
                //
                .params("accessToken", MyApplication.getInstance().Token)//
                .params("dynamicid", "" + dynamicid);
        postRequest.execute(new AbsCallback<DynamicDeleteBean>() {
            @Override
            public DynamicDeleteBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                Gson gson = new GsonBuilder().serializeNulls().create();
                return gson.fromJson(data, DynamicDeleteBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The error response is kept in newResponse and the progress is hidden; the rows
                // stay as they are.
                newResponse = response;
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, DynamicDeleteBean dynamicDeleteBean, Request request, @Nullable Response response) {
                if (dynamicDeleteBean != null) {
                    newList.remove(newList.get(position));
                    newBeanList.remove(position);
                    adapter.SetNotify(mContext, newList);
                    ToastUtil.showToast(mContext, getString(R.string.del_success), false);

                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);


                }
                showHud(false);
            }
        });
    }
   /*
      屏蔽网络请求
       */

    private void getShieldingData(int myUserno) {

        showHud(true);

        PostRequest postRequest = OkHttpUtils.post("https://api.sportsapp.example/golf/my/dynamic/bad")//
                .tag(this)
                //
                .params("accessToken", MyApplication.getInstance().Token)//
                .params("target", "" + myUserno);
        postRequest.execute(new AbsCallback<DynamicTopicShielding>() {
            @Override
            public DynamicTopicShielding parseNetworkResponse(Response response) throws Exception {
                String shieldingdata = response.body().string();
                Gson shieldingGhson = new GsonBuilder().serializeNulls().create();
                return shieldingGhson.fromJson(shieldingdata, DynamicTopicShielding.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                newResponse = response;
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, DynamicTopicShielding dynamicTopicShielding, Request request, @Nullable Response response) {

                if (dynamicTopicShielding != null) {


                    adapter.SetNotify(mContext, newList);
                    ToastUtil.showToast(mContext, getString(R.string.shield_success), false);
                } else {

                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);

                }
                showHud(false);
            }
        });

    }

    /*
关注网络请求
 */
    private void getFocusData(int myUserno, final int position) {

        showHud(true);
        PostRequest postRequest = OkHttpUtils.post("https://api.sportsapp.example/golf/my/dynamic/subscribe")//
                .tag(this)
                //
                .params("accessToken", MyApplication.getInstance().Token)//
                .params("target", "" + myUserno);
        postRequest.execute(new AbsCallback<DynamicTopicFocusBean>() {
            @Override
            public DynamicTopicFocusBean parseNetworkResponse(Response response) throws Exception {
                String focusData = response.body().string();
                Gson focusGson = new GsonBuilder().serializeNulls().create();
                return focusGson.fromJson(focusData, DynamicTopicFocusBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                newResponse = response;
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, DynamicTopicFocusBean dynamicTopicFocusBean, Request request, @Nullable Response response) {

                if (dynamicTopicFocusBean != null) {

                    int code = dynamicTopicFocusBean.getCode();
                    if (code == 0) {

                        // The row's vCount before the change picks the direction: 0 becomes
                        // followed, 1 becomes unfollowed. Every row with the same userno is
                        // updated so the follow state agrees across the list; for example, three
                        // posts by one user all flip together. The raw items are updated too, so
                        // the state survives the rebuild after loading more.
                        int focusCount = newList.get(position).getvCount();
                        switch (focusCount) {
                            case 0:
                                final int userno = newList.get(position).getUser().getUserno();
                                for (int i = 0; i < newList.size(); i++) {
                                    if (newList.get(i).getUser().getUserno() == userno) {
                                        newList.get(i).setvCount(1);
                                        newBeanList.get(i).setVCount(1);
                                    }
                                }

                                ToastUtil.showToast(mContext, getString(R.string.add_the_attention_success), false);

                                break;
                            case 1:
                                final int userno2 = newList.get(position).getUser().getUserno();
                                for (int i = 0; i < newList.size(); i++) {
                                    if (newList.get(i).getUser().getUserno() == userno2) {
                                        newList.get(i).setvCount(0);
                                        newBeanList.get(i).setVCount(0);
                                    }
                                }

                                ToastUtil.showToast(mContext, getString(R.string.cannel_the_attention_success), false);

                                break;
                        }

                        Contants.ISCLUB = false;
                        adapter.SetNotify(mContext, newList);

                        // Only an unfollow, which leaves the row at 0, is broadcast; a new follow
                        // is not.
                        if (newList.get(position).getvCount() == 0) {
                            backResult(position);

                        }
                    } else {
                        Toast.makeText(mContext, R.string.add_the_attention_fail, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);


                }
                showHud(false);
            }
        });
    }

    /**
     * Toggles the like on the row at position. The server gets only the dynamicid, and whether
     * this is a like or an unlike is read from the row's vMark once code 0 comes back. A non-zero
     * code toasts a failure without touching the row.
     */
    public void getPraiseData(final int position) {

        showHud(true);

        long dynamicid = newList.get(position).getDynamicid();

        PostRequest postRequest = OkHttpUtils.post(Url.PRAISE)//
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)//

                .params("dynamicid", "" + dynamicid);
        postRequest.execute(new AbsCallback<DyPraiseBean>() {
            @Override
            public DyPraiseBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                Gson gson = new GsonBuilder().serializeNulls().create();
                return gson.fromJson(data, DyPraiseBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                newResponse = response;
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, DyPraiseBean dyPraiseBean, Request request, @Nullable Response response) {
                if (dyPraiseBean != null) {
                    int code = dyPraiseBean.getCode();
                    if (code == 0) {

                        // vMark 0 means not liked: it becomes 1 and zanCount grows by one, for
                        // example 4 to 5. vMark 1 undoes both. The raw item at position changes
                        // too, so the rebuild after loading more keeps it.
                        int vMark = newList.get(position).getvMark();
                        int zanCount = newList.get(position).getZanCount();

                        switch (vMark) {
                            case 0:
                                newList.get(position).setvMark(1);
                                newList.get(position).setZanCount(zanCount + 1);
                                newBeanList.get(position).setVMark(1);
                                newBeanList.get(position).setZanCount(zanCount + 1);

                                ToastUtil.showToast(mContext, getString(R.string.give_somebody_thumbs_up_success), false);
                                break;
                            case 1:
                                newList.get(position).setvMark(0);
                                newList.get(position).setZanCount(zanCount - 1);
                                newBeanList.get(position).setVMark(0);
                                newBeanList.get(position).setZanCount(zanCount - 1);

                                ToastUtil.showToast(mContext, getString(R.string.cannel_give_somebody_thumbs_up_success), false);
                                break;
                        }
                        adapter.SetNotify(mContext, newList);

                    } else {
                        Toast.makeText(mContext, R.string.give_somebody_thumbs_up_fail, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);


                }
                showHud(false);

            }
        });
    }

    /*
                个人空间
                 */
    private void zoneData(int position) {
        Intent intent = new Intent(mContext, MySpaceActivity.class);
        intent.putExtra("type", 2);


        if (!TextUtils.isEmpty(newList.get(position).getAlias())) {
            intent.putExtra("name", newList.get(position).getAlias());

        } else {
            intent.putExtra("name", newList.get(position).getUser().getNickname());

        }
        intent.putExtra("userno", newList.get(position).getUser().getUserno());

        startActivity(intent);
    }
    /*
        动态详情
         */

    private void detailData(int position) {
        long dynamicid = newList.get(position).getDynamicid();

        Intent intent = new Intent(mContext, DynamicCommentsActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("newlist", newList);
        bundle.putInt("postion", position);
        bundle.putInt("type", 1);

        bundle.putLong("dynamicid", dynamicid);

        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }
    /**
     * Requests one page of the feed. fragmentTitle chooses the type parameter, and only the topic
     * type also sends category; a title that matches none of the four cases leaves type null. The
     * request is tagged with the list view so that onDestroyView can cancel it, and a non-null
     * parsed body goes to initNetData with the same page number.
     */
    private void getNetData(String category, final int page) {

        String url = Url.INFORMATION;

        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);

        String pages = String.valueOf(page);

        String type = null;
        switch (fragmentTitle) {
            case "最新":
                type = "new";


                break;
            case "话题":
                type = "topic";


                params.put("category", category);

                break;
            case "关注":
                type = "attention";


                break;
            case "火热":
                type = "hot";


                break;
        }

        params.put("type", type);
        params.put("pages", pages);



        OkHttpUtils.get(url)
                .tag(listDunamicTopic)
                        .params(params)
                .execute(new AbsCallback<DynamicNewestBean>() {
                    @Override
                    public DynamicNewestBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, DynamicNewestBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // A failed page stops what it started; a failed later page is asked for
                        // again by the next load-more.
                        if (page == 0) {
                            swipeDynamicTopic.onRefreshComplete();
                        } else {
                            DynamicAllFragment.this.page = page - 1;
                            listDunamicTopic.onLoadMoreComplete();
                        }
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, DynamicNewestBean dynamicNewestBean, Request request, @Nullable Response response) {
                        if (dynamicNewestBean != null) {
                            initNetData(dynamicNewestBean, page);
                        }
                    }
                });
    }


    /**
     * Merges one page into the list; page 0 clears both lists first. A non-empty page is appended
     * to newBeanList, and newList is then rebuilt from all of it. For example, page 0 with 10
     * items gives 10 rows, and page 1 with 10 more gives 20 rebuilt rows. An empty page 2 then
     * toasts that there is no more data, turns load-more off and keeps the 20 rows. At the end,
     * the matching refresh or load-more spinner and the progress are stopped.
     */
    private void initNetData(final DynamicNewestBean dynamicNewestBean, final int page) {

        if (page == 0) {
            newBeanList.clear();
            newList.clear();

        }

        if (dynamicNewestBean.getData() != null && dynamicNewestBean.getData().size() > 0) {
            newBeanList.addAll(dynamicNewestBean.getData());

            if (newBeanList != null && newBeanList.size() != 0) {
                listDunamicTopic.setHasLoadMore(true);
                llayoutDynamicTopicView.setVisibility(View.GONE);
            } else {
                listDunamicTopic.setHasLoadMore(false);
                llayoutDynamicTopicView.setVisibility(View.VISIBLE);
                AndroidUtil.setNoContent(llayoutDynamicTopicView, mContext, "暂无动态数据");

            }

            // Cleared again because every row is rebuilt from newBeanList, including rows shown
            // earlier, so changes made to the raw items carry over.
            newList.clear();

            if (newBeanList.size() > 0) {
                for (int i = 0; i < newBeanList.size(); i++) {
                    if (i != newBeanList.size()) {
                        dyDataList(i);

                    }
                }
                adapter.SetNotify(mContext, newList);


            }

        } else {
            if (page > 0) {

                ToastUtil.showToast(mContext, getString(R.string.no_more_data), false);

            }
            // An empty first page with nothing loaded shows the no-content view; an empty later
            // page keeps the rows already there.
            if (newBeanList != null && newBeanList.size() != 0) {

                llayoutDynamicTopicView.setVisibility(View.GONE);

            } else {


                llayoutDynamicTopicView.setVisibility(View.VISIBLE);
                AndroidUtil.setNoContent(llayoutDynamicTopicView, mContext, "暂无动态数据");


            }
            listDunamicTopic.setHasLoadMore(false);
            adapter.SetNotify(mContext, newList);
        }

        if (page == 0) {
            swipeDynamicTopic.onRefreshComplete();
        } else {
            listDunamicTopic.onLoadMoreComplete();
        }
        showHud(false);
    }

    /**
     * Loads up to 20 topics as one page and fills the grid. The first three topics become cells,
     * and when there is a fourth topic, a more cell with categoryno 0 follows at position 3; every
     * topic goes into nextmoreList. For example, five topics give the cells t0, t1, t2 and more.
     * The first cell is then selected, and its category's feed is loaded for the current page,
     * which is 0 on first use.
     */
    private void getTopLiost() {

        showHud(true);
        GetRequest getRequest = OkHttpUtils.get("https://api.sportsapp.example/golf/my/dynamic/tops")//
                .tag(listDunamicTopic)//
                .params("accessToken", MyApplication.getInstance().Token)//
                .params("pages", "0")//
                .params("size", "20");//
        getRequest.execute(new AbsCallback<DynamicTitleBean>() {
            @Override
            public DynamicTitleBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                Gson gson = new GsonBuilder().serializeNulls().create();
                return gson.fromJson(data, DynamicTitleBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                newResponse = response;
                showHud(false);

            }

            @Override
            public void onResponse(boolean isFromCache, DynamicTitleBean dynamicTitleBean, Request request, @Nullable Response response) {
                if (dynamicTitleBean != null) {

                    topList = dynamicTitleBean.getData();


                    for (int i = 0; i < topList.size(); i++) {

                        if (i < 3) {
                            GolfModelBean modelbean = new GolfModelBean();

                            modelbean.setCategoryno(topList.get(i).getCategoryno());
                            modelbean.setName(topList.get(i).getTopic());
                            morelist.add(modelbean);

                        }

                        if (i == 3) {
                            GolfModelBean opbean = new GolfModelBean();

                            opbean.setName("更多");
                            opbean.setCategoryno(0);

                            morelist.add(opbean);
                        }

                    }


                    for (int i = 0; i < topList.size(); i++) {

                        GolfModelBean modelbean = new GolfModelBean();

                        modelbean.setCategoryno(topList.get(i).getCategoryno());
                        modelbean.setName(topList.get(i).getTopic());
                        nextmoreList.add(modelbean);

                    }

                    topicTitleAdpater.SetNotify(mContext, morelist);

                    topicTitleAdpater.mSelect = 0;
                    topicTitleAdpater.notifyDataSetChanged();
                    Contants.TOPICLIST = nextmoreList;

                    // With no topics there is nothing to load, so only the progress is hidden.
                    if (morelist != null && morelist.size() > 0) {
                        categoryno = morelist.get(0).getCategoryno();

                        getNetData("" + categoryno, page);

                    } else {
                        showHud(false);
                    }




                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    showHud(false);

                }


            }
        });
    }

    @Override
    public void loadMore() {
        page++;
        getNetData("" + categoryno, page);


    }

    @Override
    public void onRefresh() {
        page = 0;
        getNetData("" + categoryno, page);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        topicTitleAdpater.mSelect = position;
        topicTitleAdpater.notifyDataSetChanged();
        if (position == 3) {
            Intent intent = new Intent(mContext, DynamicFragmentTopicMore.class);

            startActivityForResult(intent, 102);
        } else {


            categoryno = morelist.get(position).getCategoryno();
            page = 0;
            showHud(true);
            getNetData("" + categoryno, page);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored.
        if (data != null) {

            switch (requestCode) {
                case 101:
                    int size = data.getIntExtra("size", -1);

                    // -1 means no count came back, so the row is left as it is. The raw item
                    // changes too, so the rebuild after loading more keeps the count.
                    if (size != -1) {
                        newList.get(pos).setReviewCount(size);
                        newBeanList.get(pos).setReviewCount(size);
                        adapter.SetNotify(mContext, newList);
                    }
                    break;
                case 102:

                    // The chosen topic's category becomes current and page 0 is loaded, while the
                    // grid keeps its cells and the selection left on the more cell.
                    GolfModelBean golfModelBean = (GolfModelBean) data.getSerializableExtra("list");
                    page = 0;
                    categoryno = golfModelBean.getCategoryno();
                    showHud(true);
                    getNetData("" + categoryno, page);
                    topicTitleAdpater.SetNotify(mContext, morelist);

                    break;
            }


        }


    }

    /*
        传值
     */
    private ArrayList<DyNamicBean> dyDataList(int i) {
        DyNamicBean bean = new DyNamicBean();
        DynamicNewestBean.DynamicNewBean newBean = newBeanList.get(i);

        bean.setAlias(newBean.getAlias());
        bean.setAddress(newBean.getAddress());
        bean.setCategory(newBean.getCategory());
        bean.setCreatetime(newBean.getCreatetime());
        bean.setDynamicid(newBean.getDynamicid());
        bean.setImages(newBean.getImages());
        bean.setReviewCount(newBean.getReviewCount());
        bean.setvCount(newBean.getVCount());
        bean.setSummary(newBean.getSummary());
        bean.setViewCount(newBean.getViewCount());
        bean.setvMark(newBean.getVMark());
        bean.setZanCount(newBean.getZanCount());

        if (newBean.getUser() != null) {

            // isNewUser is 1 only when the user's vip proid equals this constant; otherwise it is
            // 0.
            if (newBean.getUser().getVip().getProid() == 1609224521) {

                bean.setIsNewUser(1);
            } else {
                bean.setIsNewUser(0);

            }
        }

        DynamicNewestBean.DynamicNewBean.UserBean userNewBean = newBean.getUser();

        DyNamicBean.UserBean userBean = new DyNamicBean.UserBean();
        if (userNewBean != null) {
            userBean.setNickname(userNewBean.getNickname());
            userBean.setAvatar(userNewBean.getAvatar());
            userBean.setBirthday(userNewBean.getBirthday());
            userBean.setGrade(userNewBean.getGrade());
            userBean.setGolfAge(userNewBean.getGolfAge());
            userBean.setGolfAlmost(userNewBean.getGolfAlmost());
            userBean.setUserno(userNewBean.getUserno());
            userBean.setUsertype(userNewBean.getUsertype());

        }
        bean.setUser(userBean);


        newList.add(bean);

        return newList;
    }
    /*
    关注回传
     */

    private void backResult(int position) {
        Intent intent = new Intent(ClubFragment.UTS);
        intent.putExtra("type", 1);
        intent.putExtra("count", newList.get(position).getvCount());
        mContext.sendBroadcast(intent);
        Contants.ISCLUB = false;


    }
    /*
        发动态 添加数据成功回传
         */

    @Override
    public void pushSucCall() {

        // Reloads the first page for the current category after a post is published; load-more
        // goes on from there.
        page = 0;
        getNetData("" + categoryno, page);


    }

    @Override
    public void backTopCall() {


        // Jumps the list back to its first row.
        listDunamicTopic.setSelection(0);


    }




}
