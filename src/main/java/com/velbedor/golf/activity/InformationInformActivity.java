/*
 * Shows a list of notification items fetched from the server, and opens a comment screen for the
 * item the user taps. init wraps an empty list in the adapter and calls getData, which sends an
 * authorised GET for the first page. The network callbacks only store their result in a field
 * (newFriendList or newResponse) and post message 1 or 11, and the Handler then updates the list,
 * the empty-state view and the progress HUD. A 400 reply whose body carries error code 102001
 * sends the user to login; a later result of DUNAMIC_INFORMATION_SUCCESS runs the fetch again.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.InformationInformAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.InformationInformBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.InformationPopwindow;
import com.velbedor.golf.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

//官方消息通知


public class InformationInformActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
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
    @Bind(R.id.information_inform_lv)
    ListView informationInformLv;
    @Bind(R.id.popwindow)
    LinearLayout popwindow;
    @Bind(R.id.llayout_information)
    LinearLayout llayoutInformation;
    InformationPopwindow menuWindow;
    //消息通知adapter
    private InformationInformAdpater informationinformAdpater;
    /**
     * This list is given to the adapter when it is built and stays empty; data arrives later
     * through SetNotify instead.
     */
    private ArrayList<InformationInformBean.inforMationBean> newlist;
    //消息通知集合
    private ArrayList<InformationInformBean.inforMationBean> newFriendList;
    private String msgName;
    /**
     * Holds a failed reply until handler case 11 reads it; it is null when no HTTP response came
     * back at all.
     */
    private Response newResponse;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so a reply that arrives late cannot update a
        // screen that is already finished.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_information_inform;
    }

    @Override
    protected void init() {
        textTitle.setText("消息通知");
        // A shared static value is reset to 0 each time this screen starts.
        Contants.ALiTYPE = 0;
        newlist = new ArrayList<>();
        newFriendList = new ArrayList<>();

        // The adapter draws each row with item_information_inform.
        informationinformAdpater = new InformationInformAdpater(mContext, newlist, R.layout.item_information_inform);

        informationInformLv.setAdapter(informationinformAdpater);

        getData();

        informationInformLv.setOnItemClickListener(this);
    }

    @OnClick({R.id.rllayout_base_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back://返回键
                finish();

                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The HUD is shown before the request and hidden on each outcome: in onError, on a null
        // bean, and in handler case 1.
        showHud(true);
        // The token header and the user number identify the caller, and pages is fixed at "0", so
        // only the first page is ever requested.
        OkHttpUtils.get("https://api.golfapp.example/golf/my/dynamic/total")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("userno", "" + Contants.USERNO)
                .params("pages", "0")
                .execute(new AbsCallback<InformationInformBean>() {
                    @Override
                    public InformationInformBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read into a string and turned into the bean with the Gson
                        // instance from getGson.
                        String data = response.body().string();
                        return getGson().fromJson(data, InformationInformBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is saved so the handler can examine its status code and
                        // body when message 11 is handled.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, InformationInformBean informationInformBean, Request request, @Nullable Response response) {
                        if (informationInformBean != null) {
                            // getData may return null; case 1 shows that the same way as an empty
                            // list.
                            newFriendList = informationInformBean.getData();

                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });

    }

    /**
     * The Handler uses the looper of the thread that creates it, which is the activity's main
     * thread, so the view changes in handleMessage happen on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Nothing in this class sends message 0 or sets msgName.
                case 0://提示信息
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 1://显示消息通知数据
                    // The view fields are null once the binder has unbound them, and in that case
                    // the update and the HUD hide are both skipped.
                    if (llayoutInformation != null) {
                        // A null or empty list shows a placeholder text in llayoutInformation;
                        // otherwise the placeholder area is hidden.
                        if (newFriendList == null || newFriendList.size() == 0) {
                            llayoutInformation.setVisibility(View.VISIBLE);
                            AndroidUtil.setNoContent(llayoutInformation, mContext, "暂无消息通知数据");
                        } else {
                            llayoutInformation.setVisibility(View.GONE);
                        }

                        // The adapter always gets the new list, even a null or empty one, so an
                        // old list does not stay on screen.
                        informationinformAdpater.SetNotify(mContext, newFriendList);
                        showHud(false);

                    }
                    break;
                case 11:
                    // Without a response a generic network error is shown; responses that are not
                    // 400 fall through and nothing is shown.
                    if (newResponse == null) {
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    } else if (newResponse.code() == 400) {
                        try {
                            // A response body can be read only once, and only this line reads it.
                            String err = newResponse.body().string();
                            Gson gson = new Gson();
                            ErrorBean errorBean = gson.fromJson(err, ErrorBean.class);
                            // Only error code 102001 leads to the re-login prompt; other 400
                            // bodies show nothing.
                            if (errorBean != null && errorBean.getCode() == 102001) {
                                ToastUtil.showToast(mContext, getString(R.string.restart_login), false);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("index", 15);
                                // onActivityResult switches on resultCode alone, so the request
                                // code 101 is never checked.
                                startActivityForResult(intent, 101);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

            }
        }
    };
    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed first, whichever of its items was tapped.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.information_inform_popwindow://官方消息弹出框
                    // Removing the adapter and hiding the list clears the notifications from view
                    // without changing newFriendList.
                    informationInformLv.setAdapter(null);
                    informationInformLv.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * 跳转到动态评论界面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, DynamicCommentsActivity.class);
        // The position is used directly as the index into newFriendList, which is right only while
        // the adapter shows that same list in the same order.
        intent.putExtra("dynamicid", newFriendList.get(position).getDynamicinfo().getDynamicid());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A DUNAMIC_INFORMATION_SUCCESS result from any started activity fetches the first page
        // again.
        switch (resultCode) {
            case Contants.DUNAMIC_INFORMATION_SUCCESS://刷新数据
                getData();
                break;
        }

    }
}
