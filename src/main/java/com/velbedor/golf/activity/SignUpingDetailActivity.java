/*
 * Shows one game the user has signed up for, with two tabs, game detail and enrollment situation,
 * held as fragments inside llayout_sign_up. init fills the tab list and fragment list, then
 * simulates a click on the detail tab so changeTab shows the first fragment. The apply button's
 * visible label decides what a tap does: "报名" posts a sign-up request, and "去付款" builds an order
 * from fields read off the GameDetailFragment and opens the payment screen. The right icon opens a
 * one-item popup, then a confirm dialog whose CONFIRM message, delivered through mHandler to
 * handleMessage, posts the cancellation. Each request shows the HUD first and hides it on every
 * response or error path.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.SportOrderBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.EnrollmentSituationFragment;
import com.velbedor.golf.fragment.GameDetailFragment;
import com.velbedor.golf.utils.BasePopWindow;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.dialog.CustomDialog;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 已报名 未参加详情
 */

public class SignUpingDetailActivity extends BaseActivity implements Handler.Callback, BasePopWindow.CancelCall, BasePopWindow.LayoutCall {

    @Bind(R.id.btn_left)
    ImageView mBtnLeft;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.llayout_sign_up_ing_game_detail)
    MyLinerLayoutWidget mLlayoutSignUpIngGameDetail;
    @Bind(R.id.llayout_sign_up_ing_enrollment_situation)
    MyLinerLayoutWidget mLlayoutSignUpIngEnrollmentSituation;
    @Bind(R.id.btn_sign_up_ing_apply)
    Button mBtnSignUpIngApply;
    @Bind(R.id.llayout_sign_up)
    LinearLayout mLlayoutSignUp;
    @Bind(R.id.llayout_sign_up_layout)
    LinearLayout mLlayoutSignUpLayout;
    /**
     * The Handler delivers messages to handleMessage on the thread that created the activity. It
     * is passed to CustomDialog so a confirm choice comes back here.
     */
    Handler mHandler = new Handler(this);
    /**
     * Holds both tab widgets so TitleUtil can reset their style together before one is
     * highlighted.
     */
    private ArrayList<MyLinerLayoutWidget> lin;
    private EnrollmentSituationFragment enrollmentSituationFragment;//报名情况tab页面
    private GameDetailFragment gameDetailFragment;//赛事详情tab页面
    private Intent intent;
    /**
     * Index 0 is the detail fragment and index 1 the enrollment fragment. changeTab relies on this
     * order.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Stays null until the first changeTab call. After that it is the fragment to hide when
     * switching.
     */
    private Fragment mCurrentFragment;
    /**
     * Falls back to -1 when the launching intent has no "gameid" extra. Requests send it as a
     * decimal string.
     */
    private int gameid;
    /**
     * Assigned when the cancel popup opens. cilk and itemsClik dismiss it, so they assume the
     * popup was shown first.
     */
    private PopupWindow pop;
    private ArrayList<String> popString;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sign_uping_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        // Writes a static value that is shared across the app every time this screen initializes.
        Contants.GameType = 1;
        fragments = new ArrayList<>();
        gameid = getIntent().getIntExtra("gameid", -1);
        mTextTitle.setText("赛事详情");
        lin = new ArrayList<>();
        lin.add(mLlayoutSignUpIngGameDetail);
        lin.add(mLlayoutSignUpIngEnrollmentSituation);
        mLlayoutSignUpIngGameDetail.setname("赛事详情");
        mLlayoutSignUpIngEnrollmentSituation.setname("报名情况");
        // Resets both tab widgets, then highlights the detail tab. onClick repeats this pair when
        // switching tabs.
        TitleUtil.setcolorandhide(lin);
        TitleUtil.setitem(mLlayoutSignUpIngGameDetail);
        enrollmentSituationFragment = new EnrollmentSituationFragment();
        gameDetailFragment = new GameDetailFragment();
        // Adding detail first and enrollment second makes the indexes match the 0 and 1 that
        // onClick passes to changeTab.
        fragments.add(gameDetailFragment);
        fragments.add(enrollmentSituationFragment);
        // callOnClick runs the listener the view binder attached, which goes through onClick(View)
        // to changeTab(0). Without a bound listener nothing would be shown.
        mLlayoutSignUpIngGameDetail.callOnClick();

    }

    /**
     * Sets the header icon and apply button for a sign-up state. 0 hides both. 1 shows only the
     * cancel icon. 2 shows an orange "去付款" button. 3 shows a green "报名" button. Any other value
     * leaves the views as they are. The labels must match the strings that onClick compares.
     */
    public void setStat(int stat) {
        switch (stat) {
            case 0:
                mBtnSignUpIngApply.setVisibility(View.GONE);
                mIvRight.setVisibility(View.GONE);
                break;
            case 1:
                mIvRight.setVisibility(View.VISIBLE);
                mBtnSignUpIngApply.setVisibility(View.GONE);
                break;
            case 2:
                mIvRight.setVisibility(View.GONE);
                mBtnSignUpIngApply.setVisibility(View.VISIBLE);
                mBtnSignUpIngApply.setBackgroundColor(Color.parseColor("#ff6c00"));
                mBtnSignUpIngApply.setText("去付款");
                break;
            case 3:
                mIvRight.setVisibility(View.GONE);
                mBtnSignUpIngApply.setVisibility(View.VISIBLE);
                mBtnSignUpIngApply.setBackgroundColor(Color.parseColor("#16cd6c"));
                mBtnSignUpIngApply.setText("报名");
                break;
            default:
                break;

        }

    }


    @OnClick({R.id.iv_right, R.id.btn_sign_up_ing_apply, R.id.llayout_sign_up_ing_game_detail, R.id.llayout_sign_up_ing_enrollment_situation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right://取消报名
                // Builds a one-entry list. Its position 0 is the entry that itemsClik treats as
                // cancel. The popup is anchored to mLlayoutSignUpLayout, and this activity is both
                // its cancel and its item callback.
                popString = new ArrayList<>();
                popString.add("取消报名");
                pop = BasePopWindow.getInstance().putdata(mContext, popString, mLlayoutSignUpLayout, this, this);
                break;
            case R.id.btn_sign_up_ing_apply://报名
                // The action is taken from the label text, not from a stored state. Setting a
                // label here from senddata or setStat is what moves the button between the sign-up
                // and payment steps.
                String data = mBtnSignUpIngApply.getText().toString();
                if (data.equals("报名")) {
                    senddata();
                } else if (data.equals("去付款")) {
                    // An order is created only when price, proarray, payarray, meinfo and category
                    // on the detail fragment are all non-null and non-empty. Otherwise the tap
                    // does nothing visible.
                    if (gameDetailFragment.price != null && !gameDetailFragment.price.isEmpty()) {
                        if (gameDetailFragment.proarray != null && !gameDetailFragment.proarray.isEmpty()) {
                            if (gameDetailFragment.payarray != null && !gameDetailFragment.payarray.isEmpty()) {
                                if (gameDetailFragment.meinfo != null && !gameDetailFragment.meinfo.isEmpty()) {
                                    if (gameDetailFragment.category != null && !gameDetailFragment.category.isEmpty()) {
                                        creatOrder();
                                    }
                                }
                            }
                        }
                    }
                }
                setGameid(gameid);
                break;
            case R.id.llayout_sign_up_ing_game_detail:  //赛事详情
                // Both tab branches restyle the widgets and then swap the fragment. Their index
                // arguments follow the order in the fragments list.
                TitleUtil.setcolorandhide(lin);
                TitleUtil.setitem(mLlayoutSignUpIngGameDetail);
                changeTab(0);
                break;
            case R.id.llayout_sign_up_ing_enrollment_situation: //报名情况
                TitleUtil.setcolorandhide(lin);
                TitleUtil.setitem(mLlayoutSignUpIngEnrollmentSituation);
                changeTab(1);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_left)
    public void onClick() {
        BackResult();
        finish();
    }

    /**
     * Posts the sign-up for gameid, with the app token in the X_TOKEN header. Result code 0
     * relabels the button to the payment step, so the next tap goes to creatOrder. Any other code,
     * a null body or a network error only shows a toast.
     */
    private void senddata() {
        showHud(true);
        OkHttpUtils.post(Url.GAMEUP)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("gameid", gameid + "")
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read once as a string and parsed with Gson. A parse
                        // exception lands in onError rather than in onResponse.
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

                        // A null bean is reported with the same network-error message as onError.
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            switch (code) {
                                case 0:
                                    ToastUtil.showToast(mContext, "报名成功", false);
                                    mBtnSignUpIngApply.setText("去付款");
                                    mBtnSignUpIngApply.setBackgroundColor(Color.parseColor("#ff6c00"));
                                    break;
                                default:
                                    ToastUtil.showToast(mContext, "报名失败", false);
                                    break;

                            }
                            showHud(false);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });

    }

    public int getGameid() {
        return gameid;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    @Override
    public void cilk(View v) {
        pop.dismiss();
    }

    @Override
    public void itemsClik(View v) {
        // The tapped item's tag holds its list position as text. A tag that is not numeric makes
        // Integer.valueOf throw. Only position 0 is handled.
        int postion = Integer.valueOf(v.getTag().toString());
        switch (postion) {
            case 0://取消报名
                pop.dismiss();
                // The dialog receives mHandler, so confirming arrives as CustomDialog.CONFIRM in
                // handleMessage. Cancelling sends nothing that this class acts on.
                new CustomDialog(this, mHandler, "提示", "取消后不可重复报名", true).show();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case CustomDialog.CONFIRM://取消报名
                CancelTheRegistration();
                break;
        }
        return true;
    }

    /**
     * Sends the token and the detail fragment's order data as form parameters, with no header. A
     * successful response opens OnlinePaymentsActivity with the fragment's price and the returned
     * order number, then closes this screen.
     */
    private void creatOrder() {
        HttpParams params = new HttpParams();
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("proarray", gameDetailFragment.proarray);
        params.put("payarray", gameDetailFragment.payarray);
        params.put("meinfo", gameDetailFragment.meinfo);
        params.put("tradeaction", "FSHOP");
        params.put("category", gameDetailFragment.category);
        params.put("userno", Contants.USERNO + "");
        showHud(true);
        OkHttpUtils
                .post("https://api.sports.example/golf/my/order/create")
                .params(params)
                .execute(new AbsCallback<SportOrderBean>() {
                    @Override
                    public SportOrderBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, SportOrderBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, SportOrderBean mSportOrderBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // Payment starts only on code 0 with a non-empty billno. Any other result
                        // hides the HUD and shows a failure message.
                        if (mSportOrderBean != null && mSportOrderBean.getCode() == 0 && !TextUtils.isEmpty(mSportOrderBean.getBillno())) {
                            // billno is only checked to gate payment. The payment screen receives
                            // orderno from the same response and the price from the detail
                            // fragment, not from the order.
                            Intent intent = new Intent(mContext, OnlinePaymentsActivity.class);
                            intent.putExtra("who", "game");
                            intent.putExtra("beanname", "赛事");
                            intent.putExtra("price", gameDetailFragment.price);
                            intent.putExtra("orderno", mSportOrderBean.getOrderno());
                            startActivity(intent);
                            // Finishing after startActivity removes this screen, so it is not left
                            // on the stack underneath the payment screen.
                            finish();
                        } else {
                            ToastUtil.showToast(mContext, "订单创建失败", false);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        ToastUtil.showToast(mContext, "订单创建失败,请检查网络设置", false);
                    }
                });
    }

    /**
     * Posts the cancellation for this user and game, with the token header. On code 0 it hides
     * both the cancel icon and the apply button, the same visible state as setStat(0). Other codes
     * and failures only show a toast.
     */
    private void CancelTheRegistration() {
        showHud(true);
        OkHttpUtils.post("https://api.sports.example/golf/my/game/gameDel")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", Contants.USERNO + "")
                .params("gameid", gameid + "")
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
                            switch (code) {
                                case 0:
                                    ToastUtil.showToast(mContext, "取消报名成功", false);
                                    mIvRight.setVisibility(View.GONE);
                                    mBtnSignUpIngApply.setVisibility(View.GONE);
                                    break;
                                default:
                                    ToastUtil.showToast(mContext, "取消报名失败", false);
                                    break;

                            }
                            showHud(false);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is taken over. Held-key repeats, whose count is above
        // zero, and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            BackResult();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both exit paths call this before finish, so the caller always gets result code 101 with type
     * 1 in the intent.
     */
    private void BackResult() {
        intent = new Intent();
        intent.putExtra("type", 1);
        setResult(101, intent);


    }

    /**
     * Shows the fragment at index inside llayout_sign_up and hides the one shown before. Each
     * fragment is tagged with its class name, which lets a lookup find an instance the fragment
     * manager restored.
     */
    private void changeTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // On the first call there is no current fragment; fragments restored after recreation are
        // hidden instead.
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        } else {
            for (Fragment tab : fragments) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(tab.getClass().getName());
                if (restored != null) {
                    ft.hide(restored);
                }
            }
        }
        // A restored fragment with the same tag is reused instead of adding a duplicate. When it
        // is the detail fragment, the field is repointed, so the payment checks read the instance
        // actually on screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragments.get(index).getClass().getName());
        if (fragment == null) {
            fragment = fragments.get(index);
        } else if (fragment instanceof GameDetailFragment) {
            gameDetailFragment = (GameDetailFragment) fragment;
        }
        mCurrentFragment = fragment;
        // The first show of a fragment adds it under its class-name tag. Later switches only show
        // it, which keeps its state.
        if (!fragment.isAdded()) {
            ft.add(R.id.llayout_sign_up, fragment, fragment.getClass().getName());
        } else {
            ft.show(fragment);
        }
        // Commits even if the activity state was already saved. In that case this transaction can
        // be lost when the activity is restored, instead of an exception being thrown.
        ft.commitAllowingStateLoss();
    }


}
