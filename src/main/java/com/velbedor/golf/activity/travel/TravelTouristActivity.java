/*
 * Lets the user check exactly allNum frequent tourists from a server list and hands them back to
 * the caller. init reads allNum and any preselected tourists from the intent, sets up a
 * multi-choice list, then calls toNet, which fetches the list and posts the parsed bean to
 * MyHandler as message 100. The handler restores checks by touristno, switches between the empty
 * view and the list, and refreshes the counter. A long press stores the row in item and opens a
 * dialog whose confirm message runs toDelete, which reloads through toNet. Add and edit open
 * TravelTouristAddActivity, and its result reloads or closes this screen.
 */
package com.velbedor.golf.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.TravelTouristAddAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.TravelTouristBean;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.dialog.CustomDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功    能：常用游客
 */
public class TravelTouristActivity extends BaseActivity implements TravelTouristAddAdapter.clickc {

    @Bind(R.id.tv_tourist)
    TextView tvTourist;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.llayout_has_content)
    LinearLayout llayoutHasContent;
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.text_right)
    TextView textRight;

    /**
     * The handler keeps the activity only through a weak reference, and onDestroy empties its
     * queue.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * The exact number of tourists that must be checked before confirming; 0 when the intent has
     * no "allNum".
     */
    private int allNum;
    /**
     * These are the tourists checked once the list loads: those the caller already picked, and
     * after a reload those that were checked before it. The field may be null.
     */
    private List<TravelTouristBean.DataBean> chekedData;
    private TravelTouristAddAdapter travelTouristAddAdapter;
    /**
     * Built on the first long press and reused after that.
     */
    private CustomDialog customDialog;
    /**
     * The row most recently long-pressed, which is read when the dialog's confirm message arrives.
     */
    private TravelTouristBean.DataBean item;

    @Override
    protected void onDestroy() {
        // Removing every pending message before teardown stops a queued list update or dialog
        // message from touching the views afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_travel_tourist;
    }

    @Override
    protected void init() {
        textTitle.setText("常用游客信息");
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("确定");
        allNum = getIntent().getIntExtra("allNum", 0);
        // The cast assumes the caller stored a list of DataBean under "data"; the value is null
        // when the extra is absent, and the handler checks for that.
        chekedData = (List<TravelTouristBean.DataBean>) getIntent().getSerializableExtra("data");
        // The counter starts at zero checked, for example "已选0/3位游客" when allNum is 3.
        tvTourist.setText(MessageFormat.format("已选0/{0}位游客", allNum));
        // initList has to run before toNet so that the adapter exists when message 100 arrives.
        initList();
        toNet();
    }

    //获取常用游客
    private void toNet() {
        showHud(true);
        OkHttpUtils.get("https://api.teeapp.example/golf/my/tourism/querytou")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .execute(new AbsCallback<TravelTouristBean>() {
                    @Override
                    public TravelTouristBean parseNetworkResponse(Response response) throws Exception {
                        // Only an HTTP 200 body is parsed. Any other status yields null, and
                        // onResponse then only hides the hud.
                        TravelTouristBean bean = null;
                        if (response.code() == 200) {
                            String json = response.body().string();
                            bean = getGson().fromJson(json, TravelTouristBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        // A cancelled call shows no toast and skips Utils.restartLogin, which
                        // otherwise gets the response along with 999.
                        if (!call.isCanceled()) {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            Utils.restartLogin(response, mContext, 999);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, TravelTouristBean travelTouristBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if (travelTouristBean != null) {
                            // The bean travels in the message bundle, so the list and checks are
                            // updated in handleMessage and not in this callback.
                            Message msg = new Message();
                            msg.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", travelTouristBean);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    //删除游客
    public void toDelete(String option, String touristno) {
        showHud(true);
        OkHttpUtils.post("https://api.teeapp.example/golf/my/tourism/edittou")
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("option", option)
                .params("touristno", touristno)
                .execute(new AbsCallback<ErrorBean>() {
                    @Override
                    public ErrorBean parseNetworkResponse(Response response) throws Exception {
                        ErrorBean bean = null;
                        if (response.code() == 200) {
                            String json = response.body().string();
                            bean = getGson().fromJson(json, ErrorBean.class);
                        }
                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        showHud(false);
                        if (!call.isCanceled()) {
                            ToastUtil.showToast(mContext, getString(R.string.travel_tourist_delete_fail), false);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ErrorBean errorBean, Request request, @Nullable Response response) {
                        // A parsed reply reports success when the code is 0 and a network error
                        // otherwise, and both cases reload the list with toNet.
                        if (errorBean != null) {
                            ToastUtil.showToast(mContext, errorBean.getCode() == 0 ? "删除成功" : getString(R.string.net_error),false);
                            toNet();
                        }
                    }
                });

    }

    //展示常用游客信息
    private void initList() {
        // In multiple-choice mode the ListView tracks checked rows itself, and getCheckedItemCount
        // and isItemChecked read that state.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        travelTouristAddAdapter = new TravelTouristAddAdapter(mContext, this);
        listView.setAdapter(travelTouristAddAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView has already toggled the row's check by the time this runs, so only
                // the counter needs refreshing.
                updateAllNum();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (customDialog == null) {
                    // The dialog is given mHandler, so its buttons arrive as CustomDialog.CONFIRM
                    // and CustomDialog.BACK messages in MyHandler.
                    customDialog = new CustomDialog(mContext, mHandler, getString(R.string.warm_tips), getString(R.string.travel_tourist_delete), true);
                }
                item = travelTouristAddAdapter.getItem(position);
                customDialog.show();
                // Returning true consumes the long press, so no item click follows and the row's
                // check stays as it was.
                return true;
            }
        });
    }

    //编辑某一项信息
    @Override
    public void clic(View v, TravelTouristBean.DataBean dataBean) {
        Intent in = new Intent(mContext, TravelTouristAddActivity.class);
        in.putExtra("who", "update");
        in.putExtra("tourist", dataBean);
        // onActivityResult ignores the request code (44 here) and acts only on the result code.
        startActivityForResult(in, 44);
    }

    private void updateAllNum() {
        // For example, 2 rows checked with allNum 3 gives "已选2/3位游客".
        int checkedItemCount = listView.getCheckedItemCount();
        tvTourist.setText(MessageFormat.format("已选{0}/{1}位游客", checkedItemCount, allNum));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit are handled alike because the switch is on resultCode. 999 and 200 reload,
        // 888 closes this screen, and any other code does nothing.
        switch (resultCode) {
            case 999:
                toNet();
                break;
            case 200:
                toNet();
                break;
            case 888:
                finish();
                break;
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.text_right, R.id.rlayout_add_tourist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            //勾选确定
            case R.id.text_right:
                List<TravelTouristBean.DataBean> data = travelTouristAddAdapter.getData();
                List<TravelTouristBean.DataBean> checkedData = new ArrayList<>();
                int checkedItemCount = listView.getCheckedItemCount();
                // Only an exact count returns. With allNum 3: three checked return them, two show
                // a toast that one is missing, and four show a toast that one is too many.
                if (checkedItemCount == allNum) {
                    // The checked rows are collected by index, so the result follows the list
                    // order and not the order in which rows were tapped.
                    for (int i = 0; i < data.size(); i++) {
                        boolean itemChecked = listView.isItemChecked(i);
                        if (itemChecked)
                            checkedData.add(data.get(i));
                    }
                    Intent rIn = new Intent();
                    // The list is cast to Serializable to go into the intent, and the caller
                    // receives it under "data" with result code 200.
                    rIn.putExtra("data", (Serializable) checkedData);
                    setResult(200, rIn);
                    finish();
                } else if (checkedItemCount < allNum) {
                    ToastUtil.showToast(mContext, "缺少" + (allNum - checkedItemCount) + "位游客", false);
                } else {
                    ToastUtil.showToast(mContext, "超过" + (checkedItemCount - allNum) + "位游客", false);
                }
                break;
            //添加游客信息
            case R.id.rlayout_add_tourist:
                Intent in = new Intent(mContext, TravelTouristAddActivity.class);
                in.putExtra("who", "add");
                // This request code is 33, but, as with editing, only the result code matters once
                // the activity returns.
                startActivityForResult(in, 33);
                break;
        }
    }

    /**
     * The handler is static and holds only a weak reference, so queued messages do not keep the
     * activity alive, and messages that arrive after it has been collected are dropped.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<TravelTouristActivity> reference;

        public MyHandler(TravelTouristActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TravelTouristActivity ac = reference.get();
            if (ac != null) {
                switch (msg.what) {
                    case 100:
                        // It reads the bean under the same "data" key that onResponse used.
                        TravelTouristBean travelTouristBean = (TravelTouristBean) msg.getData().getSerializable("data");
                        // The update is skipped when the bean is missing or tvNo has already been
                        // unbound.
                        if (travelTouristBean != null & ac.tvNo != null) {
                            // Checks follow the tourist, not the row: the rows checked now are
                            // checked again below by touristno, so a deleted tourist drops out and
                            // the others stay checked wherever they move.
                            List<TravelTouristBean.DataBean> shown = ac.travelTouristAddAdapter.getData();
                            // On the first load nothing is shown yet, so chekedData keeps the
                            // caller's preselection. On later loads it is replaced with the rows
                            // checked right now.
                            if (shown.size() != 0) {
                                ac.chekedData = new ArrayList<>();
                                for (int i = 0; i < shown.size(); i++) {
                                    if (ac.listView.isItemChecked(i)) {
                                        ac.chekedData.add(shown.get(i));
                                    }
                                }
                            }
                            // Checks are stored by position, so they are cleared before setData;
                            // otherwise they would land on whichever tourist now sits at that
                            // index.
                            ac.listView.clearChoices();
                            if (travelTouristBean.getData().size() == 0) {
                                ac.tvNo.setVisibility(View.VISIBLE);
                                // With an empty list, the adapter is emptied as well.
                                ac.llayoutHasContent.setVisibility(View.GONE);
                                ac.travelTouristAddAdapter.setData(travelTouristBean.getData());
                            } else {
                                ac.tvNo.setVisibility(View.GONE);
                                ac.llayoutHasContent.setVisibility(View.VISIBLE);
                                ac.travelTouristAddAdapter.setData(travelTouristBean.getData());
                                if (ac.chekedData != null && ac.chekedData.size() != 0) {
                                    // Each remembered tourist is matched against every new row.
                                    // For example, remembered numbers 5 and 9 against a new list
                                    // of 9, 7, 5 check rows 2 and 0.
                                    for (int i = 0; i < ac.chekedData.size(); i++) {
                                        for (int j = 0; j < travelTouristBean.getData().size(); j++) {
                                            if (ac.chekedData.get(i).getTouristno() == travelTouristBean.getData().get(j).getTouristno()) {
                                                ac.listView.setItemChecked(j, true);
                                            }
                                        }
                                    }
                                }
                            }
                            // The counter is recomputed after the checks are restored, so it
                            // matches the rows that survived the reload.
                            ac.updateAllNum();
                        }
                        break;
                    case CustomDialog.CONFIRM:
                        if (ac.customDialog != null) {
                            // item was set by the long press that opened this dialog, and its
                            // number is sent as a string.
                            ac.toDelete("del", ac.item.getTouristno() + "");
                            ac.customDialog.dismiss();
                        }
                        break;
                    case CustomDialog.BACK:
                        // Back only closes the dialog, and item stays set until the next long
                        // press.
                        if (ac.customDialog != null)
                            ac.customDialog.dismiss();
                        break;
                }
            }
        }
    }
}
