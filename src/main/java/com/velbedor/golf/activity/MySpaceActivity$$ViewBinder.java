/*
 * Connects the my-space layout to its activity. bind looks up each required view by id in the
 * source, casts it to the type of the matching field, and stores it on the target. For seven of
 * those views it also installs a click listener that forwards to the target's single
 * onClick(View), which tells them apart by id. unbind later clears the same twenty-one fields.
 * bind must run after the layout exists, because every lookup is required and no field may be left
 * null.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.finalteam.loadingviewfinal.ScrollViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.velbedor.golf.R;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

/**
 * The type parameter lets one binder fill the package-visible fields of MySpaceActivity or of any
 * subclass of it.
 */
public class MySpaceActivity$$ViewBinder<T extends com.velbedor.golf.activity.MySpaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused for every lookup, so each assignment and listener must use
    // it before the next findRequiredView replaces it. The quoted description strings only feed
    // ButterKnife's error message. When an id is absent or a view has the wrong type, bind throws
    // instead of leaving a null field.
    View view;
    // An id that carries both a field and a click handler is looked up once and used for both,
    // which is why its description names the field and the method.
    view = finder.findRequiredView(source, R.id.img_my_space_head, "field 'imgMySpaceHead' and method 'onClick'");
    target.imgMySpaceHead = finder.castView(view, R.id.img_my_space_head, "field 'imgMySpaceHead'");
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // finished the first, so a fast double tap on the avatar reaches onClick once. target is
    // captured final, so the listener keeps calling the activity after bind returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_space_attention_count, "field 'textMySpaceAttentionCount'");
    target.textMySpaceAttentionCount = finder.castView(view, R.id.text_my_space_attention_count, "field 'textMySpaceAttentionCount'");
    view = finder.findRequiredView(source, R.id.text_my_space_fans_count, "field 'textMySpaceFansCount'");
    target.textMySpaceFansCount = finder.castView(view, R.id.text_my_space_fans_count, "field 'textMySpaceFansCount'");
    view = finder.findRequiredView(source, R.id.text_my_space_sign, "field 'textMySpaceSign'");
    target.textMySpaceSign = finder.castView(view, R.id.text_my_space_sign, "field 'textMySpaceSign'");
    view = finder.findRequiredView(source, R.id.llayout_my_space_data, "field 'llayoutMySpaceData' and method 'onClick'");
    target.llayoutMySpaceData = finder.castView(view, R.id.llayout_my_space_data, "field 'llayoutMySpaceData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_my_space_dynamic, "field 'llayoutMySpaceDynamic' and method 'onClick'");
    target.llayoutMySpaceDynamic = finder.castView(view, R.id.llayout_my_space_dynamic, "field 'llayoutMySpaceDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_my_space, "field 'scrollMySpace'");
    target.scrollMySpace = finder.castView(view, R.id.scroll_my_space, "field 'scrollMySpace'");
    view = finder.findRequiredView(source, R.id.swipe_my_space, "field 'swipeMySpace'");
    target.swipeMySpace = finder.castView(view, R.id.swipe_my_space, "field 'swipeMySpace'");
    view = finder.findRequiredView(source, R.id.text_my_spcace_title, "field 'textMySpcaceTitle'");
    target.textMySpcaceTitle = finder.castView(view, R.id.text_my_spcace_title, "field 'textMySpcaceTitle'");
    view = finder.findRequiredView(source, R.id.llayout_my_space_title, "field 'llayoutMySpaceTitle' and method 'onClick'");
    target.llayoutMySpaceTitle = finder.castView(view, R.id.llayout_my_space_title, "field 'llayoutMySpaceTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_my_spcace_right, "field 'ivMySpcaceRight' and method 'onClick'");
    target.ivMySpcaceRight = finder.castView(view, R.id.iv_my_spcace_right, "field 'ivMySpcaceRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_spcace_right, "field 'textMySpcaceRight' and method 'onClick'");
    target.textMySpcaceRight = finder.castView(view, R.id.text_my_spcace_right, "field 'textMySpcaceRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_myspace_main, "field 'llayoutMyspaceMain'");
    target.llayoutMyspaceMain = finder.castView(view, R.id.llayout_myspace_main, "field 'llayoutMyspaceMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_space_add, "field 'llayoutMySpaceAdd'");
    target.llayoutMySpaceAdd = finder.castView(view, R.id.llayout_my_space_add, "field 'llayoutMySpaceAdd'");
    view = finder.findRequiredView(source, R.id.img_my_space_bac, "field 'mImgMySpaceBac'");
    target.mImgMySpaceBac = finder.castView(view, R.id.img_my_space_bac, "field 'mImgMySpaceBac'");
    view = finder.findRequiredView(source, R.id.llayout_my_space_head, "field 'llayoutMySpaceHead'");
    target.llayoutMySpaceHead = finder.castView(view, R.id.llayout_my_space_head, "field 'llayoutMySpaceHead'");
    view = finder.findRequiredView(source, R.id.llayout_my_space_guanzhu, "field 'llayoutMySpaceGuanzhu'");
    target.llayoutMySpaceGuanzhu = finder.castView(view, R.id.llayout_my_space_guanzhu, "field 'llayoutMySpaceGuanzhu'");
    view = finder.findRequiredView(source, R.id.rlayout_my_space_main, "field 'rlayoutMySpaceMain'");
    target.rlayoutMySpaceMain = finder.castView(view, R.id.rlayout_my_space_main, "field 'rlayoutMySpaceMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_space_new, "field 'llayoutMySpaceNew'");
    target.llayoutMySpaceNew = finder.castView(view, R.id.llayout_my_space_new, "field 'llayoutMySpaceNew'");
    // llayout_my_space_main and the earlier llayout_myspace_main are two distinct ids feeding two
    // distinct fields; they differ only in one underscore and letter case.
    view = finder.findRequiredView(source, R.id.llayout_my_space_main, "field 'llayoutMySpaceMain'");
    target.llayoutMySpaceMain = finder.castView(view, R.id.llayout_my_space_main, "field 'llayoutMySpaceMain'");
    view = finder.findRequiredView(source, R.id.llayout_my_spcace_title, "field 'llayoutMySpcaceTitle'");
    target.llayoutMySpcaceTitle = finder.castView(view, R.id.llayout_my_spcace_title, "field 'llayoutMySpcaceTitle'");
    // The back button has no field on the activity, so only its listener is installed and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_my_spcace_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind filled, in the same order, so the activity stops holding the
   * view hierarchy. The click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.imgMySpaceHead = null;
    target.textMySpaceAttentionCount = null;
    target.textMySpaceFansCount = null;
    target.textMySpaceSign = null;
    target.llayoutMySpaceData = null;
    target.llayoutMySpaceDynamic = null;
    target.scrollMySpace = null;
    target.swipeMySpace = null;
    target.textMySpcaceTitle = null;
    target.llayoutMySpaceTitle = null;
    target.ivMySpcaceRight = null;
    target.textMySpcaceRight = null;
    target.llayoutMyspaceMain = null;
    target.llayoutMySpaceAdd = null;
    target.mImgMySpaceBac = null;
    target.llayoutMySpaceHead = null;
    target.llayoutMySpaceGuanzhu = null;
    target.rlayoutMySpaceMain = null;
    target.llayoutMySpaceNew = null;
    target.llayoutMySpaceMain = null;
    target.llayoutMySpcaceTitle = null;
  }
}
