/*
 * Lists system messages for the user in Contants.USERNO, using a local database as the source for
 * every list shown. getData fetches the messages from Url.MSG and inserts them into that database;
 * the handler then re-reads them, so the list comes from storage rather than from the response.
 * Three tab widgets filter the stored rows into all, read and unread, and tapping a row marks it
 * read and opens its detail screen. A long press or the right-hand text button opens a
 * confirmation dialog whose cancel callback deletes one row or all rows. The destroyed flag and
 * handler cleanup stop network callbacks from sending handler messages after onDestroy.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.SystemMessageAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.SystemMessageBean;
import com.velbedor.golf.bean.SystemNewMessageBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.SystemMessageDbUtil;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SystemMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        DialogUtil.CannelCall, DialogUtil.ConfrimCall {
    private ArrayList<SystemMessageBean.systemBean> list;
    /**
     * Holds the rows currently shown. Each query replaces this reference and SetNotify passes the
     * new list to the adapter, so code must read the field again after any reload.
     */
    private ArrayList<SystemNewMessageBean> dbAllList;
    /**
     * The three tab widgets, reset together by TitleUtil.setcolorandhide before one of them is
     * highlighted.
     */
    private ArrayList<MyLinerLayoutWidget> lin;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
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
    @Bind(R.id.list_my_message)
    ListView listMyMessage;
    @Bind(R.id.llayout_my_message_all_message)
    MyLinerLayoutWidget llayoutMyMessageAllMessage;
    @Bind(R.id.llayout_my_message_read_old)
    MyLinerLayoutWidget llayoutMyMessageReadOld;
    @Bind(R.id.llayout_my_message_read_new)
    MyLinerLayoutWidget llayoutMyMessageReadNew;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.llayout_system_message)
    LinearLayout llayoutSystemMessage;
    private SystemMessageAdpater adpater;
    private ArrayList<SystemMessageBean.systemBean> newList;
    private Dialog dialog;
    /**
     * orderno and selected are captured by onItemLongClick and read by cancelCall once the dialog
     * is answered.
     */
    private String orderno;
    private int pos;
    private SystemNewMessageBean selected;
    /**
     * Set in onDestroy; network callbacks check it before sending handler messages.
     */
    private boolean destroyed;
    /**
     * onError keeps the error response here so handler message 11 can pass it to
     * DynamicErollUtil.loginAgain.
     */
    private Response newResponse;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Passing null removes every pending message, so a queued 0 or 11 cannot touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void init() {
        Contants.ALiTYPE = 0;
        textTitle.setText(R.string.system_message);
        lin = new ArrayList<>();
        dbAllList = new ArrayList<>();
        lin.add(llayoutMyMessageAllMessage);
        lin.add(llayoutMyMessageReadOld);
        lin.add(llayoutMyMessageReadNew);
        llayoutMyMessageAllMessage.setname(getString(R.string.all));
        llayoutMyMessageReadOld.setname(getString(R.string.markread));
        llayoutMyMessageReadNew.setname(getString(R.string.unread));
        TitleUtil.setcolorandhide(lin);
        newList = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter starts with the empty dbAllList. Later lists reach it through SetNotify,
        // because dbAllList is reassigned rather than filled.
        adpater = new SystemMessageAdpater(mContext, dbAllList, R.layout.item_my_message);
        listMyMessage.setAdapter(adpater);
        // Firing the all-tab click runs onClick(View), which posts message 0 and so shows stored
        // messages before the network request below returns.
        llayoutMyMessageAllMessage.callOnClick();
        listMyMessage.setOnItemClickListener(this);
        listMyMessage.setOnItemLongClickListener(this);
        // 清空：删除本机保存的全部系统消息
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("清空");
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog takes the confirm callback before the cancel callback; clearing
                // happens in the cancel callback, and the confirm callback does nothing.
                DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_del), new DialogUtil.ConfrimCall() {
                    @Override
                    public void confirmCall() {
                    }
                }, new DialogUtil.CannelCall() {
                    @Override
                    public void cancelCall() {
                        new SystemMessageDbUtil(mContext).delectAllMessage(Contants.USERNO + "", null);
                        // Reselects the all tab so the emptied database is re-read through message
                        // 0, whichever tab was active.
                        llayoutMyMessageAllMessage.callOnClick();
                        ToastUtil.showToast(mContext, getString(R.string.system_delect_success), false);
                    }
                }, "", "");
            }
        });
        getData();
    }

    @OnClick({R.id.llayout_my_message_all_message, R.id.llayout_my_message_read_old,
            R.id.llayout_my_message_read_new})
    public void onClick(View view) {
        // Every tab is reset first so that only the one matched below ends up highlighted.
        TitleUtil.setcolorandhide(lin);
        switch (view.getId()) {
            case R.id.llayout_my_message_all_message:
                TitleUtil.setitem(llayoutMyMessageAllMessage);
                // The all tab loads through the handler on a later pass of the main thread's loop.
                // The read and unread tabs query the database right here.
                handler.sendEmptyMessage(0);
                break;
            case R.id.llayout_my_message_read_old:
                TitleUtil.setitem(llayoutMyMessageReadOld);
                //已读  为2
                dbAllList = new SystemMessageDbUtil(mContext).queryMessageIsRead(Contants.USERNO + "", 2);
                adpater.SetNotify(mContext, dbAllList);
                // A null or empty result shows llayoutSystemMessage with the no-data text; any
                // rows hide it.
                if (dbAllList != null && dbAllList.size() > 0) {
                    llayoutSystemMessage.setVisibility(View.GONE);
                } else {
                    llayoutSystemMessage.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutSystemMessage, mContext, getString(R.string.not_available_system__message_data));
                }
                break;
            case R.id.llayout_my_message_read_new:
                TitleUtil.setitem(llayoutMyMessageReadNew);
                //未读  为1
                dbAllList = new SystemMessageDbUtil(mContext).queryMessageIsRead(Contants.USERNO + "", 1);
                adpater.SetNotify(mContext, dbAllList);
                if (dbAllList != null && dbAllList.size() > 0) {
                    llayoutSystemMessage.setVisibility(View.GONE);
                } else {
                    llayoutSystemMessage.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutSystemMessage, mContext, getString(R.string.not_available_system__message_data));
                }
                break;
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle data = new Bundle();
        data.putSerializable("data", dbAllList.get(position));
        // The database row is matched by user, orderno, key and createtime. setIsread(2) mirrors
        // the change in memory so the row redraws as read without a new query.
        new SystemMessageDbUtil(mContext).UpDataMessage(Contants.USERNO + "", dbAllList.get(position).getOrderno(), dbAllList.get(position).getKey(), dbAllList.get(position).getCreatetime());
        dbAllList.get(position).setIsread(2);
        adpater.SetNotify(mContext, dbAllList);
        Intent intent = new Intent(mContext, SystemMessageDetailActivity.class);
        // The detail screen receives the message bean serialized under the key data.
        intent.putExtras(data);
        startActivity(intent);
    }

    private void getData() {
        showHud(true);
        // The session token is sent as a header whose name is Contants.X_TOKEN.
        OkHttpUtils.get(Url.MSG)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .execute(new AbsCallback<SystemMessageBean>() {
                    @Override
                    public SystemMessageBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, SystemMessageBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is stored before message 11 is sent, since the handler
                        // reads it from the field.
                        newResponse = response;
                        if (!destroyed) handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, SystemMessageBean systemMessageBean, Request request, @Nullable Response response) {
                        if (systemMessageBean != null) {
                            newList = systemMessageBean.getData();
                            // The fetched rows go into the database first; message 0 then re-reads
                            // them and also hides the progress indicator.
                            new SystemMessageDbUtil(mContext).insertMessage(newList);
                            if (!destroyed) handler.sendEmptyMessage(0);
                        } else {
                            // Without a bean no handler message is sent, so the progress indicator
                            // is hidden here.
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 9 triggers a fresh fetch whatever the request code.
        if (resultCode == 9) {
            getData();
        }
    }

    /**
     * Only records the chosen row and shows the dialog; nothing is deleted until cancelCall runs.
     * Returning true consumes the long press, so the same touch does not also open the detail
     * screen.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        dialog = DialogUtil.getInstance().setdata(mContext, getString(R.string.whether_del),
                this, this, "", "");
        orderno = dbAllList.get(position).getOrderno();
        selected = dbAllList.get(position);
        pos = position;
        return true;
    }

    /**
     * Confirm only closes the dialog and keeps the message.
     */
    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    /**
     * This removes the row chosen by the last long press, first from the database by orderno, key
     * and createtime, then from dbAllList, and then refreshes the adapter.
     */
    @Override
    public void cancelCall() {
        dialog.dismiss();
        new SystemMessageDbUtil(mContext).delectOneMessage(Contants.USERNO + "", orderno, selected.getKey(), selected.getCreatetime());
        // remove(Object) drops the stored selected instance from the list handed to the adapter.
        dbAllList.remove(selected);
        adpater.SetNotify(mContext, dbAllList);
        ToastUtil.showToast(mContext, getString(R.string.system_delect_success), false);
    }

    /**
     * Bound to the thread that creates the activity, so handleMessage runs there and may update
     * views. Every message hides the progress indicator first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showHud(false);
            switch (msg.what) {
                case 0:
                    dbAllList = new SystemMessageDbUtil(mContext).queryMessageAll(Contants.USERNO + "");
                    adpater.SetNotify(mContext, dbAllList);
                    // The null check covers a message handled after the views were unbound.
                    if (llayoutSystemMessage != null) {
                        if (dbAllList != null && dbAllList.size() > 0) {
                            llayoutSystemMessage.setVisibility(View.GONE);
                        } else {
                            llayoutSystemMessage.setVisibility(View.VISIBLE);
                            AndroidUtil.setNoContent(llayoutSystemMessage, mContext, getString(R.string.not_available_system__message_data));
                        }
                    }

                    showHud(false);
                    break;
                case 11:
                    DynamicErollUtil.loginAgain(newResponse, mContext, SystemMessageActivity.this);
                    break;
            }
        }
    };
}
