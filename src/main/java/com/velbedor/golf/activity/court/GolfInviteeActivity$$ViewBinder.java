/*
 * Binds the invitation screen's title, avatar, name, court and time views to their fields, and
 * points the back, reject and accept controls at a single onClick(View). Each listener passes the
 * clicked view on, so the activity tells the three controls apart by id. unbind nulls only the
 * five view fields, because the buttons are never stored.
 */
package com.velbedor.golf.activity.court;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class GolfInviteeActivity$$ViewBinder<T extends GolfInviteeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_court, "field 'tvCourt'");
    target.tvCourt = finder.castView(view, R.id.tv_court, "field 'tvCourt'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The same view local is reused for each control, and each listener is attached before the
    // next lookup replaces it.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_reject, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_accepted, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The activity's network callbacks check textTitle for null, so clearing it here lets them tell
   * that the views were released.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvCourt = null;
    target.tvTime = null;
  }
}
