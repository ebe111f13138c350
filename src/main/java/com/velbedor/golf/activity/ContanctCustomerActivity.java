/*
 * Shows the customer-contact screen and routes its taps. Back closes it, the call row opens a
 * confirmation dialog whose callbacks dismiss it and may dial, the help row opens
 * MyMemberAgreementActivity, the feedback row opens FeedBackActivity, and the QR entry asks for
 * camera permission before launching the scanner. The scanner's answer returns through
 * onActivityResult, which forwards a decoded string to CaptureResultActivity or shows a toast on
 * failure. phoneNumber and dialog are shared between onClick and the dialog callbacks, so those
 * callbacks rely on the call row having been tapped first.
 */
package com.velbedor.golf.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * The activity is both dialog callbacks for the call prompt and passes itself twice to DialogUtil
 * in onClick.
 */
public class ContanctCustomerActivity extends BaseActivity implements DialogUtil.CannelCall, DialogUtil.ConfrimCall {
    @Bind(R.id.btn_left)
    ImageView mBtnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout mRllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout mRelBaseTitleTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText mEdtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout mLlayoutSearch;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.img_title_right)
    ImageView mImgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout mFlayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout mLlayoutTitle;
    @Bind(R.id.viewXuxian)
    View mViewXuxian;
    @Bind(R.id.text_contant_customer_number)
    TextView mTextContantCustomerNumber;
    @Bind(R.id.llayout_contanct_cus_call_phone)
    LinearLayout mLlayoutContanctCusCallPhone;
    @Bind(R.id.llayout_contant_customer_help)
    LinearLayout mLlayoutContantCustomerHelp;
    @Bind(R.id.toCaptureQr)
    TextView mToCaptureQr;
    @Bind(R.id.llayout_contant_customer_feedback)
    LinearLayout mLlayoutContantCustomerFeedback;
    private Intent Intent;
    /**
     * Request code sent with the scanner launch; onActivityResult matches it to pick out the scan
     * result.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    /**
     * Captured from the number text view on each call-row tap and read later by cancelCall.
     */
    private String phoneNumber;
    /**
     * Holds the latest call prompt; both callbacks dismiss it, so it is set only once the call row
     * has been tapped.
     */
    private Dialog dialog;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_contanct_customer;
    }

    @Override
    protected void init() {
        mTextTitle.setText("联系客服");
        // The QR scan entry is visible only when Contants.USER_TYPE is exactly "T"; any other
        // value hides it with GONE, so it also takes no layout space.
        if (Contants.USER_TYPE.equals("T")) {
            mToCaptureQr.setVisibility(View.VISIBLE);
        } else {
            mToCaptureQr.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all five bound views. The switch on view id picks the action, and an id
     * outside these cases does nothing.
     */
    @OnClick({R.id.rllayout_base_back, R.id.llayout_contant_customer_feedback, R.id.llayout_contanct_cus_call_phone, R.id.llayout_contant_customer_help, R.id.toCaptureQr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.llayout_contanct_cus_call_phone://拨号
                // The dialog text is fixed, while the number dialed later is this on-screen value,
                // read at tap time.
                phoneNumber = mTextContantCustomerNumber.getText().toString();
                // The activity is passed as both the cancel and the confirm callback, and the
                // returned dialog is kept so that either callback can dismiss it.
                dialog = DialogUtil.getInstance().setdata(mContext, "是否拨打：000-00000000 ?", ContanctCustomerActivity.this, ContanctCustomerActivity.this, "拨打", "");

                break;
            case R.id.llayout_contant_customer_help://使用帮助
                Intent intent = new Intent(mContext, MyMemberAgreementActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.toCaptureQr:
                // Permission is requested through Acp with the application context; the scanner
                // starts only from onGranted.
                Acp.getInstance(getApplicationContext()).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent();
                                intent.setClass(mContext, CaptureActivity.class);
                                // With CLEAR_TOP, a CaptureActivity already in the task receives
                                // this intent, and the activities above it are closed.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                            }

                            // A denial is left unhandled: no scanner opens and no message is
                            // shown.
                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });

                break;
            case R.id.llayout_contant_customer_feedback:
                StartActivityUtil.startToActivity(mContext, FeedBackActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case SCANNIN_GREQUEST_CODE:
                // A cancelled scan or any result code other than RESULT_OK takes no action.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    //显示扫描到的内容
                    if (null != bundle) {
                        // On success, the decoded string goes to CaptureResultActivity under the
                        // "result" extra; on failure a toast shows analysis_qr_fail; any other
                        // result type does nothing.
                        if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                            String result = bundle.getString(CodeUtils.RESULT_STRING);
                            Intent intent = new Intent(this,CaptureResultActivity.class);
                            intent.putExtra("result",result);
                            startActivity(intent);
                        } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                            ToastUtil.showToast(mContext, getString(R.string.analysis_qr_fail), false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * This is the callback that places the call: it closes the prompt, then dials the phoneNumber
     * captured in onClick through AndroidUtil.CallPhone.
     */
    @Override
    public void cancelCall() {
        dialog.dismiss();
        AndroidUtil.CallPhone(phoneNumber, mContext);
    }

    /**
     * Only closes the prompt; no call is placed.
     */
    @Override
    public void confirmCall() {
        dialog.dismiss();
    }
}
