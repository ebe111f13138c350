/*
 * Looks up three required views and stores them in the target's fields, throwing if any is missing
 * from the layout. The close image also gets a debouncing click listener that forwards to the
 * target's onClick, so rapid repeat taps are ignored. Unbind nulls all three fields but does not
 * remove the listener from the close view.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class HelpOthersScoreFragment$$ViewBinder<T extends com.velbedor.golf.fragment.HelpOthersScoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_my_member_opend_hint, "field 'textMyMemberOpendHint'");
    target.textMyMemberOpendHint = finder.castView(view, R.id.text_my_member_opend_hint, "field 'textMyMemberOpendHint'");
    // The same view is used both as the field and as the click source, so one lookup covers both.
    view = finder.findRequiredView(source, R.id.img_my_member_close, "field 'imgMyMemberClose' and method 'onClick'");
    target.imgMyMemberClose = finder.castView(view, R.id.img_my_member_close, "field 'imgMyMemberClose'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick();
          }
        });
    view = finder.findRequiredView(source, R.id.list_help_score, "field 'listHelpScore'");
    target.listHelpScore = finder.castView(view, R.id.list_help_score, "field 'listHelpScore'");
  }

  @Override
  public void unbind(T target) {
    target.textMyMemberOpendHint = null;
    target.imgMyMemberClose = null;
    target.listHelpScore = null;
  }
}
