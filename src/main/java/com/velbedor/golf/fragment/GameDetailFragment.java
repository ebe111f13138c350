/*
 * Shows the details of one game and prepares the values needed to order it. On view creation it
 * binds the views, takes the game id from the hosting activity according to Contants.GameType, and
 * fetches the game as JSON with OkHttpUtils while a progress HUD is shown. The parsed
 * GameDetailBean is kept in bean. On success, setDetailData fills the views and passes a derived
 * status to the activity, and setData computes the price and the JSON strings for member info,
 * product and payment. The order fields get values only after a successful response.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.FinishEndDetailActivity;
import com.velbedor.golf.activity.SignUpingDetailActivity;
import com.velbedor.golf.adapter.FlowAdapter;
import com.velbedor.golf.adapter.PrizeAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CnyGroupBean;
import com.velbedor.golf.bean.FlowItemBean;
import com.velbedor.golf.bean.GameDetailBean;
import com.velbedor.golf.bean.OrderPayarrayBean;
import com.velbedor.golf.bean.OrderProarrayBean;
import com.velbedor.golf.bean.VipBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.TwoDateDistanceUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.mytextview.ShapeTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GameDetailFragment extends Fragment {
    @Bind(R.id.img_game_detail)
    ImageView mImgGameDetail;
    @Bind(R.id.img_game_cup)
    ImageView mImgGameCup;
    @Bind(R.id.race_name)
    TextView mRaceName;
    @Bind(R.id.race_type)
    TextView mRaceType;
    @Bind(R.id.closing_time)
    TextView mClosingTime;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.playing_floor)
    TextView mPlayingFloor;
    @Bind(R.id.layout_raceinfo)
    RelativeLayout mLayoutRaceinfo;
    @Bind(R.id.fee_pu)
    TextView mFeePu;
    @Bind(R.id.fee_yin)
    TextView mFeeYin;
    @Bind(R.id.fee_jin)
    TextView mFeeJin;
    @Bind(R.id.fee_zuan)
    TextView mFeeZuan;
    @Bind(R.id.fee_guest)
    TextView mFeeGuest;
    @Bind(R.id.layout_fee)
    RelativeLayout mLayoutFee;
    @Bind(R.id.declare)
    TextView mDeclare;
    @Bind(R.id.layout_race)
    RelativeLayout mLayoutRace;
    @Bind(R.id.layout_game)
    RelativeLayout mLayoutGame;
    @Bind(R.id.shapeTextView)
    ShapeTextView mShapeTextView;
    @Bind(R.id.organizers_tv)
    TextView mOrganizersTv;
    @Bind(R.id.master_tv)
    TextView mMasterTv;
    @Bind(R.id.sponsor_tv)
    TextView mSponsorTv;
    @Bind(R.id.hotline_tv)
    TextView mHotlineTv;
    @Bind(R.id.layout_organizers)
    RelativeLayout mLayoutOrganizers;
    @Bind(R.id.other_instructions)
    TextView mOtherInstructions;
    @Bind(R.id.layout_other_instructions)
    RelativeLayout mLayoutOtherInstructions;
    @Bind(R.id.recyclerview_flow)
    RecyclerView mRecyclerviewFlow;
    @Bind(R.id.recyclerview_prize)
    RecyclerView mRecyclerviewPrize;
    /**
     * Set from getActivity() in onCreateView; setDetailData casts it to SignUpingDetailActivity
     * when type is 1, so it must be the hosting activity.
     */
    private Context context;
    View contextview;
    /**
     * Stays 0 when Contants.GameType is neither 1 nor 2, and 0 is then sent as the gameid
     * parameter.
     */
    private int gameid;
    private KProgressHUD hud;
    /**
     * Copy of Contants.GameType taken in init; 1 and 2 choose the host activity class, and only 1
     * receives the status computed in setDetailData.
     */
    private int type;

    /**
     * Built with serializeNulls, so null fields in the beans written by the get* helpers appear as
     * JSON null instead of being dropped.
     */
    Gson gson;//实体Json解析类
    /**
     * Written by parseNetworkResponse and read by onResponse and the order helpers; it keeps the
     * last successful parse and is not cleared by a failed request.
     */
    public GameDetailBean bean;

    /**
     * Filled by setData. category, meinfo and proarray are assigned only when their source value
     * is non-zero, so otherwise they stay null.
     */
    public String price;//下单价格
    public String category;//下单类别
    public String meinfo;//下单人员信息
    public String proarray;//下单产品ID
    public String payarray;//下单支付方式

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        contextview = inflater.inflate(R.layout.fragment_game_newdetail, container, false);
        // Binding has to happen before init, because the network callback started there writes
        // into the bound views.
        ButterKnife.bind(this, contextview);
        init();
        return contextview;
    }

    /**
     * gson and hud are created before getdata, which uses both. Each cast assumes the host matches
     * the type, e.g. GameType 1 under any host other than SignUpingDetailActivity throws
     * ClassCastException.
     */
    private void init() {
        gson = new GsonBuilder().serializeNulls().create();
        hud = Utils.getKProgressHUD(context);
        type = Contants.GameType;
        switch (type) {
            case 1:
                gameid = ((SignUpingDetailActivity) getActivity()).getGameid();
                break;
            case 2:
                gameid = ((FinishEndDetailActivity) getActivity()).getGameid();
                break;
        }
        getdata();
    }

    //加载数据
    private void getdata() {
        // The request carries the fixed User-Agent and the session token from MyApplication; the
        // id is made a string by concatenation, so 42 is sent as "42".
        hud.show();
        // The spinner stays up until onResponse or onError dismisses it.
        OkHttpUtils.get(Url.GAMEINFO)
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("gameid", "" + gameid)
                .execute(new AbsCallback<GameDetailBean>() {
                    // Reads the whole body as a string, logs it and parses it. The result is also
                    // stored in the field bean, which onResponse reads instead of its
                    // gameDetailBean parameter. If parsing throws, for example on malformed JSON,
                    // bean keeps its previous value.
                    @Override
                    public GameDetailBean parseNetworkResponse(Response response) throws Exception {
                        String json = response.body().string();
                        Logger.d(json);
                        bean = gson.fromJson(json, GameDetailBean.class);
                        return bean;
                    }

                    // Dismisses the HUD and shows the network error toast; bean and the order
                    // fields keep whatever values they already had.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        hud.dismiss();
                        ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                    }

                    // mRaceName is null once onDestroyView has unbound the views, so a response
                    // arriving after that skips the view update, while setData, which touches no
                    // views, still runs.
                    @Override
                    public void onResponse(boolean isFromCache, GameDetailBean gameDetailBean, Request request, @Nullable Response response) {
                        if (null != bean) {
                            if (null != mRaceName) {
                                setDetailData();//加载详情页数据
                            }
                            setData();//加载可购买产品相关信息
                        }
                        hud.dismiss();
                    }
                });
    }

    //加载详情页数据
    private void setDetailData() {
        // Only the first image is shown. A null or empty list, or an empty first URL, leaves the
        // layout's image, and the same mipmap is shown while loading and on failure.
        if (null != bean.getImages() && !bean.getImages().isEmpty() && null != bean.getImages().get(0) && !bean.getImages().get(0).isEmpty()) {
            Picasso.with(context).load(bean.getImages().get(0))
                    .error(R.mipmap.game_img_list)
                    .placeholder(R.mipmap.game_img_list)
                    .into(mImgGameDetail);
        }
        // Each text from here on is set only when its value is non-null and non-empty; otherwise
        // the view keeps its layout text.
        if (null != bean.getName() && !bean.getName().isEmpty()) {
            mRaceName.setText(bean.getName());
        }
        if (null != bean.getGameType() && !bean.getGameType().isEmpty()) {
            mRaceType.setText(bean.getGameType());
        }
        if (null != bean.getEnddate() && !bean.getEnddate().isEmpty()) {
            mClosingTime.setText(AndroidUtil.FormatDate(bean.getEnddate()));
        }
        if (null != bean.getStartdate() && !bean.getStartdate().isEmpty()) {
            mStartTime.setText(AndroidUtil.FormatDate(bean.getStartdate()));
        }
        if (null != bean.getAddress() && !bean.getAddress().isEmpty()) {
            mPlayingFloor.setText(bean.getAddress());
        }
        // The four price tiers cny, cny1, cny2 and cny3 fill the four fee views in that order,
        // each formatted by Utils.formatDouble.
        if (null != bean.getCnygroup()) {
            CnyGroupBean cnygroup = bean.getCnygroup();
            mFeePu.setText(Utils.formatDouble(cnygroup.getCny()));
            mFeeYin.setText(Utils.formatDouble(cnygroup.getCny1()));
            mFeeJin.setText(Utils.formatDouble(cnygroup.getCny2()));
            mFeeZuan.setText(Utils.formatDouble(cnygroup.getCny3()));
        }
        // Only null is checked here, so an empty explanation clears the guest fee text.
        if (null != bean.getCnyExplain()) {
            mFeeGuest.setText(bean.getCnyExplain());
        }
        if (null != bean.getRemark() && null != bean.getRemark().getDeclare() && !bean.getRemark().getDeclare().isEmpty()) {
            mDeclare.setText(bean.getRemark().getDeclare());
        }
        if (null != bean.getMaster() && !bean.getMaster().isEmpty()) {
            mMasterTv.setText(bean.getMaster());
        }
        if (null != bean.getOrganizer() && !bean.getOrganizer().isEmpty()) {
            mOrganizersTv.setText(bean.getOrganizer());
        }
        if (null != bean.getSponsor() && !bean.getSponsor().isEmpty()) {
            mSponsorTv.setText(bean.getSponsor());
        }
        if (null != bean.getMobile() && !bean.getMobile().isEmpty()) {
            mHotlineTv.setText(bean.getMobile());
        }
        if (null != bean.getRemark() && null != bean.getRemark().getAccessory() && !bean.getRemark().getAccessory().isEmpty()) {
            mOtherInstructions.setText(bean.getRemark().getAccessory());
        }
        // The flow list has up to four rows in the fixed order sign, ceremony, match, dinner, and
        // null stages are skipped; e.g. with only sign and dinner present it has two rows.
        if (null != bean.getFlowExplain()) {
            LinearLayoutManager manager1 = new LinearLayoutManager(context);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            List<FlowItemBean> flowlist = new ArrayList<>();
            if (null != bean.getFlowExplain().getSign()) {
                flowlist.add(bean.getFlowExplain().getSign());
            }
            if (null !=bean.getFlowExplain().getCeremony()) {
                flowlist.add(bean.getFlowExplain().getCeremony());
            }
            if (null != bean.getFlowExplain().getMatch()) {
                flowlist.add(bean.getFlowExplain().getMatch());
            }
            if (null != bean.getFlowExplain().getDinner()) {
                flowlist.add(bean.getFlowExplain().getDinner());
            }
            FlowAdapter ac=new FlowAdapter(context,flowlist);
            mRecyclerviewFlow.setLayoutManager(manager1);
            mRecyclerviewFlow.setAdapter(ac);
        }
        // Bound only when there is at least one prize; otherwise this RecyclerView gets no
        // adapter.
        if (null != bean.getPrizeExplain() && bean.getPrizeExplain().size() > 0) {
            LinearLayoutManager manager1 = new LinearLayoutManager(context);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            PrizeAdapter ac=new PrizeAdapter(context,bean.getPrizeExplain());
            mRecyclerviewPrize.setLayoutManager(manager1);
            mRecyclerviewPrize.setAdapter(ac);
        }
        // Maps the server status to the value passed to the host: 0 gives 2, 1 gives 1, 3 gives 3,
        // and 6 or 7 give 0, so status 7 yields 0. A status of -1 skips the whole block.
        if (bean.getStatus()!=-1) {
            int stat=-1;
            switch (bean.getStatus()) {
                case 0:
                    stat = 2;
                    break;
                case 1:
                    stat = 1;
                    break;
                case 3:
                    stat = 3;
                    break;
                case 6:
                case 7:
                    stat = 0;
                    break;
                // Any other status is decided from the end date: stat becomes 1 only when
                // TwoDateDistanceUtil returns exactly the string compared here, and it stays -1
                // when the end date is null.
                default:
                    if (null != bean.getEnddate()) {
                        if (TwoDateDistanceUtil.twoDateDistanceUtil(bean.getEnddate()).equals("大于")) {
                            stat = 1;
                        } else {
                            stat = -1;
                        }
                    }
            }
            // Only the sign-up host receives the status; for type 2 the computed value is dropped.
            if (type == 1) {
                ((SignUpingDetailActivity) context).setStat(stat);
            }
        }
    }


    //加载可购买产品相关信息
    private void setData() {
        // The price follows the member grade: grades 1, 2 and 3 take cny1, cny2 and cny3, and any
        // other grade takes cny, so a grade 5 member pays the base tier. Without a vip or without
        // a cnygroup, the bean's own cny is used.
        if (null != bean.getVip()) {//是否为会员价
            if (null != bean.getCnygroup()) {
                VipBean vip = bean.getVip();
                CnyGroupBean cnygroup = bean.getCnygroup();
                if (vip.getGrade() == 1) {
                    price = String.valueOf(cnygroup.getCny1());
                } else if (vip.getGrade() == 2) {
                    price = String.valueOf(cnygroup.getCny2());
                } else if (vip.getGrade() == 3) {
                    price = String.valueOf(cnygroup.getCny3());
                } else {
                    price = String.valueOf(cnygroup.getCny());
                }
            } else {
                price = String.valueOf(bean.getCny());
            }
        } else {
            price = String.valueOf(bean.getCny());
        }
        if (bean.getCategory() != 0) {
            category = String.valueOf(bean.getCategory());
        }
        if (bean.getGameid() != 0) {
            meinfo = getMeInfo();
        }
        if (null != bean.getCnygroup() && bean.getCnygroup().getProid() != 0) {
            proarray = getProarray();
        }
        // Runs last because the payment entry copies price, which was assigned above.
        payarray = getPayarray();
    }

    //下单人员信息
    private String getMeInfo() {
        // Produces a JSON object whose only key is gameid; setData calls it only when the id is
        // non-zero.
        Map<String, Object> map = new HashMap<>();
        map.put("gameid", bean.getGameid());
        return gson.toJson(map);
    }

    //下单产品ID
    private String getProarray() {
        // A one-element JSON array ordering a single unit (count 1) of the cnygroup product;
        // setData calls it only when cnygroup is non-null with a non-zero proid.
        List<OrderProarrayBean> proList = new ArrayList<>();
        OrderProarrayBean probean = new OrderProarrayBean();
        probean.setProid(bean.getCnygroup().getProid());
        probean.setCount(1);
        proList.add(probean);
        return gson.toJson(proList);
    }

    //下单支付方式
    private String getPayarray() {
        // A one-element JSON array that pays the whole price in CNY with the fixed payment method
        // "bankpay"; price must already be set, as setData ensures.
        List<OrderPayarrayBean> payList = new ArrayList<>();
        OrderPayarrayBean payBean = new OrderPayarrayBean();
        payBean.setAmount(price);
        payBean.setCurrency("CNY");
        payBean.setPayment("bankpay");
        payList.add(payBean);
        return gson.toJson(payList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null, which is why the network callback checks mRaceName
        // before touching views.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.hotline_tv)
    public void onClick() {
        // Dials whatever the hotline view shows, trimmed; if no response has set it yet, that is
        // the layout's own text.
        String mobile=mHotlineTv.getText().toString().trim();
        AndroidUtil.CallPhone(mobile,context);
    }
}
