/*
 * Shows one user's posts as a list fetched five at a time from Url.CLUBINFO, converts each server
 * item into a DyNamicBean in newList, and hands that list to DynamicAllAdapter. Paging is driven
 * by a broadcast receiver registered in initDataView and unregistered in onDestroyView: type 1
 * reloads page 0, type 2 loads the next page, and the UserDataDynamicListener hears when each load
 * ends. Adapter callbacks carry the row position in the clicked view's tag and start like, follow,
 * block, delete, share, profile and detail actions. Server replies change newList in place and
 * refresh the adapter, follow changes are also broadcast to ClubFragment, and a detail screen's
 * review count comes back through onActivityResult.
 */
package com.velbedor.golf.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.DynamicCommentsActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.common.BaseFragment;
import com.velbedor.golf.adapter.DynamicAllAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DyNamicBean;
import com.velbedor.golf.bean.DyPraiseBean;
import com.velbedor.golf.bean.DynamicDeleteBean;
import com.velbedor.golf.bean.DynamicNewestBean;
import com.velbedor.golf.bean.DynamicTopicFocusBean;
import com.velbedor.golf.bean.DynamicTopicShielding;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.DySpaceBackListener;
import com.velbedor.golf.inter.DySpaceListener;
import com.velbedor.golf.inter.DynamicAllListener;
import com.velbedor.golf.inter.DynamicAllShareListener;
import com.velbedor.golf.inter.UserDataDynamicListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.BasePopWindow;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicSpaceFragment extends BaseFragment implements DySpaceBackListener{
    /**
     * Filled by DynamicSpaceFragment$$ViewBinder; initDataView hides this list and shows
     * listDynamicNewestUserdata instead.
     */
    @Bind(R.id.dynamic_listview)
    ListViewFinal dynamicListview;
    @Bind(R.id.swipe_dynamic_newest)
    SwipeRefreshLayoutFinal swipeDynamicNewest;
    @Bind(R.id.list_dynamic_newest_userdata)
    NoScrollListview listDynamicNewestUserdata;
    /**
     * Anchor view for the row menu shown by initPop.
     */
    @Bind(R.id.llayout_dynamic_newst_container)
    LinearLayout llayoutDynamicNewstContainer;
    /**
     * Also the base of the cache keys built in userdata.
     */
    private String TAG = "DynamicSpaceFragment";
    private ArrayList<String> imgList;
    private DynamicAllAdapter adapter;
    private int type;
    private KProgressHUD hub;
    private int userno;
    private long dynamicid;
    /**
     * Error callbacks of the like, follow, block and delete requests store their failed response
     * here.
     */
    private Response newResponse;

    /**
     * Scratch holders that dyDataList overwrites on every conversion.
     */
    private DynamicNewestBean.DynamicNewBean newBean;
    private DynamicNewestBean.DynamicNewBean.UserBean userNewBean;
    private PopupWindow menuWindow;
    private Dialog dialog1;
    private Intent intent;
    /**
     * Raw server items of every loaded page in load order; dyDataList reads from it by index.
     */
    private ArrayList<DynamicNewestBean.DynamicNewBean> newBeanList;
    private IncomingSMSReceiver receiver;
    /**
     * Row position remembered for onActivityResult and backResult, set by detailCall and by a
     * successful follow change.
     */
    private int pos;
    private int myUserno;
    /**
     * Ids of the loaded posts, cleared when page 0 is reloaded.
     */
    private ArrayList<Long> dynamicidlist;
    /**
     * Converted rows shared with the adapter; every action indexes it by the position taken from
     * the clicked view's tag.
     */
    private ArrayList<DyNamicBean> newList;
    /**
     * Data list of the most recent page response.
     */
    private ArrayList<DynamicNewestBean.DynamicNewBean> newlist;
    /**
     * Page index last requested through the receiver; starts at 0, which initDataView loads
     * directly.
     */
    private int pages;
    /**
     * Told when a load ends: 1 after page 0, 2 after a later page or a reply that could not be
     * parsed.
     */
    private UserDataDynamicListener listener;
    private DySpaceBackListener backListener;
    /**
     * Receives the new follow state after a successful follow or unfollow.
     */
    private DySpaceListener dySpaceListener;
    public DySpaceBackListener getBackListener() {
        return backListener;
    }

    /**
     * initDataView registers the fragment itself here.
     */
    public void setBackListener(DySpaceBackListener backListener) {
        this.backListener = backListener;
    }
    public DySpaceListener getDySpaceListener() {
        return dySpaceListener;
    }
    public void setDySpaceListener(DySpaceListener dySpaceListener) {
        this.dySpaceListener = dySpaceListener;
    }

    private int usertype;
    @Override
    protected void initDataView() {
        newBeanList = new ArrayList<>();
        // The string resource's value is the broadcast action the receiver listens for.
        IntentFilter filter = new IntentFilter(mContext.getString(R.string.dynamic_reciver));
        receiver = new IncomingSMSReceiver();
        mContext.registerReceiver(receiver, filter);
        dynamicidlist = new ArrayList<>();
        newList = new ArrayList<>();

        swipeDynamicNewest.setVisibility(View.GONE);
        dynamicListview.setVisibility(View.GONE);
        listDynamicNewestUserdata.setVisibility(View.VISIBLE);
        // The adapter gets newList itself, so later changes to newList followed by SetNotify
        // redraw the rows.
        adapter=new DynamicAllAdapter(mContext,newList,R.layout.item_dynamic_all);
        listDynamicNewestUserdata.setAdapter(adapter);
        dynamicListview.setFocusable(false);
        setBackListener(this);
        initClik();
        // Loads the first page at once; pages stays 0, so the next type 2 broadcast asks for page
        // 1.
        userdata(0);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragmnent_dynamic_newest, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

    }
    /**
     * Requests page number pages, five posts per page, for the user number in Contants.DYUSERNO,
     * and merges the reply into newBeanList, dynamicidlist and newList before telling listener.
     */
    public  void userdata(final int pages){
        String page = String.valueOf(pages);
        OkHttpUtils
                .get(Url.CLUBINFO)
                .tag(mContext)
                .cacheKey(pages == 0 ? TAG : TAG + page)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target", Contants.DYUSERNO +"")
                .params("pages", page)
                .params("size", "5")
                .execute(new AbsCallback<DynamicNewestBean>() {
                    @Override
                    public DynamicNewestBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read once as a string and parsed with Gson into
                        // DynamicNewestBean.
                        String data = response.body().string();
                        return new GsonBuilder().serializeNulls().create().fromJson(data, DynamicNewestBean.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // A toast appears only when a response exists; failures that carry no
                        // response show nothing here and do not call listener.
                        super.onError(isFromCache, call, response, e);
                        if (response != null) {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, DynamicNewestBean dynamicNewestBean, Request request, @Nullable Response response) {
                        // A null bean gives a network-error toast and code 2, even when page 0 was
                        // requested.
                        if (dynamicNewestBean != null) {
                             newlist = dynamicNewestBean.getData();
                            // Page 0 replaces everything: the three lists are emptied, the server
                            // list becomes newBeanList and each item is converted into newList.
                            if (pages == 0) {
                                newBeanList.clear();
                                dynamicidlist.clear();
                                newList.clear();
                                if (dynamicNewestBean.getData() != null) {
                                    // newBeanList now refers to the response's own list, so later
                                    // pages are appended to that same list.
                                    newBeanList = dynamicNewestBean.getData();
                                    for (int i = 0; i < newBeanList.size(); i++) {
                                        dynamicidlist.add(newlist.get(i).getDynamicid());
                                        if (i != newBeanList.size()){
                                            dyDataList(i);
                                        }
                                    }
                                    // SetNotify passes newList back to the adapter so it redraws.
                                    adapter.SetNotify(mContext,newList);
                                    if (listener != null){
                                        // Code 1 reports that the first page has been handled,
                                        // also when it came back without data.
                                        listener.userDataDynamicCall(1);
                                    }
                                }else {
                                    if (listener != null){
                                        listener.userDataDynamicCall(1);
                                    }
                                }
                            }else {
                                if (dynamicNewestBean.getData() != null){
                                    // only the newly loaded page is converted and appended
                                    int start = newBeanList.size();
                                    newBeanList.addAll(dynamicNewestBean.getData());
                                    for (int i = start; i < newBeanList.size(); i++) {
                                        dynamicidlist.add(newBeanList.get(i).getDynamicid());
                                        if (i != newBeanList.size()){
                                            dyDataList(i);
                                        }
                                    }
                                    adapter.SetNotify(mContext,newList);
                                    if (listener != null){
                                        listener.userDataDynamicCall(2);
                                    }
                                }else {
                                    // A later page without data shows the no-more-data toast; code
                                    // 2 is still sent so the listener hears that the load ended.
                                    ToastUtil.showToast(mContext,getString(R.string.no_more_data),false);
                                    if (listener != null){
                                        listener.userDataDynamicCall(2);
                                    }
                                }
                            }

                        }else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                            if (listener != null){
                                listener.userDataDynamicCall(2);
                            }
                        }
                    }
                });
    }

    /**
     * Each callback reads the row position from the clicked view's tag as decimal text and passes
     * it to the matching action; a tag that is not a number throws NumberFormatException.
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
                // pos is kept for onActivityResult, which acts on the post last opened here.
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
                int postion = Integer.valueOf(v.getTag().toString());
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                // The menu's first item follows the row's follow state: vCount 0 offers "加关注"
                // (follow), 1 offers "取消关注" (unfollow); the block entry "屏蔽此人动态" is added last, so
                // for vCount 0 or 1 it sits at index 1, matching initPop's switch.
                int vCount = newList.get(postion).getvCount();
                switch (vCount){
                    case 0:
                        list.add("加关注");
                        break;
                    case 1:
                        list.add("取消关注");
                        break;
                }
                list.add("屏蔽此人动态");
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
     * Shows the menu anchored on llayoutDynamicNewstContainer; the tapped item's tag gives its
     * index, where 0 follows or unfollows the post's author and 1 opens a confirmation dialog for
     * blocking. The cancel callback does nothing.
     */
    private void initPop(ArrayList<String> list, final int position) {
        BasePopWindow.getInstance().putdata(mContext, list, llayoutDynamicNewstContainer, new BasePopWindow.CancelCall() {
            @Override
            public void cilk(View v) {
            }
        }, new BasePopWindow.LayoutCall() {
            @Override
            public void itemsClik(View v) {
                int newPosition = Integer.valueOf(v.getTag().toString());
                switch (newPosition){
                    case 0:
                        // The author's user number, not the post id, is what the follow request
                        // targets.
                        int userNo = newList.get(position).getUser().getUserno();
                        getFocusData(userNo,position);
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
                        },"是","否");
                        break;
                }
            }
        });
    }
    /**
     * Opens MySpaceActivity with type 2 for the post's author; the shown name is the post's alias,
     * or the author's nickname when the alias is null or empty, since TextUtils.isEmpty is true
     * for both.
     */
    private void zoneData(int position) {
        Intent intent = new Intent(mContext,MySpaceActivity.class);
        intent.putExtra("type", 2);
        if (!TextUtils.isEmpty(newList.get(position).getAlias())){
            intent.putExtra("name", newList.get(position).getAlias());
        } else {
            intent.putExtra("name", newList.get(position).getUser().getNickname());
        }
        intent.putExtra("userno", newList.get(position).getUser().getUserno());
        startActivity(intent);

    }

    private void shareData(int postion) {
        // Only the post's summary text is passed to AndroidUtil.initShareSdk, along with the
        // fragment.
        String content = newList.get(postion).getSummary();
        AndroidUtil.initShareSdk(this,content);
    }
    /**
     * Sends the whole newList plus the position, type 1 and the post id to
     * DynamicCommentsActivity; request code 101 is the one onActivityResult matches.
     */
    private void detailData(int position) {
        long dynamicid = newList.get(position).getDynamicid();
        Intent intent = new Intent(mContext,DynamicCommentsActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("newlist",newList);
        data.putInt("postion", position);
        data.putInt("type", 1);
        data.putLong("dynamicid",dynamicid);
        intent.putExtras(data);
        startActivityForResult(intent, 101);
    }
    /**
     * Copies the fields of newBeanList item i into a new DyNamicBean and its user into a new
     * UserBean, then appends the bean to newList, so newList follows the order in which indexes
     * are passed.
     */
    private ArrayList<DyNamicBean> dyDataList(int i) {
        DyNamicBean bean = new DyNamicBean();
        newBean = newBeanList.get(i);
        bean.setAlias(newBean.getAlias());
        bean.setAddress(newBean.getAddress());
        bean.setCategory(newBean.getCategory());
        bean.setCreatetime(newBean.getCreatetime());
        bean.setDynamicid(newBean.getDynamicid());
        bean.setImages(newBean.getImages());
        bean.setReviewCount(newBean.getReviewCount());

        //+++++++++++++++++++++++关注和屏蔽+++++++++++++++++++++++++
        if(Contants.MYSAPCECOUNT == 1){
            // The follow state is not taken from the server item but from Contants.MYSAPCECOUNT: 1
            // gives vCount 1, any other value gives 0, so all rows converted in one load share the
            // same state.
            bean.setvCount(1);
        }else {
            bean.setvCount(0);
        }
        bean.setSummary(newBean.getSummary());
        bean.setViewCount(newBean.getViewCount());
        bean.setvMark(newBean.getVMark());
        bean.setZanCount(newBean.getZanCount());

        // Each server item must carry a user; a null user throws NullPointerException at the first
        // copy below.
        userNewBean = newBean.getUser();
        DyNamicBean.UserBean userBean = new DyNamicBean.UserBean();
        userBean.setNickname(userNewBean.getNickname());
        userBean.setAvatar(userNewBean.getAvatar());
        userBean.setBirthday(userNewBean.getBirthday());
        userBean.setGrade(userNewBean.getGrade());
        userBean.setGolfAge(userNewBean.getGolfAge());
        userBean.setGolfAlmost(userNewBean.getGolfAlmost());
        userBean.setUserno(userNewBean.getUserno());
        userBean.setUsertype(userNewBean.getUsertype());
        bean.setUser(userBean);
        newList.add(bean);
        return newList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);

    }
    /**
     * 点赞
     */
    public void getPraiseData(final int position){
        // Shows the progress HUD and posts the row's post id; both the error and the response path
        // hide it again.
        showHud(true);
      long  dynamicid = newList.get(position).getDynamicid();
        OkHttpUtils
                .post(Url.PRAISE)
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("dynamicid", dynamicid+"")
                .execute(new AbsCallback<DyPraiseBean>() {
                    @Override
                    public DyPraiseBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new GsonBuilder().serializeNulls().create().fromJson(data, DyPraiseBean.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // A failed request only stores the response and hides the HUD; no toast is
                        // shown.
                        newResponse = response;
                        showHud(false);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, DyPraiseBean dyPraiseBean, Request request, @Nullable Response response) {

                        if (dyPraiseBean != null) {
                            int code = dyPraiseBean.getCode();
                            if (code == 0) {
                                // The local like mark and count flip after the server returns code 0.
                                int zanCount = newList.get(position).getvMark();//1取消点赞；0是点赞
                                // Example: vMark 0 with zanCount 4 becomes vMark 1 with 5; vMark 1
                                // with 5 goes back to 0 with 4. Any other vMark changes nothing
                                // but the list is still redrawn.
                                switch (zanCount) {
                                    case 0:
                                        newList.get(position).setvMark(1);
                                        newList.get(position).setZanCount(newList.get(position).getZanCount() + 1);
                                        ToastUtil.showToast(mContext,getString(R.string.give_somebody_thumbs_up_success),false);
                                        break;
                                    case 1:
                                        newList.get(position).setvMark(0);
                                        newList.get(position).setZanCount(newList.get(position).getZanCount() - 1);
                                        ToastUtil.showToast(mContext,getString(R.string.cannel_give_somebody_thumbs_up_success),false);
                                        break;
                                }
                                adapter.SetNotify(mContext,newList);
                            } else {
                                // A parsed reply with a non-zero code leaves the row unchanged and
                                // shows the like-failed toast.
                                Toast.makeText(mContext, R.string.give_somebody_thumbs_up_fail, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }

                        showHud(false);

                    }
                });
    }
    /**
     * 关注
     */
    private void getFocusData(int myUserno, final int position) {
        // The first argument is the post author's user number from initPop, sent as target;
        // whether this follows or unfollows is decided by the clicked row's vCount when the reply
        // arrives.
        showHud(true);
        OkHttpUtils
                .post("https://api.sample-golf.example/golf/my/dynamic/subscribe")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target", myUserno+"")
                .execute(new AbsCallback<DynamicTopicFocusBean>() {
                    @Override
                    public DynamicTopicFocusBean parseNetworkResponse(Response response) throws Exception {
                        String focusData = response.body().string();
                        return new GsonBuilder().serializeNulls().create().fromJson(focusData, DynamicTopicFocusBean.class);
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
                                int focusCount = newList.get(position).getvCount();
                                switch (focusCount){
                                    case 0:
                                        int userno = newList.get(position).getUser().getUserno();
                                        // Every loaded row by the same author gets the new state;
                                        // e.g. 3 posts by one user all flip from 0 to 1 together.
                                        for (int i = 0; i < newList.size(); i++) {
                                            if (newList.get(i).getUser().getUserno() == userno){
                                                newList.get(i).setvCount(1);
                                            }
                                        }
                                        if (dySpaceListener != null){
                                            dySpaceListener.setSpaceCall(1);
                                        }
                                        ToastUtil.showToast(mContext,getString(R.string.add_the_attention_success),false);
                                        break;
                                    case 1:
                                        int userno1 = newList.get(position).getUser().getUserno();
                                        for (int i = 0; i < newList.size(); i++) {
                                            if (newList.get(i).getUser().getUserno() == userno1){
                                                newList.get(i).setvCount(0);
                                            }
                                        }
                                        if (dySpaceListener != null){
                                            dySpaceListener.setSpaceCall(0);
                                        }
                                        ToastUtil.showToast(mContext,getString(R.string.cannel_the_attention_success),false);
                                        break;
                                }
                                // ISCLUB is cleared and pos is pointed at the clicked row so
                                // backResult reads that row's new vCount.
                                Contants.ISCLUB = false;
                                adapter.SetNotify(mContext,newList);
                                pos = position;
                                backResult();
                            } else {
                                // A non-zero code leaves every row unchanged and shows the
                                // follow-failed toast, also for an unfollow.
                                Toast.makeText(mContext, R.string.add_the_attention_fail, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                        showHud(false);
                    }
                });
    }
    /**
     * 屏蔽TA
     */
    private void getShieldingData(int myUserno) {
        // Posts the author's user number; only whether a reply could be parsed is checked, after
        // which the rows are redrawn unchanged with a success toast.
        showHud(true);
        OkHttpUtils
                .post("https://api.sample-golf.example/golf/my/dynamic/bad")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target", myUserno+"")
                .execute(new AbsCallback<DynamicTopicShielding>() {
                    @Override
                    public DynamicTopicShielding parseNetworkResponse(Response response) throws Exception {
                        String shieldingdata = response.body().string();
                        return new GsonBuilder().serializeNulls().create().fromJson(shieldingdata, DynamicTopicShielding.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        newResponse = response;
                        showHud(false);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, DynamicTopicShielding dynamicTopicShielding, Request request, @Nullable Response response) {
                        if (dynamicTopicShielding != null) {
                            adapter.SetNotify(mContext,newList);
                            ToastUtil.showToast(mContext,getString(R.string.shield_success),false);
                        } else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                        showHud(false);
                    }
                });
    }

    /**
     * Reads the type extra, where a missing extra gives -1 and is ignored. Type 1 resets pages to
     * 0 and reloads; type 2 increments pages and loads that page, e.g. after pages 0 and 1 the
     * next type 2 requests page 2.
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type",-1);
            switch (type) {
                case 1:
                    pages = 0;
                    userdata(pages);
                    break;
                case 2:
                    pages = pages+1;
                    userdata(pages);
                    break;
            }

        }
    }
    public UserDataDynamicListener getListener() {
        return listener;
    }
    public void setListener(UserDataDynamicListener listener) {
        this.listener = listener;
    }
    /**
     * Has no message cases; onDestroyView clears anything still queued on it.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };
/*==============================动态关注监听的回调方法========================================*/
    @Override
    public void backCall(int newData) {
        // Sets vCount to newData on every row whose author matches the first row's author; an
        // empty list changes nothing and skips the redraw.
        if (newList.size() > 0) {
            int userno = newList.get(0).getUser().getUserno();
            for (int i = 0; i < newList.size(); i++) {
                if (newList.get(i).getUser().getUserno() == userno){
                    newList.get(i).setvCount(newData);
                }
            }
            adapter.SetNotify(mContext,newList);
        }
    }
    /**
     * 删除
     * @param position
     */
    public void getDeleteData(final int position){
        // Posts the row's post id; any parsed reply counts as success.
        showHud(true);
        long  dynamicid = newList.get(position).getDynamicid();
        OkHttpUtils
                .post(Url.DELETE)
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("dynamicid", dynamicid+"")
                .execute(new AbsCallback<DynamicDeleteBean>() {
                    @Override
                    public DynamicDeleteBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return new GsonBuilder().serializeNulls().create().fromJson(data, DynamicDeleteBean.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        newResponse = response;
                        showHud(false);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, DynamicDeleteBean dynamicDeleteBean, Request request, @Nullable Response response) {
                        if (dynamicDeleteBean != null) {
                            // Removes that row object from newList, shifting later rows up one
                            // place; SetNotify right after lets the adapter tag rows with their
                            // new positions.
                            newList.remove(newList.get(position));
                            adapter.SetNotify(mContext,newList);
                            ToastUtil.showToast(mContext,getString(R.string.del_success),false);
                        }else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                        showHud(false);
                    }
                });

    }
    /**
     * Broadcasts on ClubFragment.UTS with type 1 and the follow state of row pos, so pos must be a
     * valid index into newList when this runs.
     */
    private void backResult() {
        Intent intent = new Intent(ClubFragment.UTS);
        intent.putExtra("type",1);
        intent.putExtra("count",newList.get(pos).getvCount());
        mContext.sendBroadcast(intent);
        Contants.ISCLUB = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode){
                case 101:
                   int size = data.getIntExtra("size",-1);
                    if (size != -1){
                        newList.get(pos).setReviewCount(size);
                        adapter.SetNotify(mContext,newList);
                    }
                    break;
            }
        }
    }
}
