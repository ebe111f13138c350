/*
 * Connects the report screen's layout to DynamicReportActivity. bind looks up each required view
 * in the given source by its resource id, casts it to the type of the matching field and stores it
 * on the target. It also wires two of those views to the target's onClick through debouncing
 * listeners. unbind clears the same fields afterward, so the activity stops holding its views.
 * bind must run once the layout exists in source, and the text passed with each lookup names the
 * field or method in the error raised when a view is missing or has the wrong type.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type parameter lets any subclass of DynamicReportActivity use the same lookups. The fields
 * it writes have package access on the activity, so the binder must sit in the same package to
 * reach them.
 */
public class DynamicReportActivity$$ViewBinder<T extends com.velbedor.golf.activity.DynamicReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each findRequiredView overwrites it, so a listener
    // must be attached before the next lookup replaces the reference.
    View view;
    // findRequiredView fails at once rather than returning null when the layout lacks the id, so
    // every field set here is non-null after bind returns.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // This view backs both a field and the onClick handler, so its description names both for the
    // failure message.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
    target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a burst of taps on the back area reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can tell the back area from the commit button
        // by its id.
        target.onClick(p0);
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
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    target.flayoutBaseTitleRight = finder.castView(view, R.id.flayout_base_title_right, "field 'flayoutBaseTitleRight'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayoutTitle'");
    target.llayoutTitle = finder.castView(view, R.id.llayout_title, "field 'llayoutTitle'");
    // There is no castView here because the field is a plain View, so the found view is stored as
    // it is.
    view = finder.findRequiredView(source, R.id.viewXuxian, "field 'viewXuxian'");
    target.viewXuxian = view;
    view = finder.findRequiredView(source, R.id.dynamic_report, "field 'dynamicReport'");
    target.dynamicReport = finder.castView(view, R.id.dynamic_report, "field 'dynamicReport'");
    view = finder.findRequiredView(source, R.id.dynamic_report_name, "field 'dynamicReportName'");
    target.dynamicReportName = finder.castView(view, R.id.dynamic_report_name, "field 'dynamicReportName'");
    view = finder.findRequiredView(source, R.id.dynamic_report_dongtai, "field 'dynamicReportDongtai'");
    target.dynamicReportDongtai = finder.castView(view, R.id.dynamic_report_dongtai, "field 'dynamicReportDongtai'");
    view = finder.findRequiredView(source, R.id.report_img, "field 'reportImg'");
    target.reportImg = finder.castView(view, R.id.report_img, "field 'reportImg'");
    view = finder.findRequiredView(source, R.id.report_name, "field 'reportName'");
    target.reportName = finder.castView(view, R.id.report_name, "field 'reportName'");
    view = finder.findRequiredView(source, R.id.text_dynamic_report_content, "field 'textDynamicReportContent'");
    target.textDynamicReportContent = finder.castView(view, R.id.text_dynamic_report_content, "field 'textDynamicReportContent'");
    view = finder.findRequiredView(source, R.id.radio_dynamic_report_name, "field 'radioDynamicReportName'");
    target.radioDynamicReportName = finder.castView(view, R.id.radio_dynamic_report_name, "field 'radioDynamicReportName'");
    view = finder.findRequiredView(source, R.id.radio_dynamic_report_bad_information, "field 'radioDynamicReportBadInformation'");
    target.radioDynamicReportBadInformation = finder.castView(view, R.id.radio_dynamic_report_bad_information, "field 'radioDynamicReportBadInformation'");
    view = finder.findRequiredView(source, R.id.radio_dynamic_report_harmful_information, "field 'radioDynamicReportHarmfulInformation'");
    target.radioDynamicReportHarmfulInformation = finder.castView(view, R.id.radio_dynamic_report_harmful_information, "field 'radioDynamicReportHarmfulInformation'");
    view = finder.findRequiredView(source, R.id.radio_dynamic_report_illegal_information, "field 'radioDynamicReportIllegalInformation'");
    target.radioDynamicReportIllegalInformation = finder.castView(view, R.id.radio_dynamic_report_illegal_information, "field 'radioDynamicReportIllegalInformation'");
    view = finder.findRequiredView(source, R.id.radio_dynamic_report_pornographic, "field 'radioDynamicReportPornographic'");
    target.radioDynamicReportPornographic = finder.castView(view, R.id.radio_dynamic_report_pornographic, "field 'radioDynamicReportPornographic'");
    view = finder.findRequiredView(source, R.id.radio_dynamic_report_personal_abuse, "field 'radioDynamicReportPersonalAbuse'");
    target.radioDynamicReportPersonalAbuse = finder.castView(view, R.id.radio_dynamic_report_personal_abuse, "field 'radioDynamicReportPersonalAbuse'");
    view = finder.findRequiredView(source, R.id.radio_group_dynamic_report, "field 'radioGroupDynamicReport'");
    target.radioGroupDynamicReport = finder.castView(view, R.id.radio_group_dynamic_report, "field 'radioGroupDynamicReport'");
    // The commit button gets the same debounced forwarding to onClick as the back area.
    view = finder.findRequiredView(source, R.id.btn_commit_next, "field 'btnCommitNext' and method 'onClick'");
    target.btnCommitNext = finder.castView(view, R.id.btn_commit_next, "field 'btnCommitNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.rllayoutBaseBack = null;
    target.textTitle = null;
    target.relBaseTitleTitle = null;
    target.edtGolfBookingSearch = null;
    target.llayoutSearch = null;
    target.textRight = null;
    target.imgTitleRight = null;
    target.ivRight = null;
    target.flayoutBaseTitleRight = null;
    target.llayoutTitle = null;
    target.viewXuxian = null;
    target.dynamicReport = null;
    target.dynamicReportName = null;
    target.dynamicReportDongtai = null;
    target.reportImg = null;
    target.reportName = null;
    target.textDynamicReportContent = null;
    target.radioDynamicReportName = null;
    target.radioDynamicReportBadInformation = null;
    target.radioDynamicReportHarmfulInformation = null;
    target.radioDynamicReportIllegalInformation = null;
    target.radioDynamicReportPornographic = null;
    target.radioDynamicReportPersonalAbuse = null;
    target.radioGroupDynamicReport = null;
    target.btnCommitNext = null;
  }
}
