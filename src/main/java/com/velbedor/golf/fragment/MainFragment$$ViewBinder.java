/*
 * Connects MainFragment's view fields to the views of its inflated layout. bind looks up each
 * required id in source, casts it to the field's type and stores it on target, and wires the head
 * image and top-right icon to the fragment's onClick; unbind clears the same ten fields.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description of the field, so a missing id or a wrong view type is
   * reported by name; findRequiredView fails instead of returning null, so every field is set once
   * bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_home, "field 'mRbHome'");
    target.mRbHome = finder.castView(view, R.id.rb_home, "field 'mRbHome'");
    view = finder.findRequiredView(source, R.id.rb_dynamic, "field 'mRbDynamic'");
    target.mRbDynamic = finder.castView(view, R.id.rb_dynamic, "field 'mRbDynamic'");
    view = finder.findRequiredView(source, R.id.rb_club, "field 'mRbClub'");
    target.mRbClub = finder.castView(view, R.id.rb_club, "field 'mRbClub'");
    view = finder.findRequiredView(source, R.id.rb_reading, "field 'mRbReading'");
    target.mRbReading = finder.castView(view, R.id.rb_reading, "field 'mRbReading'");
    view = finder.findRequiredView(source, R.id.group, "field 'mGroup'");
    target.mGroup = finder.castView(view, R.id.group, "field 'mGroup'");
    // The head image is both stored and wired to onClick, so its description names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.m_img_head, "field 'mImgHead' and method 'onClick'");
    target.mImgHead = finder.castView(view, R.id.m_img_head, "field 'mImgHead'");
    // Both clickable views forward to the same target.onClick, which tells them apart by view id;
    // the debouncing wrapper drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titletv, "field 'mTitletv'");
    target.mTitletv = finder.castView(view, R.id.titletv, "field 'mTitletv'");
    view = finder.findRequiredView(source, R.id.img_top_right, "field 'mImgTopRight' and method 'onClick'");
    target.mImgTopRight = finder.castView(view, R.id.img_top_right, "field 'mImgTopRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'");
    target.mLayoutTop = finder.castView(view, R.id.layout_top, "field 'mLayoutTop'");
    view = finder.findRequiredView(source, R.id.fl_fragment, "field 'mFlFragment'");
    target.mFlFragment = finder.castView(view, R.id.fl_fragment, "field 'mFlFragment'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after its view is gone.
   */
  @Override public void unbind(T target) {
    target.mRbHome = null;
    target.mRbDynamic = null;
    target.mRbClub = null;
    target.mRbReading = null;
    target.mGroup = null;
    target.mImgHead = null;
    target.mTitletv = null;
    target.mImgTopRight = null;
    target.mLayoutTop = null;
    target.mFlFragment = null;
  }
}
