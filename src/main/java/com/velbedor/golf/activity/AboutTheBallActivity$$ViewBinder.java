/*
 * Connects the views of AboutTheBallActivity's layout to its fields and forwards their clicks to
 * its onClick method. bind goes through the layout ids one at a time. For each id it looks up the
 * required view in source, casts it to the field's type and stores it on target. Six of these
 * views also get a click listener that calls target.onClick with the clicked view. unbind clears
 * the same fields again, so bind must run before the activity uses any of them, and they read as
 * null after unbinding.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.velbedor.golf.view.listview.NoScrollListview;

/**
 * The type parameter lets a subclass of AboutTheBallActivity reuse this binder, because bind and
 * unbind only write fields that AboutTheBallActivity declares.
 */
public class AboutTheBallActivity$$ViewBinder<T extends AboutTheBallActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not in source, and
        // castView fails with it when the view is not of the field's type. A layout change that
        // drops or retypes a view is therefore reported by field name as soon as bind runs.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The description names both the field and onClick because this view is used for both. The
        // same pattern repeats below for every view that gets a listener.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // one has finished on the main thread, so a quick double tap reaches onClick once. doClick
        // passes the clicked view on so that onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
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
        view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
        target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
        // viewXuxian is declared as a plain View, so the found view is stored without going
        // through castView.
        view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
        target.viewXuxian = view;
        view = finder.findRequiredView(source, R.id.gride_club, "field 'grideClub'");
        target.grideClub = finder.castView(view, R.id.gride_club, "field 'grideClub'");
        view = finder.findRequiredView(source, R.id.llayout_club_ball_add_people, "field 'llayoutClubBallAddPeople' and method 'onClick'");
        target.llayoutClubBallAddPeople = finder.castView(view, R.id.llayout_club_ball_add_people, "field 'llayoutClubBallAddPeople'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.elist_about_my_friend, "field 'elistAboutMyFriend'");
        target.elistAboutMyFriend = finder.castView(view, R.id.elist_about_my_friend, "field 'elistAboutMyFriend'");
        view = finder.findRequiredView(source, R.id.llayout_about_the_ball_contact, "field 'llayoutAboutTheBallContact' and method 'onClick'");
        target.llayoutAboutTheBallContact = finder.castView(view, R.id.llayout_about_the_ball_contact, "field 'llayoutAboutTheBallContact'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
        // The listener on the commit button starts the submit path in onClick. For type 2, onClick
        // disables this button, and the debounce covers the gap before that happens.
        view = finder.findRequiredView(source, R.id.btn_about_the_ball_commit, "field 'btnAboutTheBallCommit' and method 'onClick'");
        target.btnAboutTheBallCommit = finder.castView(view, R.id.btn_about_the_ball_commit, "field 'btnAboutTheBallCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.elist_about_my_new_friend, "field 'elistAboutMyNewFriend'");
        target.elistAboutMyNewFriend = finder.castView(view, R.id.elist_about_my_new_friend, "field 'elistAboutMyNewFriend'");
        view = finder.findRequiredView(source, R.id.img_about_the_ball, "field 'imgAboutTheBall'");
        target.imgAboutTheBall = finder.castView(view, R.id.img_about_the_ball, "field 'imgAboutTheBall'");
        view = finder.findRequiredView(source, R.id.llayout_about_the_ball, "field 'llayoutAboutTheBall' and method 'onClick'");
        target.llayoutAboutTheBall = finder.castView(view, R.id.llayout_about_the_ball, "field 'llayoutAboutTheBall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_about_the_good, "field 'imgAboutTheGood'");
        target.imgAboutTheGood = finder.castView(view, R.id.img_about_the_good, "field 'imgAboutTheGood'");
        view = finder.findRequiredView(source, R.id.llayout_about_the_good, "field 'llayoutAboutTheGood' and method 'onClick'");
        target.llayoutAboutTheGood = finder.castView(view, R.id.llayout_about_the_good, "field 'llayoutAboutTheGood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * unbind only nulls the fields. The click listeners set in bind stay on the views, and each
     * one still holds target until the views themselves are released.
     */
    @Override
    public void unbind(T target) {
        // The activity checks btnAboutTheBallCommit and textTitle for null in its network
        // callbacks, and those checks depend on these assignments once unbinding has run.
        target.btnLeft = null;
        target.rllayoutBaseBack = null;
        target.textTitle = null;
        target.edtGolfBookingSearch = null;
        target.llayoutSearch = null;
        target.ivRight = null;
        target.textRight = null;
        target.imgTitleRight = null;
        target.llayoutTitle = null;
        target.viewXuxian = null;
        target.grideClub = null;
        target.llayoutClubBallAddPeople = null;
        target.elistAboutMyFriend = null;
        target.llayoutAboutTheBallContact = null;
        target.flayoutBaseTitleRight = null;
        target.btnAboutTheBallCommit = null;
        target.elistAboutMyNewFriend = null;
        target.imgAboutTheBall = null;
        target.llayoutAboutTheBall = null;
        target.imgAboutTheGood = null;
        target.llayoutAboutTheGood = null;
    }
}
