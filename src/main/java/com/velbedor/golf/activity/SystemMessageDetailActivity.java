/*
 * Shows one system message passed in by the caller and, depending on its order number, inviter
 * number and key, offers a button that opens a related screen. init fills the header and message
 * text from a SystemNewMessageBean taken from the launching Intent and decides whether the look
 * button is shown. onClick then uses the same bean to choose the target activity, so init must
 * have run before any click is handled.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.velbedor.golf.activity.court.GolfInviteeActivity;
import com.velbedor.golf.bean.SystemNewMessageBean;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;

public class SystemMessageDetailActivity extends BaseActivity {

    /**
     * Reused for whichever screen onClick launches, with each click building a fresh Intent.
     */
    private Intent intent;
    /**
     * Set in init from the data extra and read again by onClick to decide where the look button
     * leads.
     */
    private SystemNewMessageBean newBean;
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
    @Bind(R.id.text_message_detail_title)
    TextView textMessageDetailTitle;
    @Bind(R.id.text_message_detail_time)
    TextView textMessageDetailTime;
    @Bind(R.id.text_message_detail_service)
    TextView textMessageDetailService;
    @Bind(R.id.text_message_detail_content)
    TextView textMessageDetailContent;
    @Bind(R.id.btn_my_message_look)
    Button btnMyMessageLook;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected void init() {
        textTitle.setText("消息详情");
        // The caller must put the bean under the key data, because every line below dereferences
        // it.
        newBean = (SystemNewMessageBean) getIntent().getSerializableExtra("data");
        textMessageDetailTitle.setText("尊敬用户你有一条" + newBean.getTitle());
        textMessageDetailContent.setText(newBean.getContent());
        textMessageDetailTime.setText(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", newBean.getCreatetime()));
        // A missing order number can arrive as the literal string null, so both forms count as
        // absent. The button is then shown only when the inviter number is non-zero and the key
        // name is not aboutball_accept. For example, orderno "null", inviterno 5 and keyName
        // aboutball_accept leaves it hidden, while the same values with any other key name leave
        // it visible.
        if (TextUtils.isEmpty(newBean.getOrderno()) || "null".equals(newBean.getOrderno())) {
            btnMyMessageLook.setVisibility(View.GONE);
            if (newBean.getValue().getInviterno() != 0) {
                btnMyMessageLook.setVisibility(View.VISIBLE);
                if (newBean.getKeyName().equals("aboutball_accept")) {
                    btnMyMessageLook.setVisibility(View.GONE);
                }
            }
        } else {
            btnMyMessageLook.setVisibility(View.VISIBLE);
            btnMyMessageLook.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rllayout_base_back, R.id.btn_my_message_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.btn_my_message_look:
                // Only keys 1 and 2 lead anywhere, so any other key makes the click do nothing
                // even when the button is visible.
                switch (newBean.getKey()) {
                    case "1":
                        String orderno = newBean.getOrderno();
                        intent = new Intent(mContext, SupplementActivity.class);
                        intent.putExtra("orderno", orderno);
                        startActivity(intent);
                        break;
                    case "2":
                        // A non-zero inviter number marks an invitation: the whole value object
                        // goes to the invitee screen as JSON, tagged systemMessage so that screen
                        // knows who launched it. Otherwise the order number opens the site detail
                        // screen.
                        if (newBean.getValue().getInviterno() != 0) {
                            //受邀人页面
                            Gson gson = new Gson();
                            String data = gson.toJson(newBean.getValue());
                            intent = new Intent(mContext, GolfInviteeActivity.class);
                            intent.putExtra("who", "systemMessage");
                            intent.putExtra("data", data);
                            startActivity(intent);
                        } else {
                            orderno = newBean.getOrderno();
                            intent = new Intent(mContext, MySiteDetailActivity.class);
                            intent.putExtra("orderno", orderno);
                            startActivity(intent);
                        }
                        break;
                }
                break;
        }
    }
}
