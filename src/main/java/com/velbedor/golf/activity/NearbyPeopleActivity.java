/*
 * Finds the user's location, then lists people near it. init creates the adapter over new_list and
 * distance and starts a location request. GaoCall stores the coordinates and posts message 0 to
 * the handler, which calls getdata unless the activity has been destroyed. getdata sends the
 * position as a geohash. On success it appends each entry's user to new_list and its distance and
 * counts to distance, so both lists stay aligned by index.
 */
package com.velbedor.golf.activity;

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

import com.amap.api.location.AMapLocation;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.NearByPeopleAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubMessageBean;
import com.velbedor.golf.bean.NearByDistanceBean;
import com.velbedor.golf.bean.NearbyPeopleBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.GaoDeLocationUtil;
import com.velbedor.golf.utils.GeoHashUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class NearbyPeopleActivity extends BaseActivity implements GaoDeLocationUtil.GaoDeCall {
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
    @Bind(R.id.list_near_by_people)
    ListView listNearByPeople;
    private NearByPeopleAdpater adpater;
    private KProgressHUD hub;
    private double latitude;
    private double longitude;
    private ClubMessageBean ClubMessageBean;
    private ArrayList<NearbyPeopleBean.NearByPeopleBean.UserBean> new_list;
    private NearbyPeopleBean bean;
    private ArrayList<NearbyPeopleBean.NearByPeopleBean> list;
    private ArrayList<NearByDistanceBean> distance;
    private NearByDistanceBean nearByDistanceBean;

    /**
     * Setting destroyed and removing queued messages together stop a location fix that arrives
     * after destruction from starting a request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nearby_people;
    }

    @Override
    protected void init() {
        textTitle.setText("附近人");
        new_list = new ArrayList<>();
        distance = new ArrayList<>();
        list = new ArrayList<>();
        // new_list and distance are given to the adapter as parallel lists: entry i of each
        // describes the same person.
        adpater = new NearByPeopleAdpater(mContext, new_list,distance,R.layout.item_new_friend);
        listNearByPeople.setAdapter(adpater);
        startLoc();
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        this.finish();
    }

    private void startLoc() {
        // The activity is passed as the callback, so the location fix arrives in GaoCall.
        GaoDeLocationUtil.getIntance().startLoca(mContext, this, true);
    }

    @Override
    public void GaoCall(AMapLocation amapLocation) {
        latitude = amapLocation.getLatitude();
        longitude = amapLocation.getLongitude();
        // Hands off to the handler instead of requesting directly, so the destroyed check runs
        // before getdata.
        handler.sendEmptyMessage(0);
    }

    private boolean destroyed;

    // Message 0 is posted once a location fix arrives and triggers the nearby-people request
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (!destroyed) {
                        getdata();
                    }
                    break;
            }
        }
    };

    private void getdata() {
        showHud(true);
        // Here the token goes in a header rather than a parameter. The position is sent as a
        // geohash of the stored latitude and longitude, and the request always asks for page 0.
        OkHttpUtils.get("https://api.golfclub.example/golf/my/dynamic/distance")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("gps", GeoHashUtil.encode(latitude, longitude))
                .params("page","0")
                .execute(new AbsCallback<NearbyPeopleBean>() {
                    @Override
                    public NearbyPeopleBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, NearbyPeopleBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A failed request shows the network-error toast and hides the HUD, with
                        // no retry.
                        ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, NearbyPeopleBean nearbyPeopleBean, Request request, @Nullable Response response) {
                        // Only a null bean is treated as failure. Each entry adds one user and one
                        // distance record, so a response with three entries adds three items to
                        // each list.
                        if (nearbyPeopleBean!=null){
                            list=nearbyPeopleBean.getData();
                            for (int i=0;i<list.size();i++){
                                new_list.add(list.get(i).getUser());
                                // A new NearByDistanceBean is created for every entry, so each row
                                // gets its own distance and counts object.
                                nearByDistanceBean=new NearByDistanceBean();
                                nearByDistanceBean.setDistance(list.get(i).getDistance());
                                nearByDistanceBean.setCounts(list.get(i).getCounts());
                                distance.add(nearByDistanceBean);
                            }
                            // The adapter is refreshed with the accumulated user list before the
                            // HUD is hidden.
                            adpater.SetNotify(mContext,new_list);
                            showHud(false);
                        }else{
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                            showHud(false);
                        }
                    }
                });

    }
}
