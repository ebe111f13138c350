/*
 * Shows the user's invitation code as a QR image together with the code as text. init builds the
 * QR bitmap from Contants.INTERVITECODE, the back row finishes the screen, and onDestroy unbinds
 * the views and frees that bitmap. The view fields are filled from their @Bind ids, and init reads
 * them, so binding must come first.
 */
package com.velbedor.golf.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.Utils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class MyInvitationCodeActivity extends BaseActivity {

    /**
     * Kept so onDestroy can recycle it; it stays null when there is no code to draw.
     */
    private Bitmap bitmap;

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
    @Bind(R.id.img_invitation_qr)
    ImageView imgInvitationQr;
    @Bind(R.id.text_invitation_qr_name)
    TextView textInvitationQrName;

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain every id bound above, or binding throws.
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void init() {
        textTitle.setText("我的邀请码");
        String inviteCode = Contants.INTERVITECODE;
        // With a null or empty code, no bitmap is created and the image and caption keep what the
        // layout gives them.
        if (!TextUtils.isEmpty(inviteCode)) {
            // Width and height both come from the same 240 dp conversion, so the code is square in
            // pixels on any screen density. The decoded code_logo image is passed in as its logo.
            bitmap = CodeUtils.createImage(inviteCode, Utils.dip2px(mContext, 240.0F), Utils.dip2px(mContext, 240.0F),
                    BitmapFactory.decodeResource(getResources(), R.mipmap.code_logo));
            imgInvitationQr.setImageBitmap(bitmap);
            textInvitationQrName.setText(inviteCode);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        ButterKnife.unbind(this);
        // Guards the empty-code case, where init never created a bitmap.
        if (bitmap != null) {
            bitmap.recycle();
        }
        System.gc();
    }
}
