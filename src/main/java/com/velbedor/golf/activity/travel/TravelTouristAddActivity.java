/*
 * Screen for adding or editing a frequent tourist (name, phone, card type and card number). init
 * reads the "who" extra: "add" starts with the ID card type checked, and "update" fills the form
 * from the serialized "tourist" extra. The radio group listener keeps cardType in step with the
 * checked button. Save validates the form, then calls toAdd or toUpdate, which post to the server
 * and finish with result 200 when the reply code is 0. Both back paths finish with result 22.
 */
package com.velbedor.golf.activity.travel;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.TravelTouristBean;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 常用游客添加
 */

public class TravelTouristAddActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.id_card)
    RadioButton idCard;
    @Bind(R.id.passport)
    RadioButton passport;
    @Bind(R.id.edt_card)
    EditText edtCard;
    @Bind(R.id.group)
    RadioGroup group;
    /**
     * Holds "add" or "update". Any other value leaves the title unchanged, and save then validates
     * the form but sends nothing.
     */
    private String who;
    private  TravelTouristBean.DataBean tourist;
    /**
     * "1" means ID card and "2" means passport. It starts as "1" to match the add-mode default and
     * is changed only by onCheckedChanged.
     */
    String cardType="1";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_travel_tourist_add;
    }

    @Override
    protected void init() {
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("保存");
          who = getIntent().getStringExtra("who");
        // The listener must be registered before the setChecked calls below. Otherwise checking
        // the passport in update mode would leave cardType at "1".
        group.setOnCheckedChangeListener(this);
        if(TextUtils.equals("add",who)){
            textTitle.setText("新增常用游客");
            idCard.setChecked(true);
        }
        if(TextUtils.equals("update",who)){
            textTitle.setText("编辑游客信息");
            tourist = (TravelTouristBean.DataBean) getIntent().getSerializableExtra("tourist");
            edtName.setText(tourist.getTouristname());
            edtPhone.setText(tourist.getPhoneno());
            edtCard.setText(tourist.getCardno());
            if(TextUtils.equals("1",tourist.getCardtype())){
                idCard.setChecked(true);
            }
            if(TextUtils.equals("2",tourist.getCardtype())){
                passport.setChecked(true);
            }
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_right, R.id.id_card,R.id.passport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                setResult(22);
                finish();
                break;
            case R.id.text_right:
                // All three inputs are trimmed, so input made only of spaces counts as empty and
                // shows the matching toast.
                String name = edtName.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                // This local shadows the idCard radio button field and holds the typed card
                // number.
                String idCard = edtCard.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    ToastUtil.showToast(mContext,"姓名不能为空",false);
                    return;
                }
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showToast(mContext,"手机不能为空",false);
                    return;
                }
                if(TextUtils.isEmpty(idCard)){
                    ToastUtil.showToast(mContext,"证件号码不能为空",false);
                    return;
                }
                // The ID-number format check only blocks saving when cardType is "1". For example,
                // with cardType "2" equals is false, so an invalid number still passes. The
                // non-short-circuit & means isIDCard runs in both cases.
                boolean equals = TextUtils.equals("1",cardType);
                boolean flag = Utils.isIDCard(idCard);
                if(  !flag & equals){
                    ToastUtil.showToast(mContext,"身份证号码有误",false);
                    return;
                }
                if(TextUtils.equals("add",who)){
                    toAdd(name,phone,cardType,idCard);
                }
                if(TextUtils.equals("update",who)){
                      // tourist was set from the intent in init's update branch. Its number is
                      // sent as a string to identify the record being edited.
                      toUpdate(name,phone,cardType,idCard,"update",String.valueOf(tourist.getTouristno()));
                }
                break;

        }
    }

    /**
     * Posts a new tourist with the session token from MyApplication. The progress hud shown here
     * is hidden in both onError and onResponse.
     */
    public void toAdd(String name, String phone, String cardType, String cardNo) {
        showHud(true);
        PostRequest errorBeanPostRequest = OkHttpUtils.post("https://service.teetime.example/golf/my/tourism/addtou")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("touristname", name)
                .params("phoneno", phone)
                .params("cardtype", cardType)
                .params("cardno", cardNo);
        errorBeanPostRequest.execute(new AbsCallback<ErrorBean>() {
            @Override
            public ErrorBean parseNetworkResponse(Response response) throws Exception {
                String s = null;   ErrorBean bean=null;
                // Only an HTTP 200 body is parsed. Any other status returns null, so onResponse
                // hides the hud and does nothing else.
                if (response.code() == 200) {
                     s = response.body().string();
                     bean = getGson().fromJson(s, ErrorBean.class);
                }
                return bean;
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                showHud(false);
                // A canceled call, for example one dropped when the screen closes, shows no
                // network-error toast.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, ErrorBean errorBean, Request request, @Nullable Response response) {
                showHud(false);
                if(errorBean!=null){
                    int code = errorBean.getCode();
                    // Code 0 means success: the activity shows a toast, returns result 200 and
                    // closes. Any other code shows the network-error text and keeps the form open
                    // for another try.
                    ToastUtil.showToast(mContext,code==0?"保存成功":getString(R.string.net_error),false);
                    if(code==0){
                        setResult(200);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Mirrors toAdd, but sends the option value and the tourist number so the server edits the
     * existing record.
     */
    public void toUpdate(String touristname, String phoneno, String cardtype, String cardno, String option, String touristno) {
        showHud(true);
        PostRequest errorBeanPostRequest = OkHttpUtils.post("https://service.teetime.example/golf/my/tourism/edittou")
                .params("accessToken", MyApplication.getInstance().Token)
                .params("touristname", touristname)
                .params("phoneno", phoneno)
                .params("cardtype", cardtype)
                .params("cardno", cardno)
                .params("option", option)
                .params("touristno", touristno);
         errorBeanPostRequest.execute(new AbsCallback<ErrorBean>() {
             @Override
             public ErrorBean parseNetworkResponse(Response response) throws Exception {
                 String s = null; ErrorBean errorBean=null;
                 if(response.code()==200){
                     s = response.body().string();
                     errorBean = getGson().fromJson(s, ErrorBean.class);
                 }
                 return errorBean;
             }

             @Override
             public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                 // Unlike toAdd's handler, this one also runs the base callback's error handling
                 // before hiding the hud.
                 super.onError(isFromCache, call, response, e);
                 showHud(false);
                 if(!call.isCanceled()){
                     ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                 }
             }

             @Override
             public void onResponse(boolean isFromCache, ErrorBean errorBean, Request request, @Nullable Response response) {
                 showHud(false);
                 if(errorBean!=null){
                     int code = errorBean.getCode();
                     ToastUtil.showToast(mContext,code==0?"保存成功":getString(R.string.net_error),false);
                     if(code==0){
                         setResult(200);
                         finish();
                     }
                 }
             }
         });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known radio ids change cardType. Any other id, such as the value a cleared
        // group reports, keeps the previous type.
        if(checkedId == idCard.getId()){
            cardType="1";
        }else if(checkedId == passport.getId()){
            cardType="2";
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same result code as the back bar, so the caller sees one "no change" result
        // from either way of leaving.
        setResult(22);
       super.onBackPressed();
    }
}
