/*
 * Shows the logged-in user's list of new-friend entries and lets the user follow one of them. init
 * wires an adapter over an empty list and starts an asynchronous GET, and its response replaces
 * the list, pushes it into the adapter and shows a placeholder when the list is empty. The adapter
 * calls back into call with the tapped row's tag, which posts a subscribe request for that row's
 * user. On success the row is marked in place and a broadcast goes out to ClubFragment. Both
 * requests send failures through newResponse and handler message 11. A result code of
 * CLUB_INFORMATION_SUCCESS in onActivityResult reloads the list.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.NewFriendAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.NewFriendBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.ClubFragment;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class NewFriendActivity extends BaseActivity implements NewFriendAdpater.NewFriendCallListening{

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.list_new_friend)
    ListView listNewFriend;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.llayout_new_friend)
    LinearLayout llayoutNewFriend;
    private KProgressHUD hud;
    /**
     * The adapter's data. Each GET response replaces it as a whole, and positions received in call
     * index into it.
     */
    private ArrayList<NewFriendBean.DataBean> list;
    private NewFriendAdpater NewFriendAdpater;
    private String TAG="NewFriendActivity";
    private NewFriendBean newFriendBean;
    private String msgName;
    private UserDataBean dataBean;
    /**
     * The failed HTTP response saved by either request's onError for the handler to inspect.
     * Because both requests share it, the latest error overwrites any earlier one.
     */
    private Response newResponse;
    private int count;
    private Intent intent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected void init() {
        Contants.ALiTYPE=0;
        list=new ArrayList<>();
        // The request is asynchronous, so the adapter created below already exists by the time
        // onResponse calls SetNotify on it.
        getData();
        textTitle.setText("新朋友");
        NewFriendAdpater = new NewFriendAdpater(mContext,list,R.layout.item_new_friend);
        listNewFriend.setAdapter(NewFriendAdpater);
        NewFriendAdpater.setNewFriendCallListening(this);
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }
    private void getData(){
        showHud(true);
        OkHttpUtils
                .get(Url.NEWFRIEND)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .execute(new AbsCallback<NewFriendBean>() {
                    @Override
                    public NewFriendBean parseNetworkResponse(Response response) throws Exception {
                        // The body can be read only once, so it is taken as a string here and
                        // parsed with the Gson from getGson.
                        String data=response.body().string();
                        Gson gson=getGson();
                        return gson.fromJson(data, NewFriendBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is stored before the message is sent, so handleMessage
                        // reads this failure's response. It may be null when no HTTP response
                        // arrived.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, NewFriendBean newFriendBean, Request request, @Nullable Response response) {
                        if (newFriendBean!=null){
                            // An empty result shows the no-content placeholder. A null list leaves
                            // the placeholder hidden.
                            list=newFriendBean.getList();
                            NewFriendAdpater.SetNotify(mContext,list);
                            // This guards against a response arriving after unbind has nulled the
                            // bound views.
                            if (llayoutNewFriend!=null) {
                                llayoutNewFriend.setVisibility(View.GONE);
                                if (list != null && list.size() == 0) {
                                    llayoutNewFriend.setVisibility(View.VISIBLE);
                                    AndroidUtil.setNoContent(llayoutNewFriend, mContext, getString(R.string.not_available_new_friend_data));
                                }
                            }
                            showHud(false);
                        }else{
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                            showHud(false);
                        }
                    }
                });
    }

    @Override
    public void call(View v) {
        // The row's tag holds its position as text, so tag "3" selects list index 3. A tag that is
        // not numeric throws NumberFormatException here.
        int postion=Integer.valueOf(v.getTag().toString());
        hud=Utils.getKProgressHUD(mContext);
        postdata(postion);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending message-11 posts are dropped, so a late error cannot show a toast or start the
        // login screen after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 11:
                    // A null response means the request failed without an HTTP reply, so only the
                    // generic network-error toast is shown.
                    if (newResponse == null) {
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        return;
                    } else if (newResponse.code() == 400) {
                        try {
                            String errorBody = newResponse.body().string();
                            Gson gson = new Gson();
                            ErrorBean errorBean = gson.fromJson(errorBody, ErrorBean.class);
                            // 102001: the session has expired, ask the user to log in again
                            if (errorBean != null && errorBean.getCode() == 102001) {
                                ToastUtil.showToast(mContext, getString(R.string.restart_login), false);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("index", 16);
                                startActivityForResult(intent, 101);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    private void postdata(final int poistion){
        // The user number is read before the request and sent as a string parameter, so 1234
        // becomes "1234".
        final int userno=list.get(poistion).getFromUserno();
        showHud(true);
        OkHttpUtils
                .post("https://api.sample-host.example/golf/my/dynamic/subscribe")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("target",userno+"")
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String result=response.body().string();
                        return getGson().fromJson(result,UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean!=null){
                            int code=userDataBean.getCode();
                            // A code of 0 means the follow succeeded. Any other code shows the
                            // failure toast and leaves the row unchanged.
                            if (code==0){
                                ToastUtil.showToast(mContext,"关注成功",false);
                                // The row is marked with vMark 1 and redrawn locally, with no
                                // reload from the server.
                                list.get(poistion).setvMark(1);
                                NewFriendAdpater.SetNotify(mContext,list);
                                count=1;
                                senddata();
                            }else{
                                ToastUtil.showToast(mContext,"关注失败",false);
                            }
                        }else{
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                        // The progress HUD is hidden on every path through onResponse.
                        showHud(false);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Broadcasts the ClubFragment.UTS action with type 1 and the current count, then clears the
     * shared ISCLUB flag.
     */
    private void senddata(){
        intent =new Intent(ClubFragment.UTS);
        intent.putExtra("type",1);
        intent.putExtra("count",count);
        sendBroadcast(intent);
        Contants.ISCLUB=false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests the result code, not the request code, so any returning activity that
        // reports CLUB_INFORMATION_SUCCESS triggers a reload.
        switch (resultCode){
            case Contants.CLUB_INFORMATION_SUCCESS:
                getData();
                break;
        }
    }
}
