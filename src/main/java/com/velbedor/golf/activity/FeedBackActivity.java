/*
 * Lets a signed-in user type feedback and post it to the server, and sends anyone without a token
 * to the login screen. init sets the title and checks the token. The back area and the commit
 * button both route through onClick, which trims the text into content and only then calls
 * sendData, so sendData posts the value captured by the latest commit tap. The request callback
 * closes the screen only when the server answers with code 0.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FeedBackActivity extends BaseActivity {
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
    @Bind(R.id.edit_feed_back_content)
    EditText editFeedBackContent;
    @Bind(R.id.btn_feed_commit)
    Button btnFeedCommit;
    /**
     * Holds the trimmed text from the last commit tap; onClick writes it right before sendData
     * reads it as the "content" parameter.
     */
    private String content;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init() {
        textTitle.setText("反馈");
        // finish() only marks the activity to close and execution carries on, so the login screen
        // is still started here, with an "index" extra of 21.
        if (MyApplication.getInstance().Token == null) {
            finish();
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("index", 21);
            startActivity(intent);
        }
    }

    /**
     * Shows the progress hud before posting, and both onError and onResponse hide it again. The
     * token goes out as the X_TOKEN header and the user number as the "userno" parameter.
     */
    private void sendData() {
        showHud(true);
        OkHttpUtils.post("https://api.golfapp.example/golf/my/userfeedback")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", String.valueOf(Contants.USERNO))
                .params("content", content)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the body once as a string and parses it with the Gson instance
                        // from getGson().
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Runs the base onError first, then shows a generic network-error toast,
                        // then hides the hud so the user can try again.
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        // Only code 0 shows the thank-you toast and closes the screen. A null bean
                        // or any other code leaves the screen open with no message, and the hud is
                        // hidden either way.
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            if (code == 0) {
                                ToastUtil.showToast(mContext, "非常感谢您的宝贵意见和建议，我们会及时处理，努力提供给您最优质的服务！", false);
                                finish();
                            }
                        }
                        showHud(false);
                    }
                });
    }

    @OnClick({R.id.rllayout_base_back, R.id.btn_feed_commit})
    public void onClick(View v) {
        // The switch handles only the two ids the annotation wires; any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_feed_commit:
                // Trimming turns input of only spaces, such as "   ", into "", which isEmpty
                // rejects with the empty-feedback toast instead of posting it.
                content = editFeedBackContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(mContext, "反馈内容为空", false);
                } else {
                    sendData();
                }
                break;
        }
    }
}
