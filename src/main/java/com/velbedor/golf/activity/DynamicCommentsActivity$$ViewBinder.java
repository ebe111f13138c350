/*
 * Binds the views of the comment-detail screen to the target activity's fields by resource id, and
 * routes clicks on four of them to the activity's onClick. bind fills every field: each view is
 * looked up in source through the finder, cast to the field's declared type, and assigned, and the
 * back area, the two tab widgets and the send button also get a debouncing click listener. unbind
 * sets the same set of fields back to null, so the activity must not touch them after unbinding.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ScrollViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;
import com.velbedor.golf.view.listview.NoScrollListview;

/**
 * The type parameter accepts DynamicCommentsActivity or any subclass, so one binder serves both;
 * it writes the package-visible fields of the target directly.
 */
public class DynamicCommentsActivity$$ViewBinder<T extends DynamicCommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and a listener attached right after a lookup uses
    // the view from that lookup.
    View view;
    // findRequiredView fails with an error containing the quoted description when the id is absent
    // from the layout, so every bound id must exist in R.layout.activity_comments.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // castView converts the found view to the field's declared type and reports a type mismatch
    // using the same description text.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The description names both the field and the onClick method, because this view feeds both.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every listener in this binder forwards to the single onClick, which branches on the
          // clicked view's id.
          target.onClick(v);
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
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    // The field is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.list_comments_content, "field 'listCommentsContent'");
    target.listCommentsContent = finder.castView(view, R.id.list_comments_content, "field 'listCommentsContent'");
    // The comments tab widget is stored in its field and also gets a click listener.
    view = finder.findRequiredView(source, R.id.llayoutDyComments, "field 'llayoutDyComments' and method 'onClick'");
    target.llayoutDyComments = finder.castView(view, R.id.llayoutDyComments, "field 'llayoutDyComments'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llayoutDyPraise, "field 'llayoutDyPraise' and method 'onClick'");
    target.llayoutDyPraise = finder.castView(view, R.id.llayoutDyPraise, "field 'llayoutDyPraise'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // This list and the likes list below are both bound here; the activity shows one or the other
    // depending on the selected tab.
    view = finder.findRequiredView(source, R.id.list_comments_send, "field 'listCommentsSend'");
    target.listCommentsSend = finder.castView(view, R.id.list_comments_send, "field 'listCommentsSend'");
    view = finder.findRequiredView(source, R.id.list_comments_zan, "field 'listCommentsZan'");
    target.listCommentsZan = finder.castView(view, R.id.list_comments_zan, "field 'listCommentsZan'");
    view = finder.findRequiredView(source, R.id.linearlayout_title, "field 'linearlayoutTitle'");
    target.linearlayoutTitle = finder.castView(view, R.id.linearlayout_title, "field 'linearlayoutTitle'");
    view = finder.findRequiredView(source, R.id.edit_comment_content, "field 'editCommentContent'");
    target.editCommentContent = finder.castView(view, R.id.edit_comment_content, "field 'editCommentContent'");
    // The send button is bound and gets a click listener; the activity also recolours its
    // background as text is typed.
    view = finder.findRequiredView(source, R.id.dynamic_comment_send, "field 'dynamicCommentSend' and method 'onClick'");
    target.dynamicCommentSend = finder.castView(view, R.id.dynamic_comment_send, "field 'dynamicCommentSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_comments_main, "field 'llayoutCommentsMain'");
    target.llayoutCommentsMain = finder.castView(view, R.id.llayout_comments_main, "field 'llayoutCommentsMain'");
    // The refresh layout and the scroll view together supply pull-to-refresh and load-more for the
    // comments list.
    view = finder.findRequiredView(source, R.id.swipe_dynamic_newest_more, "field 'swipeDynamicNewestMore'");
    target.swipeDynamicNewestMore = finder.castView(view, R.id.swipe_dynamic_newest_more, "field 'swipeDynamicNewestMore'");
    view = finder.findRequiredView(source, R.id.scroll_dynamic_newest_more, "field 'scrollDynamicNewestMore'");
    target.scrollDynamicNewestMore = finder.castView(view, R.id.scroll_dynamic_newest_more, "field 'scrollDynamicNewestMore'");
    view = finder.findRequiredView(source, R.id.llayout_comments, "field 'llayoutComments'");
    target.llayoutComments = finder.castView(view, R.id.llayout_comments, "field 'llayoutComments'");
    view = finder.findRequiredView(source, R.id.llayout_comments_boom, "field 'llayoutCommentsBoom'");
    target.llayoutCommentsBoom = finder.castView(view, R.id.llayout_comments_boom, "field 'llayoutCommentsBoom'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the activity's references to the view tree, and callbacks that arrive after
    // this point must check the fields for null.
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.ivRight = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.listCommentsContent = null;
    target.llayoutDyComments = null;
    target.llayoutDyPraise = null;
    target.listCommentsSend = null;
    target.listCommentsZan = null;
    target.linearlayoutTitle = null;
    target.editCommentContent = null;
    target.dynamicCommentSend = null;
    target.llayoutCommentsMain = null;
    target.swipeDynamicNewestMore = null;
    target.scrollDynamicNewestMore = null;
    target.llayoutComments = null;
    target.llayoutCommentsBoom = null;
  }
}
