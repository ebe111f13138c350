/*
 * Shows the user's coupons in one of two modes, chosen by the "type" intent extra. In mode 1 it
 * loads all coupons, split into unused, used and expired lists, and a radio group switches between
 * three ListViews. In mode 2 it posts a category and product array, converts each returned coupon
 * into the unused-list item shape and hides the radio group; the user then taps one coupon and
 * confirms to return it with result code 110. After a successful load the callback checks the
 * first radio button, which runs onCheckedChanged and pushes the lists into the adapters. Failures
 * pass through the Handler as message 11, where a 400 reply with a given error code sends the user
 * to log in again.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.MyDiscountAlreadyUseredCouponAdpater;
import com.velbedor.golf.adapter.MyDiscountBeoverUseredCouponAdpater;
import com.velbedor.golf.adapter.MyDiscountNotedUseredCouponAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.MyDiscountCouponBean;
import com.velbedor.golf.bean.MyDiscountNewCouponBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的优惠券
 */
public class MyDiscountCouponActivity extends BaseActivity implements Handler.Callback, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    @Bind(R.id.btn_left)
    ImageView btnLeft;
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
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.rbtn_unused)
    RadioButton rbtnUnused;
    @Bind(R.id.list_my_discount_coupon_not)
    ListView listMyDiscountCouponNot;
    @Bind(R.id.list_my_discount_coupon_alreadly)
    ListView listMyDiscountCouponAlreadly;
    @Bind(R.id.list_my_discount_coupon_beover)
    ListView listMyDiscountCouponBeover;
    @Bind(R.id.rgroup_my_discount_coupon)
    RadioGroup rgroupMyDiscountCoupon;

    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.llayout_my_discount_view)
    LinearLayout llayoutMyDiscountView;
    /**
     * Reused for each activity launched from the title button and for the result sent back in mode
     * 2.
     */
    private Intent intent;
    private MyDiscountCouponBean myDiscountCouponBean;
    private MyDiscountNotedUseredCouponAdpater notedAdpater;
    private MyDiscountAlreadyUseredCouponAdpater alreadyAdpater;
    private MyDiscountBeoverUseredCouponAdpater beoverAdpater;
    /**
     * These start as the empty lists handed to the adapters in init. In mode 1, onResponse
     * replaces them with the parsed lists, so the adapters only see the new objects once SetNotify
     * passes them in.
     */
    private ArrayList<MyDiscountCouponBean.NotusedBean> notusedList;
    private ArrayList<MyDiscountCouponBean.AlreadyuseBean> alreadyuseList;
    private ArrayList<MyDiscountCouponBean.BeoverdueBean> beoverdueList;
    /**
     * The coupons returned in mode 2. The unused-list item at position i is built from item i
     * here, which lets onItemClick and the confirm button look up the original coupon by list
     * position.
     */
    private ArrayList<MyDiscountNewCouponBean.CuponsBean> newList;
    /**
     * List positions of the preselected coupon and of taps. onItemClick compares the last two
     * entries to detect a repeated tap on the same item.
     */
    private ArrayList<Integer> myList;
    private String category;
    private String proarray;
    private MyDiscountNewCouponBean myDiscountNewCouponBean;
    /**
     * The coupon returned in mode 2; null means no coupon is chosen.
     */
    private MyDiscountNewCouponBean.CuponsBean newBean;
    /**
     * 1 browses all coupons and 2 picks one. The default of -1 matches no case in init or getData.
     */
    private int type;
    /**
     * Passes the failed response from the network callback to handleMessage, which reads its code
     * and body.
     */
    private Response newResponse;
    /**
     * Built with the activity as callback, so message 11 lands in handleMessage on the thread that
     * created the activity.
     */
    private Handler handler = new Handler(this);
    private String url;
    private HttpParams httpParams;
    /**
     * Number of a coupon to mark as selected when the unused tab is shown; -1 when the extra is
     * absent.
     */
    private int propno;
    /**
     * Tap-toggle state for onItemClick: 0 means the next tap selects, 1 means the next tap
     * deselects or alternates.
     */
    private int used;
    /**
     * When set, the next repeated tap on the same item selects it again instead of leaving it
     * unselected.
     */
    private boolean sp;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 11, so handleMessage does not run against a finished activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_discount_coupon;
    }

    @Override
    protected void init() {
        textTitle.setText("我的优惠券");
        myList = new ArrayList<>();
        notusedList = new ArrayList<>();
        alreadyuseList = new ArrayList<>();
        beoverdueList = new ArrayList<>();
        newList = new ArrayList<>();
        // All three adapters share one item layout but get their own backing lists.
        notedAdpater = new MyDiscountNotedUseredCouponAdpater(mContext, notusedList, R.layout.item_my_discount);
        listMyDiscountCouponNot.setAdapter(notedAdpater);
        alreadyAdpater = new MyDiscountAlreadyUseredCouponAdpater(mContext, alreadyuseList, R.layout.item_my_discount);
        listMyDiscountCouponAlreadly.setAdapter(alreadyAdpater);
        beoverAdpater = new MyDiscountBeoverUseredCouponAdpater(mContext, beoverdueList, R.layout.item_my_discount);
        listMyDiscountCouponBeover.setAdapter(beoverAdpater);
        rgroupMyDiscountCoupon.setOnCheckedChangeListener(this);
        // Reads the mode and the request data. category and proarray are sent only in mode 2, and
        // propno drives the preselection in onCheckedChanged.
        type = getIntent().getIntExtra("type", -1);
        proarray = getIntent().getStringExtra("proarray");
        category = getIntent().getStringExtra("category");
        propno = getIntent().getIntExtra("propno", -1);
        //根据标签来判断显示说明还是确认
        switch (type) {
            case 1:
                textRight.setVisibility(View.VISIBLE);
                textRight.setText("说明");
                break;
            case 2:
                textRight.setVisibility(View.VISIBLE);
                textRight.setText("确认");
                break;
        }
        // Only the unused list reacts to taps, and onItemClick acts only in mode 2.
        listMyDiscountCouponNot.setOnItemClickListener(this);
        getData(type);
    }

    /**
     * 获取数据
     */
    private void getData(final int type) {
        // The progress HUD is hidden again in onError and in onResponse.
        showHud(true);
        switch (type) {
            case 1:
                url = "https://api.service.example/golf/my/coupons/getcouponsList";
                break;
            case 2:
                // Mode 2 shows only the unused list, so the tabs are hidden.
                rgroupMyDiscountCoupon.setVisibility(View.GONE);
                url = "https://api.service.example/golf/my/coupons/getcouponsListIsok";
                //传参
                httpParams = new HttpParams();
                httpParams.put("category", category);
                httpParams.put("proarray", proarray);
                break;
        }
        // Every request carries the stored login token in the header.
        OkHttpUtils.post(url)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params(httpParams)
                .execute(new AbsCallback<Object>() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        // An OkHttp response body can be read only once, so the string is taken
                        // here and parsed from it.
                        String data = response.body().string();
                        switch (type) {
                            case 1:
                                myDiscountCouponBean = getGson().fromJson(data, MyDiscountCouponBean.class);
                                break;
                            case 2:
                                myDiscountNewCouponBean = getGson().fromJson(data, MyDiscountNewCouponBean.class);
                                break;
                        }
                        return null;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response may be null when no HTTP reply arrived; handleMessage
                        // treats that case as a network error.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, @Nullable Response response) {
                        switch (type) {
                            case 1:
                                // If parsing gave null, the lists keep their previous contents and
                                // only the HUD is hidden.
                                if (myDiscountCouponBean != null) {
                                    if (llayoutMyDiscountView != null) {
                                        llayoutMyDiscountView.setVisibility(View.GONE);
                                    }
                                    // These assignments replace the list fields. The adapters
                                    // still hold the lists from init until onCheckedChanged calls
                                    // SetNotify.
                                    notusedList = myDiscountCouponBean.getNotused();
                                    alreadyuseList = myDiscountCouponBean.getAlreadyuse();
                                    beoverdueList = myDiscountCouponBean.getBeoverdue();
                                    // Checking the first button fires onCheckedChanged for
                                    // position 0, which is what fills the unused adapter. If the
                                    // button was already checked, its state does not change and no
                                    // event fires.
                                    if (rbtnUnused != null) {
                                        rbtnUnused.setChecked(true);
                                    }
                                }
                                showHud(false);
                                break;
                            case 2:
                                if (myDiscountNewCouponBean != null) {
                                    // newList is replaced even when getCupons() returns null; in
                                    // that case the else branch below only shows the empty
                                    // message.
                                    newList = myDiscountNewCouponBean.getCupons();
                                    if (myDiscountNewCouponBean.getCupons() != null) {
                                        if (llayoutMyDiscountView != null) {
                                            llayoutMyDiscountView.setVisibility(View.GONE);
                                        }
                                        // Appends one unused-list item per returned coupon, in
                                        // order. For example, three coupons become items 0, 1 and
                                        // 2, so position i matches newList item i.
                                        for (int i = 0; i < newList.size(); i++) {
                                            //新建一个对象
                                            MyDiscountCouponBean.NotusedBean bean = new MyDiscountCouponBean.NotusedBean();
                                            //新建一个实体类
                                            MyDiscountCouponBean.NotusedBean.GetMerchantBean merchantBean = new MyDiscountCouponBean.NotusedBean.GetMerchantBean();
                                            //赋值得到商家名字
                                            merchantBean.setName(newList.get(i).getMerchantname());
                                            //得到商家id
                                            merchantBean.setMerchantno(newList.get(i).getMerchantno());
                                            //赋值优惠券id
                                            bean.setPropno(newList.get(i).getPropno());
                                            bean.setCounts(newList.get(i).getCounts());
                                            //赋值优惠金
                                            bean.setDiscountAmount(newList.get(i).getDiscountCny());
                                            //赋最大金额
                                            bean.setDisMax_amount(newList.get(i).getDismaxamount());
                                            //赋最小金额
                                            bean.setMinAmount(newList.get(i).getMinamount());
                                            //赋起始时间
                                            bean.setStartUse_time(newList.get(i).getStartgettime());
                                            //赋结束时间
                                            bean.setEndUse_time(newList.get(i).getEndusetime());
                                            //赋type
                                            bean.setType("else");
                                            //赋值商家
                                            bean.setGetMerchant(merchantBean);
                                            //赋值标签
                                            bean.setCategory(newList.get(i).getCategory());
                                            //赋值球洞号
                                            bean.setHoles(newList.get(i).getHoles());
                                            //赋值球场日期
                                            bean.setCourtdate(newList.get(i).getCourtdate());
                                            //赋值标签
                                            bean.setCategory(newList.get(i).getCategory());
                                            // This replaces the merchant set above with one that
                                            // carries only the merchant number, so the item's
                                            // merchant ends up without a name.
                                            MyDiscountCouponBean.NotusedBean.GetMerchantBean getMerchantBean = new MyDiscountCouponBean.NotusedBean.GetMerchantBean();
                                            getMerchantBean.setMerchantno(newList.get(i).getMerchantno());
                                            bean.setGetMerchant(getMerchantBean);
                                            //添加数据源
                                            notusedList.add(bean);
                                        }
                                    } else {
                                        // A null coupon list shows the empty-state text in the
                                        // overlay view.
                                        llayoutMyDiscountView.setVisibility(View.VISIBLE);
                                        AndroidUtil.setNoContent(llayoutMyDiscountView, mContext, "暂无可用优惠券");
                                    }
                                } else {
                                    // A null bean in mode 2 means parsing gave nothing, and it is
                                    // reported as a network error.
                                    ToastUtil.showToast(mContext, MyDiscountCouponActivity.this.getString(R.string.net_error), false);
                                }
                                break;
                        }
                        // Runs in both modes. The HUD is hidden here only while the radio button
                        // is still bound.
                        if (rbtnUnused != null) {
                            rbtnUnused.setChecked(true);
                            showHud(false);
                        }
                    }
                });
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Message 11 is the only one handled, but true is returned for every message.
        switch (msg.what) {
            case 11:
                if (newResponse == null) {
                    ToastUtil.showToast(mContext, MyDiscountCouponActivity.this.getString(R.string.net_error), false);
                } else {
                    // Only a 400 reply is examined further; any other code shows nothing.
                    if (newResponse.code() == 400) {
                        try {
                            String err = newResponse.body().string();
                            ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                            // Error code 102001 is the only one that leads to login. The login
                            // screen is started for request 101 with index 18.
                            if (errorBean != null && errorBean.getCode() == 102001) {
                                ToastUtil.showToast(mContext, MyDiscountCouponActivity.this.getString(R.string.restart_login), false);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("index", 18);
                                startActivityForResult(intent, 101);
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //得到当前的位置
        int postion = group.indexOfChild(group.findViewById(checkedId));
        switch (postion) {
            case 0:
                listMyDiscountCouponNot.setVisibility(View.VISIBLE);
                listMyDiscountCouponAlreadly.setVisibility(View.GONE);
                listMyDiscountCouponBeover.setVisibility(View.GONE);
                // Marks the coupon whose number equals propno as chosen (0) and all others as not
                // chosen (1), and records its index. For example, with propno 7 and items numbered
                // 3, 7 and 9, isSelect becomes 1, 0, 1, mSelect becomes 1 and 1 is added to
                // myList.
                if (notusedList != null && notusedList.size() > 0) {
                    for (int i = 0; i < notusedList.size(); i++) {
                        if (notusedList.get(i).getPropno() == propno) {
                            notedAdpater.mSelect = i;
                            notusedList.get(i).setIsSelect(0);
                            myList.add(i);
                        } else {
                            notusedList.get(i).setIsSelect(1);
                        }
                    }
                    llayoutMyDiscountView.setVisibility(View.GONE);
                    // Hands the current list object to the adapter, which may be a different
                    // object from the one given in init.
                    notedAdpater.SetNotify(mContext, notusedList);
                } else {
                    llayoutMyDiscountView.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutMyDiscountView, mContext, getString(R.string.not_available_discount_data));
                }
                break;
            case 1:
                listMyDiscountCouponNot.setVisibility(View.GONE);
                listMyDiscountCouponAlreadly.setVisibility(View.VISIBLE);
                listMyDiscountCouponBeover.setVisibility(View.GONE);
                // The used and expired tabs only display their lists; they do not take part in
                // selection.
                if (alreadyuseList != null && alreadyuseList.size() > 0) {
                    alreadyAdpater.SetNotify(mContext, alreadyuseList);
                    llayoutMyDiscountView.setVisibility(View.GONE);
                } else {
                    llayoutMyDiscountView.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutMyDiscountView, mContext, getString(R.string.not_available_discount_data));
                }
                break;
            case 2:
                listMyDiscountCouponNot.setVisibility(View.GONE);
                listMyDiscountCouponAlreadly.setVisibility(View.GONE);
                listMyDiscountCouponBeover.setVisibility(View.VISIBLE);
                if (beoverdueList != null && beoverdueList.size() > 0) {
                    llayoutMyDiscountView.setVisibility(View.GONE);
                    beoverAdpater.SetNotify(mContext, beoverdueList);
                } else {
                    llayoutMyDiscountView.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutMyDiscountView, mContext, getString(R.string.not_available_discount_data));
                }
                break;
        }
    }

    /**
     * Bound by annotation to the back button. The binder calls this before onClick(View).
     */
    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only mode 2 lets the user choose a coupon; in mode 1 taps do nothing.
        if (type == 2) {
            notedAdpater.mSelect = position;
            myList.add(position);
            //判断条目的长度是否为2
            if (myList.size() == 2) {
                int one = myList.get(0);
                int two = myList.get(1);
                if (one == two) {
                    used = 1;
                } else {
                    used = 0;
                }
                // get returns an Integer, so remove(Object) runs and drops the first equal value,
                // which here is element 0.
                myList.remove(myList.get(0));
            }
            // Tapping one item three times, starting with used 0 and sp false, gives chosen, then
            // not chosen (sp becomes true), then chosen again (sp becomes false). A tap on a
            // different item resets used to 0, so that item is chosen.
            if (used == 0) {
                notusedList.get(position).setIsSelect(0);
                used = 1;
                sp = false;
            } else {
                notusedList.get(position).setIsSelect(1);
                used = 0;
                // 连续点击同一条目时交替切换选中状态
                if (sp) {
                    sp = false;
                    notusedList.get(position).setIsSelect(0);
                } else {
                    notusedList.get(position).setIsSelect(1);
                    sp = true;
                }
            }
            // Refreshes the list so the new selection marks show.
            notedAdpater.SetNotify(mContext, notusedList);
            // newBean follows the tapped item when it ends up chosen (0) and is cleared when it ends
            // up not chosen (1).
            int select = notusedList.get(position).getIsSelect();
            switch (select) {
                case 0:
                    newBean = newList.get(position);
                    break;
                case 1:
                    newBean = null;
                    break;
            }
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_right})
    public void onClick(View view) {
        // Handles the back button and the title's right-hand button. The right-hand button's
        // action depends on the mode.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_right:
                switch (type) {
                    case 1:
                        // In mode 1 the title button opens the explanation screen, passing type 4.
                        intent = new Intent(mContext, MyMemberAgreementActivity.class);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    case 2:
                        // Walks the recorded taps in order, so the last one decides newBean: its
                        // item if chosen, none if not.
                        for (int i = 0; i < myList.size(); i++) {
                            int select = notusedList.get(myList.get(i)).getIsSelect();
                            switch (select) {
                                case 0:
                                    newBean = newList.get(myList.get(i));
                                    break;
                                case 1:
                                    newBean = null;
                                    break;
                            }
                        }
                        // newBean is sent under "data" and may be null, which tells the caller
                        // that no coupon was chosen.
                        Bundle data = new Bundle();
                        data.putSerializable("data", newBean);
                        intent = new Intent();
                        intent.putExtras(data);
                        // 110 is the result code the caller receives along with the chosen coupon.
                        setResult(110, intent);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. A success code reloads the coupons in the
        // current mode, for example after logging in again.
        switch (resultCode) {
            case Contants.ME_DISCOUNT_SUCCESS:
                getData(type);
                break;
        }
    }
}
