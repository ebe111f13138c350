/*
 * Adds a golf friend by phone number. Pressing commit shows a progress indicator and posts the
 * number, prefixed with 86, to Url.TEAMMATE with the app token under the X_TOKEN header. The reply
 * is parsed into AddNewBean with Gson. Code 0 toasts success, returns result 101 with extra type=1
 * and closes the screen; any other code toasts failure. A request error stores the response and
 * sends message 11 to the main handler, which passes it to DynamicErollUtil.loginAgain. A later
 * result code 9 in onActivityResult repeats the request.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddNewBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AddNewBallFriendActivity extends BaseActivity{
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
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.text_new_ball_name)
    TextView textNewBallName;
    @Bind(R.id.text_new_ball_phone)
    EditText textNewBallPhone;
    @Bind(R.id.btn_new_ball_commit)
    Button btnNewBallCommit;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.edit_new_ball_phone)
    EditText editNewBallPhone;
    private ArrayList<AddNewBean.newBean> list;
    private Response newResponse;
    private String msgName;

    /**
     * Handles only what 11, which onError sends; other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    // Reads newResponse, which onError assigns just before sending the message, so
                    // that order must stay.
                    DynamicErollUtil.loginAgain(newResponse, mContext, AddNewBallFriendActivity.this);
                    break;
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 11, so loginAgain does not run for a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_new_ball_friend;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        textTitle.setText("添加新球友");
    }

    @OnClick({R.id.btn_new_ball_commit, R.id.btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_new_ball_commit:
                getdata();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }
    /**
     * 按手机号添加新球友
     */
    private void getdata() {
        showHud(true);
        OkHttpUtils.post(Url.TEAMMATE)
                .headers(Contants.X_TOKEN,MyApplication.getInstance().Token)
                .params("mobile","86"+editNewBallPhone.getText().toString())
                .execute(new AbsCallback<AddNewBean>() {
                    @Override
                    public AddNewBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read once into a string and then handed to Gson.
                        String data = response.body().string();
                        return getGson().fromJson(data, AddNewBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response may be null, as annotated, and is passed on to the handler
                        // unchanged.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, AddNewBean addNewBean, Request request, @Nullable Response response) {
                        if (addNewBean!= null) {
                            // list takes the returned data before the code is checked, but nothing
                            // else in this class reads it.
                            list = addNewBean.getData();

                            if (addNewBean.getCode() == 0){
                                ToastUtil.showToast(mContext,"添加成功",false);

                                Intent intent = new Intent();
                                intent.putExtra("type",1);
                                // Result 101 with type=1 tells the starting screen that a friend
                                // was added.
                                setResult(101,intent);
                                finish();
                            }else{

                                ToastUtil.showToast(mContext,"添加失败",false);

                            }
                            // The progress indicator is hidden on every path: here, in the null
                            // branch and in onError.
                            showHud(false);
                        }else {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                            showHud(false);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 9 from a screen started here resends the same request using the current
        // contents of the phone field.
        if (resultCode == 9){
            getdata();
        }
    }
}
