/*
 * Dialog that opens a membership card. It reads the card data from its arguments, shows a hint
 * built from the card name, and takes a member number typed in or filled from a QR scan. The close
 * image dismisses the dialog. The QR row starts CaptureActivity for a result, and onActivityResult
 * writes a decoded string back into the number field. The open button bundles the card data and
 * that number, starts OnlinePaymentActivity and closes the dialog.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.OnlinePaymentActivity;
import com.velbedor.golf.bean.VipmemberBean;
import com.velbedor.golf.utils.EditTextMoveEndUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * 我的会员开通
 */
public class MyMembersOpenedFragment extends DialogFragment {
    @Bind(R.id.img_my_member_close)
    ImageView imgMyMemberClose;
    @Bind(R.id.edit_my_member_number)
    EditText editMyMemberNumber;
    @Bind(R.id.llayout_my_member_qr)
    LinearLayout llayoutMyMemberQr;
    @Bind(R.id.btn_my_member_open)
    Button btnMyMemberOpen;
    @Bind(R.id.text_my_member_opend_hint)
    TextView textMyMemberOpendHint;
    /**
     * Root view inflated in onCreateView.
     */
    private View ContentView;

    private String who,beanname,proarray,meinfo;
    private double cny;
    private VipmemberBean.ViplistBean viplistBean;
    private Context mContext;
    /**
     * Tags the scan request, so onActivityResult only acts on results from that request.
     */
    private int REQUEST_CODE = 101;
    /**
     * The bundle becomes the arguments and must carry beanname and the other keys that init reads,
     * or init fails.
     */
    public static MyMembersOpenedFragment newInstance(Bundle imgs) {
        MyMembersOpenedFragment fragment = new MyMembersOpenedFragment();
        fragment.setArguments(imgs);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContext = getActivity();
        // The title feature has to be requested before the dialog shows its content, which is why
        // it happens in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ContentView = inflater.inflate(R.layout.fragment_my_member_opend, null);
        ButterKnife.bind(this, ContentView);
        init();
        return ContentView;
    }

    /**
     * 初始化
     */
    private void init() {
        // Requires arguments to be set, as newInstance does. beanname must be non-empty, because
        // substring(0,1) throws on an empty string.
        Bundle bundle = getArguments();
        who = bundle.getString("who");//判断页面跳转类型
        cny = bundle.getDouble("cny");//上传参数
        proarray = bundle.getString("proarray");//active产品的信息数组
        meinfo = bundle.getString("meinfo");//个人信息
        beanname = bundle.getString("beanname");//会员卡信息名称
        viplistBean=(VipmemberBean.ViplistBean)bundle.getSerializable("bean");
        // Example: a beanname of "Gold" gives a hint of "G" followed by the fixed suffix.
        textMyMemberOpendHint.setText(beanname.substring(0,1)+"卡会员开通提示");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.img_my_member_close, R.id.llayout_my_member_qr, R.id.btn_my_member_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_my_member_close://关闭弹出框
                dismiss();
                break;
            case R.id.llayout_my_member_qr://打开二维码扫描
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.btn_my_member_open://携带数据跳转支付页面

                // The trimmed number may be empty; it is passed on unchecked as parentno.
                String content = editMyMemberNumber.getText().toString().trim();
                openVipData(content);
                break;
        }
    }

    /**
     * 携带参数跳转到支付界面
     */
    private void openVipData(String content) {
        // The outgoing keys differ from the incoming ones: who is always "vip", and proarray goes
        // out as "vipproarray". The dialog is dismissed right after the payment screen is started.
        Bundle data = new Bundle();
        data.putString("who", "vip");
        data.putDouble("cny", cny);
        data.putString("vipproarray", proarray);
        data.putString("meinfo", meinfo);
        data.putString("beanname", beanname);
        data.putString("parentno", content);
        data.putSerializable("bean",viplistBean);
        Intent intent=new Intent(mContext, OnlinePaymentActivity.class);
        intent.putExtras(data);
        startActivity(intent);
        dismiss();
    }

    /**
     * activity回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    editMyMemberNumber.setText(result + "");
                    // The cursor is moved after the scanned text is set, so further typing
                    // continues from the end.
                    EditTextMoveEndUtil.moveto(editMyMemberNumber);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.showToast(mContext, "解析二维码失败", false);
                }
            }
        }
    }
}
