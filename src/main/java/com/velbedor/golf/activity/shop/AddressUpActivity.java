/*
 * Collects a contact name, phone, region and street detail for a shipping address and posts it to
 * the shop server, either creating an entry or changing an existing one. The "who" extra picks the
 * mode: "update" prefills the form from a serialized address bean, and in toUpdate "add" posts to
 * the base path while any other value appends addressNo to it. The region comes back from
 * CitySelectActivity through onActivityResult. The typed fields are copied into instance fields
 * only when submit passes validation, and toUpdate then reads all of them. A reply with code 0
 * sets result 200 and closes the screen.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CityBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.MyAddressBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AddressUpActivity extends BaseActivity {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edit_myname)
    EditText editMyname;
    @Bind(R.id.edit_iphone)
    EditText editIphone;
    @Bind(R.id.text_select_address)
    TextView textSelectAddress;
    @Bind(R.id.edit_detailed_address)
    EditText editDetailedAddress;
    @Bind(R.id.check_default_address)
    CheckBox checkDefaultAddress;//是否设为默认地址
    /**
     * These hold what toUpdate sends; province, city and district come only from the prefilled
     * bean or the city picker, while the select-address text view merely displays them.
     */
    private String who, name, phone, province, city, district, address;//我的名字，电话，地址（省，市，地区，详细地址）
    private CityBean cityBean;//选择的城市
    private List<CityBean> toCitys;
    /**
     * Holds "1" or "0" after submit; in update mode it starts as the bean's integer flag turned
     * into text.
     */
    private String isDefault;
    /**
     * Appended to the request path whenever who is not "add"; it stays 0 unless init loaded an
     * update bean.
     */
    private int addressNo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_address;
    }

    @Override
    protected void init() {
        // Gives the first city-picker launch an empty bean instead of null.
        cityBean = new CityBean();
        toCitys = new ArrayList<>();
        textTitle.setText(R.string.add_address);
        who = getIntent().getStringExtra("who");
        if (TextUtils.equals(who, "update")) {
            MyAddressBean.DataBean addressBean = (MyAddressBean.DataBean) getIntent().getSerializableExtra("data");
            addressNo = addressBean.getAddressno();
            name = addressBean.getContact();
            phone = addressBean.getPhone();
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getCounty();
            address = addressBean.getAddrinfo();
            isDefault = addressBean.getIsdefault() + "";
            editMyname.setText(addressBean.getContact());
            // The stored mobile carries the two-character country prefix that toUpdate adds, so
            // substring(2) shows only the local digits, e.g. "861234567" appears as "1234567".
            editIphone.setText(addressBean.getMobile().substring(2));
            textSelectAddress.setText(MessageFormat.format("{0}{1}{2}", addressBean.getProvince(), addressBean.getCity(), addressBean.getCounty()));
            editDetailedAddress.setText(addressBean.getAddrinfo());
            checkDefaultAddress.setChecked(addressBean.getIsdefault() == 1 ? true : false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: 888 closes this screen, 999 re-sends the
        // request with the fields as they stand, and 8 means a picker returned data, with
        // requestCode telling which picker.
        switch (resultCode) {
            case 888:
                finish();
                break;
            case 999:
                toUpdate(who);
                break;
            case 8:
                // Request 1 is the picker launched from text_select_address; its province, city
                // and district replace both the display text and the values sent on submit.
                if (requestCode == 1) {
                    cityBean = data.getParcelableExtra("city");
                    textSelectAddress.setText(MessageFormat.format("{0}{1}{2}", cityBean.getProvince(), cityBean.getCity(), cityBean.getDistrict()));
                    province = cityBean.getProvince();
                    city = cityBean.getCity();
                    district = cityBean.getDistrict();
                } else if (requestCode == 2) {
                    toCitys = data.getParcelableArrayListExtra("toCitys");
                    StringBuffer ab = new StringBuffer();
                    for (int i = 0; i < toCitys.size(); i++) {
                        if (i == toCitys.size() - 1) {
                            ab.append(toCitys.get(i).getCity());
                        } else {
                            ab.append(toCitys.get(i).getCity()).append("， ");
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.btn_left, R.id.text_select_address, R.id.text_submit,R.id.check_default_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
            case R.id.text_select_address://选择地址
                Intent in = new Intent(this, CitySelectActivity.class);
                in.putExtra("city", cityBean);
                startActivityForResult(in, 1);
                break;
            case R.id.text_submit:
                // These locals shadow the fields, so nothing is stored until all four checks pass;
                // a failed check keeps the earlier field values for a replay via result code 999.
                String name = editMyname.getText().toString().trim();
                String phone = editIphone.getText().toString().trim();
                // Only the display text is checked for emptiness here; the province, city and
                // district fields are not read until toUpdate.
                String address = textSelectAddress.getText().toString().trim();
                String addressInfo = editDetailedAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_all_msg), false);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_all_msg), false);
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_all_msg), false);
                    return;
                }
                if (TextUtils.isEmpty(addressInfo)) {
                    ToastUtil.showToast(mContext, getString(R.string.please_input_all_msg), false);
                    return;
                }

                boolean checked = checkDefaultAddress.isChecked();
                this.name = name;
                this.phone = phone;
                // The address field takes the street detail, not the region text, because the
                // region is sent separately as province, city and county.
                this.address = addressInfo;
                this.isDefault = checked ? "1":"0";
                toUpdate(who);
                break;
        }
    }

    private void toUpdate(String who) {
        // Shows the progress overlay; onError and onResponse each hide it again.
        showHud(true);
        // For example, addressNo 15 in edit mode makes the path end with "/15".
        String url = who.equals("add") ? "https://api.shop.example/golf/my/address" : "https://api.shop.example/golf/my/address" + "/" + addressNo;
        OkHttpUtils.post(url)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("userno", Contants.USERNO + "")
                .params("province", province)
                .params("city", city)
                .params("county", district)
                .params("addrinfo", address)
                .params("contact", name)
                .params("mobile", "86" + phone)
                .params("isdefault", isDefault)
                .params("postcode", "000000")
                .execute(new AbsCallback<ErrorBean>() {

                    @Override
                    public ErrorBean parseNetworkResponse(Response response) throws Exception {
                        ErrorBean bean = null;
                        // Any status other than 200 yields null, so onResponse shows no message
                        // and leaves the screen open.
                        if (response.code() == 200) {
                            String json = response.body().string();
                            bean = getGson().fromJson(json, ErrorBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // Hands the failed response and 999 to the shared re-login helper;
                        // onActivityResult treats result code 999 as the cue to call toUpdate
                        // again.
                        Utils.restartLogin(response, mContext, 999);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ErrorBean result, Request request, @Nullable Response response) {
                        showHud(false);
                        if (result != null) {
                            // Only code 0 sets result 200 and closes the screen. Any other code
                            // keeps the form open with what the user typed.
                            if (result.getCode() == 0) {
                                ToastUtil.showToast(mContext, "操作成功", false);
                                setResult(200);
                                AddressUpActivity.this.finish();
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.commit_fail), false);
                            }
                        }
                    }
                });
    }
}
