/*
 * Screen where the user applies to exchange or return an order item and posts that application to
 * the shop server. init takes the order details from the launching intent and sets the default
 * selections. Two radio-group callbacks keep mytype (exchange or return) and type (the reason
 * code) current. The commit click runs getData, which posts the form and passes the server's code
 * to handler through the shared code field. handler shows the outcome and, on success, returns
 * result 101 to the caller and closes.
 */
package com.velbedor.golf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.radiogroup.MyRadioGroup;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * 退换货申请  退货/换货
 */
public class ExchangeGoodsAndSalesReturnActivity extends BaseActivity implements MyRadioGroup.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener
{
    /**
     * These fields stay package-private and non-final because the view binder assigns them and
     * clears them by name.
     */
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
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.radio_sales_return_type_exchange_good)
    RadioButton radioSalesReturnTypeExchangeGood;
    @Bind(R.id.radio_sales_return_type_sales_return)
    RadioButton radioSalesReturnTypeSalesReturn;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.radio_sales_return_quality)
    RadioButton radioSalesReturnQuality;
    @Bind(R.id.radio_sales_return_inconformity)
    RadioButton radioSalesReturnInconformity;
    @Bind(R.id.radio_sales_return_counterfeit)
    RadioButton radioSalesReturnCounterfeit;
    @Bind(R.id.radio_sales_return_not_damaged)
    RadioButton radioSalesReturnNotDamaged;
    @Bind(R.id.radio_sales_return_received)
    RadioButton radioSalesReturnReceived;
    @Bind(R.id.radio_sales_return_not_fa)
    RadioButton radioSalesReturnNotFa;
    @Bind(R.id.radio_sales_return_not_rest)
    RadioButton radioSalesReturnNotRest;
    @Bind(R.id.btn_sales_return_commit)
    Button btnSalesReturnCommit;
    @Bind(R.id.radio_group_sales_return)
    MyRadioGroup radioGroupSalesReturn;
    @Bind(R.id.edit_sales_refundment)
    EditText editSalesRefundment;
    /**
     * sellid, count, orderno and changeProid are copied from the launching intent's extras in init
     * and sent unchanged; each is null if its extra was absent.
     */
    private String sellid;
    /**
     * 1 means exchange and 2 means return, set from the position of the checked item in
     * radioGroup. While it is still 0, getData matches neither case and posts no form parameters.
     */
    private int mytype;
    private Context context;
    private String count;
    /**
     * Reason code from 0 to 6, picked in radioGroupSalesReturn and sent as applyType.
     */
    private int type;
    private String orderno;
    private String msgName;
    /**
     * Server result code, written by the network callback and read by handler when it processes
     * message 1.
     */
    private int code;
    private String changeProid;

    /**
     * The handler is built with the activity on the main thread, so its messages run there.
     * Message 1 means the submission response has arrived and code holds its result.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                {
                    ToastUtil.showToast(mContext, msgName, false);
                }
                break;
                case 1:
                {
                    // Only 0 counts as success. For example, code 0 returns result 101 with extra
                    // type 1 and closes the screen, while code 1 only shows the failure toast and
                    // leaves the screen open.
                    if (code == 0)
                    {
                        ToastUtil.showToast(mContext, "提交申请成功,请等待客服联系...", false);
                        Intent intent = new Intent();
                        intent.putExtra("type", 1);
                        // setResult must come before finish so the caller receives 101 together
                        // with the extra.
                        setResult(101, intent);
                        finish();
                    } else
                    {
                        ToastUtil.showToast(mContext, "提交申请失败", false);
                    }
                    // Hides the progress shown by getData on either outcome.
                    showHud(false);
                }
                break;
            }
        }
    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops messages still queued at destroy time, so they do not show a toast, set a result
        // or call finish on a closed screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取页面的视图布局
     *
     * @return
     */
    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_exchange_goods_and_sales_return;
    }

    /**
     * The listeners are registered before the default checks so that those checks can reach
     * onCheckedChanged and give mytype and type their starting values, as long as the buttons sit
     * in the groups being listened to.
     */
    @Override
    protected void init()
    {
        textTitle.setText("退换");
        count = getIntent().getStringExtra("count");
        sellid = getIntent().getStringExtra("sellid");
        orderno = getIntent().getStringExtra("orderno");
        changeProid = getIntent().getStringExtra("changeProid");
        radioGroupSalesReturn.setOnCheckedChangeListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        radioSalesReturnTypeExchangeGood.setChecked(true);
        radioSalesReturnQuality.setChecked(true);
    }

    /**
     * 点击事件的回调
     *
     * @param view
     */
    @OnClick({R.id.rllayout_base_back, R.id.btn_sales_return_commit})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_sales_return_commit:
                getData();
                break;
        }
    }


    /**
     * 提交退换货申请，mytype 为 1 时换货，为 2 时退货
     */
    private void getData()
    {
        HttpParams params = new HttpParams();
        // Both branches send orderno, count, applyType and the trimmed msg; only exchange adds
        // sellid and changeProid. returnType is the reverse of mytype: exchange (mytype 1) sends
        // "2" and return (mytype 2) sends "1".
        switch (mytype)
        {
            case 1:
                params.put("orderno", orderno);
                params.put("sellid", sellid);
                params.put("count", count);
                params.put("returnType", "2");
                // type + "" turns the reason into text; for example, type 3 becomes "3".
                params.put("applyType", type + "");
                params.put("changeProid", changeProid);
                params.put("msg", editSalesRefundment.getText().toString().trim());
                break;
            case 2:
                params.put("orderno", orderno);
                params.put("count", count);
                params.put("applyType", type + "");
                params.put("returnType", "1");
                params.put("msg", editSalesRefundment.getText().toString().trim());
                break;
        }
        // The HUD stays up until onError, a null parse result or handler case 1 hides it.
        showHud(true);
        // The token header is read from the application instance at the moment of the call, so it
        // reflects whatever token is current then.
        PostRequest request = OkHttpUtils.post("https://api.shop.example/golf/my/store/return/apply").headers(Contants.X_TOKEN, MyApplication.getInstance().Token).params(params);
        request.execute(new AbsCallback<UserDataBean>()
        {
            @Override
            public UserDataBean parseNetworkResponse(Response response) throws Exception
            {
                // The body is read once into a string and parsed with the activity's Gson into
                // UserDataBean.
                String data = response.body().string();
                return getGson().fromJson(data, UserDataBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e)
            {
                super.onError(isFromCache, call, response, e);
                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response)
            {
                // A null bean is handled like a network error. Otherwise the result travels to
                // handler through the code field, not inside the message.
                if (userDataBean != null)
                {
                    code = userDataBean.getCode();
                    handler.sendEmptyMessage(1);
                } else
                {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    showHud(false);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId)
    {
        // Each of the seven reason buttons maps to its own code from 0 to 6; any other id leaves
        // type as it was.
        switch (checkedId)
        {
            case R.id.radio_sales_return_quality:
                type = 0;
                break;
            case R.id.radio_sales_return_inconformity:
                type = 1;
                break;
            case R.id.radio_sales_return_counterfeit:
                type = 2;
                break;
            case R.id.radio_sales_return_not_damaged:
                type = 3;
                break;
            case R.id.radio_sales_return_received:
                type = 4;
                break;
            case R.id.radio_sales_return_not_fa:
                type = 5;
                break;
            case R.id.radio_sales_return_not_rest:
                type = 6;
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // 按选中项在组中的位置区分换货/退货
        int postion = group.indexOfChild(group.findViewById(checkedId));
        // indexOfChild counts every child of the group, so only positions 0 and 2 set a value.
        // Position 1, or -1 when no child matches, leaves mytype unchanged.
        switch (postion)
        {
            case 0:
                mytype = 1;
                break;
            case 2:
                mytype = 2;
                break;
        }
    }
}
