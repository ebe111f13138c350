/*
 * Shows the signed-in user's membership screen and lists the membership products the user can
 * still move up to. init builds the adapter, then sends the user to login when there is no token
 * or calls getData otherwise. getData's callback stores the reply in fields and calls
 * setVipMemberData, which reads them, fills the header, filters newlist and may open the purchase
 * dialog at once for the tier the launching intent asked for. A tapped row (memberCall) and an
 * automatic choice (openVip) build the same Bundle for MyMembersOpenedFragment. A 400 reply
 * carrying a re-login code opens LoginActivity, and a returning result code of 108 reloads the
 * data.
 */
package com.velbedor.golf.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.MyMemberAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.MemberBean;
import com.velbedor.golf.bean.MemberProBean;
import com.velbedor.golf.bean.VipmemberBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.MyMembersOpenedFragment;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyMemberActivity extends BaseActivity implements MyMemberAdpater.MyMemberCall {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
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
    @Bind(R.id.img_my_member_vip_head)
    CircleImageView imgMyMemberVipHead;
    @Bind(R.id.text_my_member_vip_name)
    TextView textMyMemberVipName;
    @Bind(R.id.text_my_member_vip_type)
    TextView textMyMemberVipType;
    @Bind(R.id.text_my_member_vip_end_time)
    TextView textMyMemberVipEndTime;
    @Bind(R.id.text_my_member_vip_integral)
    TextView textMyMemberVipIntegral;
    @Bind(R.id.list_my_member_service)
    NoScrollListview listMyMemberService;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.img_my_member_vip_type)
    ImageView imgMyMemberVipType;
    /**
     * The products the adapter shows: replaced by the server list in onResponse, then pruned in
     * place, and read by position in memberCall and openVip.
     */
    private ArrayList<VipmemberBean.ViplistBean> newlist;
    private VipmemberBean vipmemberBean;
    private MyMemberAdpater adpater;
    /**
     * Used as the cache key of the VIP request and as the "who" value handed to the purchase
     * dialog, so changing it affects both.
     */
    private String TAG = "MyMemberActivity";

    /**
     * Keeps the response from onError for ForErrorResponse; it is null when the request failed
     * without a response.
     */
    private Response newResponse;
    public MemberProBean proarrayBean;
    public String proarray;
    private ArrayList<MemberProBean> plist;
    private String expire;
    /**
     * Grade 0 to 3 as read by the switches in setVipMemberData; forced to 0 for the special
     * product id.
     */
    private int grade;

    /**
     * Tier requested through the intent's "who" extra; only vip1, vip2 and vip3 trigger an
     * automatic purchase dialog, and the value is passed on to login when there is no token.
     */
    private String vip;
    private IncomingSMSReceiver receiver;
    DBUtils dbUtils;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_member;
    }

    @Override
    protected void init() {

        IntentFilter filter = new IntentFilter(getString(R.string.backToHome));
        receiver = new IncomingSMSReceiver();
        // Registered here and unregistered in onDestroy, so there is one registration for the
        // activity's lifetime.
        mContext.registerReceiver(receiver, filter);
        dbUtils= DBUtils.getInstance(mContext);
        textTitle.setText(getString(R.string.membersservice));
        plist = new ArrayList<>();
        newlist = new ArrayList<>();
        // The adapter starts on the empty list and receives the filtered server list later through
        // SetNotify; registering the activity as MyMemberCall routes row buttons to memberCall.
        adpater = new MyMemberAdpater(mContext, newlist, R.layout.item_my_member);
        listMyMemberService.setAdapter(adpater);
        adpater.setMyMemberCall(this);
        vip = getIntent().getStringExtra("who");
        // Without a token the screen closes and opens LoginActivity with index 20 and the
        // requested tier, so no request is sent.
        if (MyApplication.getInstance().Token == null) {
            finish();
            Intent intent1 = new Intent(mContext, LoginActivity.class);
            intent1.putExtra("index", 20);
            intent1.putExtra("who", vip);
            startActivity(intent1);
        } else {
            getData();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
    @OnClick({R.id.rllayout_base_back, R.id.llayout_my_member_service_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                this.finish();
                break;
            case R.id.llayout_my_member_service_protocol://查看vip服务协议
                Intent intent = new Intent(mContext, MyMemberAgreementActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the progress HUD, then requests the member record with the current token and user
     * number; each callback hides the HUD again.
     */
    private void getData() {
        showHud(true);
        OkHttpUtils.get(Url.VIP)
                .tag(mContext)
                .cacheKey(TAG)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("userno", String.valueOf(Contants.USERNO))
                .execute(new AbsCallback<VipmemberBean>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        newResponse = response;
                        ForErrorResponse();
                    }

                    @Override
                    public VipmemberBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        vipmemberBean = getGson().fromJson(data, VipmemberBean.class);
                        return vipmemberBean;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, VipmemberBean vipmemberBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // A null bean only shows the network-error toast, and the screen's data
                        // stays unchanged.
                        if (vipmemberBean != null) {
                            MyMemberActivity.this.vipmemberBean = vipmemberBean;
                            newlist = vipmemberBean.getViplist();
                            expire = vipmemberBean.getExpire();
                            grade = vipmemberBean.getGrade();
                            // trial membership product counts as an ordinary member
                            if (vipmemberBean.getVip().getProid() == 1609224521)
                                grade = 0;
                            // The balance goes into the shared Contants field before
                            // setVipMemberData, which reads it back for the integral label.
                            Contants.BALANCE = vipmemberBean.getAccount().getBalance();
                            setVipMemberData();
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                    }
                });
    }

    /**
     * Requires vipmemberBean, newlist, expire and grade to have been set by onResponse. A null
     * expire hides the end-time label, and a grade outside 0 to 3 leaves the type label and icon
     * as they were.
     */
    public void setVipMemberData() {
        if (textMyMemberVipEndTime != null) {
            if (expire != null) {
                textMyMemberVipEndTime.setText(String.format("%s到期", expire));
            } else {
                textMyMemberVipEndTime.setVisibility(View.GONE);
            }
            switch (grade) {
                case 0:
                    textMyMemberVipType.setText(getString(R.string.ordinarymembers));
                    imgMyMemberVipType.setImageResource(R.mipmap.icon_v1);
                    break;
                case 1:
                    textMyMemberVipType.setText(getString(R.string.silvermembers));
                    imgMyMemberVipType.setImageResource(R.mipmap.icon_v2);
                    break;
                case 2:
                    textMyMemberVipType.setText(getString(R.string.goldmembers));
                    imgMyMemberVipType.setImageResource(R.mipmap.icon_v3);
                    break;
                case 3:
                    textMyMemberVipType.setText(getString(R.string.diamondmembers));
                    imgMyMemberVipType.setImageResource(R.mipmap.icon_v4);
                    break;
            }
        }
        // For the special product id, the type label is rebuilt from the record's own vip grade
        // and experience value; for example, vip grade 2 with experience 3 shows the grade-2
        // prefix followed by 3. The v1 icon is shown whatever the grade, and the product list
        // stays unfiltered.
        int degree = vipmemberBean.getVip().getExperience();
        if (vipmemberBean.getVip().getProid() == 1609224521) {
            switch (vipmemberBean.getVip().getGrade()) {
                case 0:
                    textMyMemberVipType.setText("普通会员");
                    break;
                case 1:
                    textMyMemberVipType.setText("银卡体验剩" + degree + "次");
                    break;
                case 2:
                    textMyMemberVipType.setText("金卡体验剩" + degree + "次");
                    break;
                case 3:
                    textMyMemberVipType.setText("钻卡体验剩" + degree + "次");
                    break;
            }
            imgMyMemberVipType.setImageResource(R.mipmap.icon_v1);
        } else {
            // Otherwise removes each product whose grade is at or below the member's grade,
            // stepping i back after each removal so the element that shifted into slot i is also
            // checked. For example, grade 1 with product grades [1,2,3] leaves [2,3].
            for (int i = 0; i < newlist.size(); i++) {
                int data = newlist.get(i).getGrade();
                if (grade >= data) {
                    newlist.remove(newlist.get(i));
                    i--;
                }
            }
        }
        // The adapter gets this same list object, so the positions used later by memberCall and
        // openVip match the rows on screen.
        adpater.SetNotify(mContext, newlist);
        textMyMemberVipName.setText(Contants.NICKNAME);
        textMyMemberVipIntegral.setText(String.valueOf(Contants.BALANCE));

        // The avatar is loaded only when a URL is set; the default image shows while it loads and
        // when loading fails.
        if (!TextUtils.isEmpty(Contants.AVATAR)) {
            Picasso.with(mContext).load(Contants.AVATAR).error(R.mipmap.img_man_120x120).placeholder(R.mipmap.img_man_120x120).into(imgMyMemberVipHead);
        }

        // The index given to openVip is a position in the filtered list. With products of grades 1
        // to 3 and member grade 0, vip3 opens index 2; with member grade 1 the list is [2,3], so
        // vip3 opens index 1, which is still the grade-3 product. A member already at or above the
        // requested tier gets no dialog.
        if (!TextUtils.isEmpty(vip)) {
            switch (vip) {
                case "vip1":
                    switch (grade) {
                        case 0:
                            openVip(0);
                            break;
                    }
                    break;
                case "vip2":
                    switch (grade) {
                        case 0:
                            openVip(1);
                            break;
                        case 1:
                            openVip(0);
                            break;
                    }
                    break;
                case "vip3":
                    switch (grade) {
                        case 0:
                            openVip(2);
                            break;
                        case 1:
                            openVip(1);
                            break;
                        case 2:
                            openVip(0);
                            break;
                    }
                    break;
            }
        }
    }
    /**
     * Closes this screen when the back-to-home broadcast arrives.
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
    /**
     * With no response, only the network-error toast is shown. A 400 body is parsed as an
     * ErrorBean, and codes 102001 and 101321 show the re-login toast and start LoginActivity for
     * request 101. Other codes, including 0 from an empty body, do nothing, an unreadable body
     * only prints a stack trace, and other status codes are ignored.
     */
    public void ForErrorResponse() {
        if (newResponse == null) {
            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
        } else if (newResponse.code() == 400) {
            try {
                String err = newResponse.body().string();
                ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                int code = errorBean != null ? errorBean.getCode() : 0;
                if (code == 102001 || code==101321) {
                    ToastUtil.showToast(mContext, getString(R.string.restart_login), false);
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("index", 19);
                    startActivityForResult(intent, 101);
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches on the result code rather than the request code, so a result of 108 from any
     * activity started here triggers a fresh getData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 108:
                getData();
                break;
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    public void memberCall(View v) {
        int postion = Integer.valueOf(v.getTag().toString());
        int proid = newlist.get(postion).getProid();
        VipmemberBean.ViplistBean bean = newlist.get(postion);
        Bundle data = new Bundle();
        data.putString("who", TAG);
        data.putDouble("cny", bean.getCny());
        data.putString("proarray", getProArray(proid));
        data.putString("meinfo", getMeInfo(proid));
        data.putString("beanname", bean.getName());
        data.putSerializable("bean", bean);
        MyMembersOpenedFragment.newInstance(data).show(getSupportFragmentManager(), MyMembersOpenedFragment.class.getSimpleName());
    }

    /**
     * Reuses plist and proarrayBean: it clears the list, adds one entry with the id as a string,
     * count 1 and an empty image URL, then serializes it. The result is therefore a one-element
     * JSON array, which is also kept in proarray.
     */
    private String getProArray(int proid) {
        plist.clear();
        proarrayBean = new MemberProBean();
        proarrayBean.setProid("" + proid);
        proarrayBean.setCount(1);
        proarrayBean.setImgurl("");
        plist.add(proarrayBean);
        proarray = getGson().toJson(plist);
        return proarray;
    }

    /**
     * Serializes a MemberBean that has only its product id set.
     */
    private String getMeInfo(int proid) {
        MemberBean memberBean = new MemberBean();
        memberBean.setProid(proid);
        return getGson().toJson(memberBean);
    }

    /**
     * Builds the same Bundle as memberCall, for a position chosen by setVipMemberData instead of a
     * tapped row.
     */
    private void openVip(int postion) {
        int proid = newlist.get(postion).getProid();
        VipmemberBean.ViplistBean bean = newlist.get(postion);
        Bundle data = new Bundle();
        data.putString("who", TAG);
        data.putDouble("cny", bean.getCny());
        data.putString("proarray", getProArray(proid));
        data.putString("meinfo", getMeInfo(proid));
        data.putString("beanname", bean.getName());
        data.putSerializable("bean", bean);
        MyMembersOpenedFragment.newInstance(data).show(getSupportFragmentManager(), MyMembersOpenedFragment.class.getSimpleName());
    }
}
