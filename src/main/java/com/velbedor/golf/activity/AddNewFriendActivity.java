/*
 * Lets the user search other users by keyword and follow one from the results. init creates an
 * empty list shared with the adapter. Tapping the search text posts the trimmed keyword, and the
 * response replaces the list and shows an empty-state panel when nothing comes back. The adapter
 * reports a tapped follow button through addNewFriendCall, whose view tag carries the row index
 * that postData uses to send that user's number. A successful follow marks the row as followed,
 * clears Contants.ISCLUB and sets result code 101 for the caller.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.AddNewFriendAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddNewFriendBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.AddNewFriendListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.edittext.ClearEditText;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 添加新朋友
 */
public class AddNewFriendActivity extends BaseActivity implements View.OnClickListener, AddNewFriendListener {

    @Bind(R.id.img_add_new_friend_btn_left)
    ImageView imgAddNewFriendBtnLeft;
    @Bind(R.id.rel_add_new_friend_base_back)
    RelativeLayout relAddNewFriendBaseBack;
    @Bind(R.id.edt_add_new_friend_search)
    ClearEditText edtAddNewFriendSearch;
    @Bind(R.id.llayout_add_new_friend_search)
    LinearLayout llayoutAddNewFriendSearch;
    @Bind(R.id.text_add_new_friend_search)
    TextView textAddNewFriendSearch;
    @Bind(R.id.flayout_add_new_friend_title_right)
    FrameLayout flayoutAddNewFriendTitleRight;
    @Bind(R.id.list_add_new_friend)
    ListView listAddNewFriend;
    @Bind(R.id.llayout_add_new_friend)
    LinearLayout llayoutAddNewFriend;

    /**
     * The adapter is handed the new reference through SetNotify whenever newList is reassigned,
     * since it does not follow the field.
     */
    private AddNewFriendAdpater adpater;

    /**
     * Rows from the latest search; indices here are the positions that addNewFriendCall and
     * postData use.
     */
    private ArrayList<AddNewFriendBean.addfriendBean> newList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_new_friend;
    }

    @Override
    protected void init() {
        newList = new ArrayList<>();
        // Only the search text is routed to onClick(View); the back container is bound separately
        // to onClick().
        textAddNewFriendSearch.setOnClickListener(this);
        adpater = new AddNewFriendAdpater(mContext, newList, R.layout.item_add_new_friend);
        listAddNewFriend.setAdapter(adpater);
        // Registers this activity so that follow taps on rows arrive in addNewFriendCall.
        adpater.setAddNewFriendListener(this);
    }

    private void getData(String name) {
        // The progress hud stays up until onError or onResponse hides it; both paths call
        // showHud(false).
        showHud(true);
        // Sends the keyword as the "key" parameter with the session token header; an empty keyword
        // is still sent.
        OkHttpUtils.post("https://api.golfapp.example/golf/my/search/listBYdl")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("key", name)
                .execute(new AbsCallback<AddNewFriendBean>() {
                    @Override
                    public AddNewFriendBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        // The body is read once as a string and parsed into the bean with the base
                        // class's Gson.
                        return getGson().fromJson(data, AddNewFriendBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, AddNewFriendBean addNewFriendBean, Request request, @Nullable Response response) {
                        if (addNewFriendBean != null) {
                            // The server list replaces the reference outright, so newList may
                            // become null; the check below treats null and empty alike.
                            newList = addNewFriendBean.getData();
                            adpater.SetNotify(mContext, newList);
                            // For example, 3 results hide the empty-state panel, while 0 results
                            // or a null list show it with the no-user-data text.
                            if (newList != null && newList.size() != 0) {
                                llayoutAddNewFriend.setVisibility(View.GONE);
                            } else {
                                llayoutAddNewFriend.setVisibility(View.VISIBLE);
                                AndroidUtil.setNoContent(llayoutAddNewFriend, mContext, getString(R.string.not_available_user_data));
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Trimmed so that spaces around the typed text do not change the query.
        getData(edtAddNewFriendSearch.getText().toString().trim());
    }

    @Override
    public void addNewFriendCall(View v) {
        // The adapter is expected to tag the button with its row position; the tag's string form
        // is parsed back to an int, so tag "2" selects newList.get(2).
        int postion = Integer.valueOf(v.getTag().toString());
        postData(postion);
    }

    /**
     * postion is final so the callback can capture it and update the same row after the server
     * answers.
     */
    private void postData(final int postion) {
        // The user number is read before the request is sent, from the list as it stands now.
        int userNo = newList.get(postion).getUserno();
        showHud(true);
        OkHttpUtils.post("https://api.golfapp.example/golf/my/dynamic/subscribe")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("target", userNo + "")
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            // Code 0 means the follow was accepted; any other code shows the
                            // failure toast and leaves the row unchanged.
                            if (code == 0) {
                                ToastUtil.showToast(mContext, "关注成功", false);
                                // Setting VCount to 1 and refreshing lets the adapter redraw the
                                // row as already followed.
                                newList.get(postion).setVCount(1);
                                adpater.SetNotify(mContext, newList);
                                Contants.ISCLUB = false;
                                Intent intent = new Intent();
                                intent.putExtra("type", 1);
                                // Result 101 with extra type 1 reaches the starting activity when
                                // this one finishes.
                                setResult(101, intent);
                            } else {
                                ToastUtil.showToast(mContext, "关注失败", false);
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });
    }

    @OnClick(R.id.rel_add_new_friend_base_back)
    public void onClick() {
        // Back only finishes; any result set by an earlier successful follow is kept.
        finish();
    }
}
