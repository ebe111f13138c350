/*
 * Shows one user's profile details, fetched from the info endpoint for the user number held in
 * Contants.SPACEUSERNO. Each onResume starts a request; a parsed response is stored in bean, its
 * count is copied to Contants.MYSAPCECOUNT, and initData writes the fields into the bound views. A
 * broadcast with action "updata" re-runs initData on the stored bean without fetching again, and
 * the receiver is registered in init and unregistered in onDestroyView.
 */
package com.velbedor.golf.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.UserDetailBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.CalculateAgeUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SpaceDataFragment extends Fragment {
    private Context context;
    private View contextView;
    private KProgressHUD hud;
    private UserDetailBean.InfoBean bean;
    /**
     * Registered in init for the "updata" action and unregistered in onDestroyView, so each view
     * creation pairs one register with one unregister.
     */
    private IncomingSMSReceiver receiver;
    private String TAG = "SpaceDataFragment";
    @Bind(R.id.text_space_sex)
    TextView textSpaceSex;
    @Bind(R.id.text_space_age)
    TextView textSpaceAge;
    @Bind(R.id.text_space_adress)
    TextView textSpaceAdress;
    @Bind(R.id.text_space_sign)
    TextView textSpaceSign;
    @Bind(R.id.text_space_label)
    TextView textSpaceLabel;
    @Bind(R.id.text_space_almost)
    TextView textSpaceAlmost;
    @Bind(R.id.text_space_golf_age)
    TextView textSpaceGolfAge;
    @Bind(R.id.text_space_name)
    TextView textSpaceName;
    @Bind(R.id.llayout_space_data_name)
    LinearLayout llayoutSpaceDataName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        contextView = inflater.inflate(R.layout.fragment_space_data, container, false);
        ButterKnife.bind(this, contextView);
        init();
        return contextView;
    }

    /**
     * The progress HUD is shown once per view creation; onError and onResponse both dismiss it.
     */
    private void init() {
        IntentFilter filter = new IntentFilter("updata");
        receiver = new IncomingSMSReceiver();
        context.registerReceiver(receiver,filter);
        hud = Utils.getKProgressHUD(context);
        hud.show();
    }

    /**
     * Fetches on every resume, so returning to this screen reloads the profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so initData skips its text and visibility updates if it
        // runs afterwards.
        ButterKnife.unbind(this);
        context.unregisterReceiver(receiver);
    }

    /**
     * Reads everything from bean, set by onResponse; gender goes through Utils.getGender and the
     * address joins province and city with two spaces.
     */
    private void initData() {
        if (textSpaceSex != null) {
            if (bean.getUsers() != null) {
                int sex = bean.getUsers().getGender();
                textSpaceSex.setText(Utils.getGender(sex));
            }
            if (bean.getBirthday() != null) {
                String age = CalculateAgeUtil.StartCal(bean.getBirthday());
                // If StartCal returns "33.6", the label reads 33岁, as the profile form shows it.
                double ages = Double.valueOf(age);
                textSpaceAge.setText(String.valueOf((int) ages + "岁"));
            } else {
                textSpaceAge.setText(String.valueOf(0 + "岁"));
            }
            textSpaceAdress.setText(bean.getProvince() + "  " + bean.getCity());
            textSpaceSign.setText(bean.getSign());
            textSpaceAlmost.setText(String.valueOf(bean.getUsers().getGolfAlmost()));
            if (bean.getUsers().getGolfAge() != null) {
                String age = CalculateAgeUtil.StartCal(bean.getUsers().getGolfAge() + "");
                // Golf age is rounded rather than truncated: a value of "4.5" gives Math.round 5
                // and the label 5年, while missing data shows 0年.
                double ages = Double.valueOf(age);
                textSpaceGolfAge.setText(String.valueOf(Math.round(ages) + "年"));
            } else {
                textSpaceGolfAge.setText(String.valueOf(0 + "年"));
            }
            textSpaceName.setText(bean.getTruename());
        }
        //判断认证属性
        if (llayoutSpaceDataName != null) {
            // Mark 0 hides the name row, 1 shows it, and any other value leaves its visibility
            // unchanged.
            switch (bean.getMark()) {
                case 0:
                    llayoutSpaceDataName.setVisibility(View.GONE);
                    break;
                case 1:
                    llayoutSpaceDataName.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void getdata() {
        // Read at call time, so each fetch targets whatever user number is stored then; page is
        // always sent as 0.
        final String userno = Contants.SPACEUSERNO;
        // Responses are cached under TAG, and in REQUEST_FAILED_READ_CACHE mode a failed request
        // falls back to that cached copy.
        OkHttpUtils
                .get(Url.INFO)
                .cacheKey(TAG)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target", userno)
                .params("page", "0")
                .execute(new AbsCallback<UserDetailBean>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                        hud.dismiss();
                    }

                    @Override
                    public UserDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        return gson.fromJson(data, UserDetailBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDetailBean userDetailBean, Request request, @Nullable Response response) {
                        if (userDetailBean != null) {
                            bean = userDetailBean.getInfo();
                            // The count goes to a static shared field, where other code can read
                            // it after this response.
                            Contants.MYSAPCECOUNT = userDetailBean.getCount();
                            initData();
                        } else {
                            ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                        }
                        // The HUD is dismissed whether or not a result was parsed.
                        hud.dismiss();
                    }
                });

    }
    /**
     * Only redraws the views from the bean already stored; it does not request new data.
     */
    class IncomingSMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    }

}
