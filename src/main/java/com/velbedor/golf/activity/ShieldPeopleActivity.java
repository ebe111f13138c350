/*
 * Lists the users the signed-in user has shielded and lets each one be unshielded. init attaches a
 * ShieldPeopleAdpater to newList and calls getdata, which GETs the list with the token header and
 * copies each entry into newList. A row's remove tap reaches setoncilk, which records the row
 * position and the target user number and calls getBadList to POST the unshield request. The
 * reply's code is stored, and handler message 1 then toasts the result and drops the row on
 * success. Request errors send message 11, and a result code of 9 from a returning activity
 * reloads the list.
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
import com.velbedor.golf.adapter.ShieldPeopleAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ShieldPeopleBean;
import com.velbedor.golf.bean.ShieldPeopleNewBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShieldPeopleActivity extends BaseActivity implements
        ShieldPeopleAdpater.SetRemoveOncilking {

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
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.list_shield_people)
    ListView listShieldPeople;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.llayout_shield_people)
    LinearLayout llayoutShieldPeople;

    /**
     * Rows shown by the adapter; the adapter is built over this list object, and each change to it
     * is followed by SetNotify.
     */
    private ArrayList<ShieldPeopleNewBean> newList;
    private ArrayList<ShieldPeopleBean.ShieldBean> list;

    private ShieldPeopleAdpater adpater;
    private ShieldPeopleBean.ShieldBean bean;
    /**
     * Row index from the last remove tap, read again in handleMessage when the unshield reply
     * arrives.
     */
    private int postion;
    private String msgName;
    private int targetUserno;
    /**
     * Result code of the last unshield reply; handleMessage treats 0 as success.
     */
    private int code;
    private KProgressHUD hud;
    /**
     * Response from the latest failed request, possibly null, which message 11 hands to
     * DynamicErollUtil.loginAgain.
     */
    private Response newResponse;

    /**
     * Message 1 reports an unshield reply using code and postion, and message 11 passes
     * newResponse to DynamicErollUtil.loginAgain.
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
                    if (code == 0) {
                        ToastUtil.showToast(mContext, "解除屏蔽成功",
                                false);
                        // The tapped row is dropped only after the server reports success, then
                        // the adapter is refreshed with the shortened list.
                        newList.remove(newList.get(postion));
                        adpater.SetNotify(mContext, newList);
                    } else
                        ToastUtil.showToast(mContext, "解除屏蔽失败",
                                false);
                    // Hides the progress display that getBadList showed, after the toast, on both
                    // success and failure.
                    showHud(false);
                    break;
                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, ShieldPeopleActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every queued message so that a late reply cannot update the list or views of a
        // destroyed activity through handleMessage.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shield_people;
    }

    @Override
    protected void init() {
        textTitle.setText("屏蔽的人");

        list = new ArrayList<ShieldPeopleBean.ShieldBean>();
        newList = new ArrayList<ShieldPeopleNewBean>();

        // The adapter is attached to the still empty newList, so the screen starts blank and fills
        // when the getdata reply arrives.
        adpater = new ShieldPeopleAdpater(mContext, newList,
                R.layout.item_shield_people, this);
        listShieldPeople.setAdapter(adpater);

        //加载数据
        getdata();
    }

    @OnClick({R.id.rllayout_base_back})
    public void onClick() {
        finish();
    }

    @Override
    public void setoncilk(View v) {
        // The adapter must tag each remove view with its row position as text; a null tag or a
        // non-numeric tag throws here.
        postion = Integer.valueOf(v.getTag().toString());

        // getBadList sends this number, and handleMessage later removes the row at postion.
        targetUserno = newList.get(postion).getTargetUserno();

        //解除
        getBadList();

    }

    /**
     * 获取黑名单列表
     */
    private void getdata() {
        showHud(true);
        // The token from MyApplication goes in the X_TOKEN header; parseNetworkResponse reads the
        // body once and maps it with Gson onto ShieldPeopleBean.
        OkHttpUtils.get(Url.BADLIST)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .execute(new AbsCallback<ShieldPeopleBean>() {
                    @Override
                    public ShieldPeopleBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, ShieldPeopleBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Stores the possibly null response for message 11 before that message is
                        // sent.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ShieldPeopleBean shieldPeopleBean, Request request, @Nullable Response response) {
                        // A null bean gets the network-error toast; a bean whose data is null
                        // leaves newList as it was and only hides the progress display.
                        if (shieldPeopleBean != null) {
                            if (shieldPeopleBean.getData() != null) {
                                list = shieldPeopleBean.getData();
                                // Cleared before refilling so that reloads from onActivityResult
                                // do not append duplicate rows.
                                newList.clear();
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        bean = list.get(i);
                                        ShieldPeopleNewBean newBean = new ShieldPeopleNewBean();
                                        newBean.setNickname(bean.getNickname());
                                        newBean.setAvatar(bean.getAvatar());
                                        // Every listed user is marked with isfriend 1, whatever
                                        // the server sent.
                                        newBean.setIsfriend(1);
                                        newBean.setTargetUserno(bean.getTargetUserno());

                                        newList.add(newBean);
                                    }
                                }
                                adpater.SetNotify(mContext, newList);
                                if (llayoutShieldPeople != null) {
                                    llayoutShieldPeople.setVisibility(View.GONE);
                                    // The placeholder view stays hidden for a non-empty list and
                                    // is shown with the not_available_shield_friend text when the
                                    // list is empty.
                                    if (list == null || list.size() == 0) {
                                        llayoutShieldPeople
                                                .setVisibility(View.VISIBLE);
                                        AndroidUtil
                                                .setNoContent(
                                                        llayoutShieldPeople,
                                                        mContext,
                                                        getString(R.string.not_available_shield_friend));
                                    }
                                }
                            }
                            showHud(false);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });

    }

    /**
     * 解除屏蔽
     */
    private void getBadList() {
        hud = Utils.getKProgressHUD(mContext);
        showHud(true);
        // The target user number is sent as a string form parameter, so 42 becomes "42".
        OkHttpUtils.post(Url.SHIELDING)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("target", "" + targetUserno)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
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
                        if (userDataBean != null) {
                            // Only the code is kept here; the toast and the row removal happen in
                            // handleMessage case 1.
                            code = userDataBean.getCode();

                            handler.sendEmptyMessage(1);
                        } else {
                            // A null reply only hides the progress display, with no toast and no
                            // change to the list.
                            showHud(false);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the whole list when a returning activity reports result code 9; other result
        // codes are ignored.
        if (resultCode == 9) {
            getdata();
        }
    }
}
