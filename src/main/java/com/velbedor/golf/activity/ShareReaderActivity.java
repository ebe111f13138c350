/*
 * Shows a reading screen with four tab widgets above one fragment container. onCreate inflates the
 * layout, binds the views through ButterKnife and calls init. init labels the tabs, gathers them
 * into lin and simulates a click on the first tab. Every tab click passes all of lin to
 * TitleUtil.setcolorandhide, then passes the clicked tab to TitleUtil.setitem and swaps a new
 * fragment for that tab into llayoutShareReader.
 */
package com.velbedor.golf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.fragment.ShareReaderFamilyMarriageFragment;
import com.velbedor.golf.fragment.ShareReaderFinanceFragment;
import com.velbedor.golf.fragment.ShareReaderRecommendFragment;
import com.velbedor.golf.fragment.ShareReaderSpecialFragment;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

public class ShareReaderActivity extends FragmentActivity {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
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

    @Bind(R.id.llayout_share_reader_recommend)
    MyLinerLayoutWidget llayoutShareReaderRecommend;

    @Bind(R.id.llayout_share_reader_family_management)
    MyLinerLayoutWidget llayoutShareReaderFamilyManagement;

    @Bind(R.id.llayout_share_reader_children_education)
    MyLinerLayoutWidget llayoutShareReaderChildrenEducation;

    @Bind(R.id.llayout_share_reader_family_special)
    MyLinerLayoutWidget llayoutShareReaderFamilySpecial;

    @Bind(R.id.llayout_share_reader)
    LinearLayout llayoutShareReader;


    /**
     * Holds the four tab widgets in display order for TitleUtil.setcolorandhide; init replaces
     * this empty list before its simulated click, so a click never sees it empty.
     */
    ArrayList<MyLinerLayoutWidget> lin = new ArrayList<MyLinerLayoutWidget>();

    /**
     * Both are fetched again on every tab click; transaction only ever holds the most recent,
     * already committed transaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_reader);
        // Binding has to follow setContentView so the ids resolve, and has to precede init, which
        // reads the bound fields.
        ButterKnife.bind(this);
        init();
    }

    /**
     * The third widget, bound to the children_education id, is labelled with the finance text and
     * opens ShareReaderFinanceFragment in onClick(View).
     */
    private void init() {
        textTitle.setText("享读");
        llayoutShareReaderRecommend.setname("推荐");

        llayoutShareReaderFamilyManagement.setname("家庭婚姻");

        llayoutShareReaderChildrenEducation.setname("财经");

        llayoutShareReaderFamilySpecial.setname("专题");

        TitleUtil.setitem(llayoutShareReaderRecommend);
        lin = new ArrayList<MyLinerLayoutWidget>();
        lin.add(llayoutShareReaderRecommend);
        lin.add(llayoutShareReaderFamilyManagement);
        lin.add(llayoutShareReaderChildrenEducation);
        lin.add(llayoutShareReaderFamilySpecial);

        // callOnClick runs the listener attached at binding time, so onClick(View) executes for
        // the recommend widget and ShareReaderRecommendFragment is placed in the container during
        // onCreate.
        llayoutShareReaderRecommend.callOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which nulls every bound view field.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_left})
    public void onClick() {
        finish();
    }

    /**
     * Each call builds a new fragment even when the current tab is tapped again, so that tab's
     * fragment is recreated rather than reused.
     */
    @OnClick({R.id.llayout_share_reader_recommend, R.id.llayout_share_reader_family_management, R.id.llayout_share_reader_children_education, R.id.llayout_share_reader_family_special})
    public void onClick(View view) {
        // This runs over every tab before setitem is called for the clicked one only, so the order
        // of these two calls matters.
        TitleUtil.setcolorandhide(lin);

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.llayout_share_reader_recommend:
                TitleUtil.setitem(llayoutShareReaderRecommend);
                // replace removes whatever fragment is in the container before adding the new one.
                transaction.replace(R.id.llayout_share_reader, new ShareReaderRecommendFragment());
                break;
            case R.id.llayout_share_reader_family_management:
                TitleUtil.setitem(llayoutShareReaderFamilyManagement);
                transaction.replace(R.id.llayout_share_reader, new ShareReaderFamilyMarriageFragment());
                break;
            case R.id.llayout_share_reader_children_education:
                TitleUtil.setitem(llayoutShareReaderChildrenEducation);
                transaction.replace(R.id.llayout_share_reader, new ShareReaderFinanceFragment());
                break;
            case R.id.llayout_share_reader_family_special:
                TitleUtil.setitem(llayoutShareReaderFamilySpecial);
                transaction.replace(R.id.llayout_share_reader, new ShareReaderSpecialFragment());
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // but the change can then be lost if the activity is recreated from that state; an id
        // outside the four cases commits an empty transaction.
        transaction.commitAllowingStateLoss();
    }
}
