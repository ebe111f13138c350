/*
 * Attaches the views of the invitation code screen to a MyInvitationCodeActivity's fields and
 * clears them again. bind walks the ids in order, looks each up in source, casts it to its field's
 * type and assigns it. It also wires the back row to the activity's no-argument onClick. unbind
 * nulls the same fourteen fields. MyInvitationCodeActivity.init writes to textTitle,
 * imgInvitationQr and textInvitationQrName, so bind has to have run before it.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class MyInvitationCodeActivity$$ViewBinder<T extends MyInvitationCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from source, with the quoted description in the
        // message, and castView reports a type mismatch the same way. A failure stops bind with
        // only the earlier fields set.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // The debounced listener turns rapid repeated taps into one onClick, which in
        // MyInvitationCodeActivity calls finish().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
        target.relBaseTitleTitle = finder.castView(view, R.id.rel_base_title_title, "field 'relBaseTitleTitle'");
        view = finder.findRequiredView(source, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        target.edtGolfBookingSearch = finder.castView(view, R.id.edt_golf_booking_search, "field 'edtGolfBookingSearch'");
        view = finder.findRequiredView(source, R.id.llayout_search, "field 'llayoutSearch'");
        target.llayoutSearch = finder.castView(view, R.id.llayout_search, "field 'llayoutSearch'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
        target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
        view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        // viewXuxian is declared as View, so the looked-up view needs no cast.
        target.viewXuxian = view;
        // Beyond the shared title bar, the QR image and its caption are the only views this screen
        // fills in.
        view = finder.findRequiredView(source, R.id.img_invitation_qr, "field 'imgInvitationQr'");
        target.imgInvitationQr = finder.castView(view, R.id.img_invitation_qr, "field 'imgInvitationQr'");
        view = finder.findRequiredView(source, R.id.text_invitation_qr_name, "field 'textInvitationQrName'");
        target.textInvitationQrName = finder.castView(view, R.id.text_invitation_qr_name, "field 'textInvitationQrName'");
    }

    /**
     * Nulls each field bind set. MyInvitationCodeActivity.onDestroy reaches this through
     * ButterKnife.unbind, after which those fields must not be read.
     */
    @Override
    public void unbind(T target) {
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.relBaseTitleTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.imgTitleRight = null;
        target.flayoutBaseTitleRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.imgInvitationQr = null;
        target.textInvitationQrName = null;
    }
}
