/*
 * Connects GolfReserveActivity to its layout by looking up each required view by id, storing it
 * into the matching activity field and routing taps on the clickable views to the activity's
 * single onClick method. bind must run after the views exist in the source it searches, and unbind
 * clears the stored fields again. Every click handler forwards the tapped view, so onClick has to
 * tell the controls apart by their id.
 */
package com.velbedor.golf.activity.court;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

/**
 * The type bound lets bind and unbind write the activity's view fields and call its onClick
 * without casting target.
 */
public class GolfReserveActivity$$ViewBinder<T extends GolfReserveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view variable, so a click listener is attached right after its
   * own lookup and before view is reassigned. If any required id is absent, findRequiredView
   * throws and binding stops there, so the fields assigned above that point stay set and those
   * below stay empty.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error message when the id cannot be found, so it
    // names the field that could not be filled.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    // castView converts the found View to the field's declared type and fails with the same
    // description if the layout uses an incompatible widget for this id.
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.img_sun, "field 'imgSun'");
    target.imgSun = finder.castView(view, R.id.img_sun, "field 'imgSun'");
    view = finder.findRequiredView(source, R.id.tv_weather_day, "field 'tvWeatherDay'");
    target.tvWeatherDay = finder.castView(view, R.id.tv_weather_day, "field 'tvWeatherDay'");
    view = finder.findRequiredView(source, R.id.tv_reserve_weather, "field 'tvReserveWeather'");
    target.tvReserveWeather = finder.castView(view, R.id.tv_reserve_weather, "field 'tvReserveWeather'");
    view = finder.findRequiredView(source, R.id.llayout_reserve_weather, "field 'llayoutReserveWeather'");
    target.llayoutReserveWeather = finder.castView(view, R.id.llayout_reserve_weather, "field 'llayoutReserveWeather'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.text_golf_course_name, "field 'textGolfCourseName'");
    target.textGolfCourseName = finder.castView(view, R.id.text_golf_course_name, "field 'textGolfCourseName'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_ball, "field 'textBall'");
    target.textBall = finder.castView(view, R.id.text_ball, "field 'textBall'");
    view = finder.findRequiredView(source, R.id.text_cart, "field 'textCart'");
    target.textCart = finder.castView(view, R.id.text_cart, "field 'textCart'");
    view = finder.findRequiredView(source, R.id.tv_up, "field 'tvUp'");
    target.tvUp = finder.castView(view, R.id.tv_up, "field 'tvUp'");
    view = finder.findRequiredView(source, R.id.tv_vip_count, "field 'tvVipCount'");
    target.tvVipCount = finder.castView(view, R.id.tv_vip_count, "field 'tvVipCount'");
    view = finder.findRequiredView(source, R.id.common_text, "field 'commonText'");
    target.commonText = finder.castView(view, R.id.common_text, "field 'commonText'");
    view = finder.findRequiredView(source, R.id.common_llayout, "field 'commonLlayout'");
    target.commonLlayout = finder.castView(view, R.id.common_llayout, "field 'commonLlayout'");
    view = finder.findRequiredView(source, R.id.silver_text, "field 'silverText'");
    target.silverText = finder.castView(view, R.id.silver_text, "field 'silverText'");
    view = finder.findRequiredView(source, R.id.silver_llayout, "field 'silverLlayout'");
    target.silverLlayout = finder.castView(view, R.id.silver_llayout, "field 'silverLlayout'");
    view = finder.findRequiredView(source, R.id.gold_text, "field 'goldText'");
    target.goldText = finder.castView(view, R.id.gold_text, "field 'goldText'");
    // This id uses no castView: the raw View is stored as found, so any widget type in the layout
    // is accepted here.
    view = finder.findRequiredView(source, R.id.view_gold, "field 'viewGold'");
    target.viewGold = view;
    view = finder.findRequiredView(source, R.id.gold_llayout, "field 'goldLlayout'");
    target.goldLlayout = finder.castView(view, R.id.gold_llayout, "field 'goldLlayout'");
    view = finder.findRequiredView(source, R.id.diamond_text, "field 'diamondText'");
    target.diamondText = finder.castView(view, R.id.diamond_text, "field 'diamondText'");
    view = finder.findRequiredView(source, R.id.diamond_llayout, "field 'diamondLlayout'");
    target.diamondLlayout = finder.castView(view, R.id.diamond_llayout, "field 'diamondLlayout'");
    view = finder.findRequiredView(source, R.id.rlayout_member, "field 'rlayoutMember'");
    target.rlayoutMember = finder.castView(view, R.id.rlayout_member, "field 'rlayoutMember'");
    view = finder.findRequiredView(source, R.id.m_flow_preference, "field 'mFlowPreference'");
    target.mFlowPreference = finder.castView(view, R.id.m_flow_preference, "field 'mFlowPreference'");
    view = finder.findRequiredView(source, R.id.tv_current_level, "field 'tvCurrentLevel'");
    target.tvCurrentLevel = finder.castView(view, R.id.tv_current_level, "field 'tvCurrentLevel'");
    view = finder.findRequiredView(source, R.id.text_caddie, "field 'textCaddie'");
    target.textCaddie = finder.castView(view, R.id.text_caddie, "field 'textCaddie'");
    // The description names both the field and onClick because this one view fills a field and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.rlayout_caddie, "field 'rlayoutCaddie' and method 'onClick'");
    target.rlayoutCaddie = finder.castView(view, R.id.rlayout_caddie, "field 'rlayoutCaddie'");
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread has
    // processed the one already being handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener closes over the final target rather than the view variable, and p0 is the
      // view actually tapped, which onClick uses to choose its action.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_catering, "field 'textCatering'");
    target.textCatering = finder.castView(view, R.id.text_catering, "field 'textCatering'");
    // Same pattern as the caddie row: the catering container is stored and also forwards its taps
    // to onClick.
    view = finder.findRequiredView(source, R.id.rlayout_catering, "field 'rlayoutCatering' and method 'onClick'");
    target.rlayoutCatering = finder.castView(view, R.id.rlayout_catering, "field 'rlayoutCatering'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlayoutCar gets a listener but, unlike the caddie and catering rows, no text field is read
    // from inside it here.
    view = finder.findRequiredView(source, R.id.rlayout_car, "field 'rlayoutCar' and method 'onClick'");
    target.rlayoutCar = finder.castView(view, R.id.rlayout_car, "field 'rlayoutCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_favorable_time, "field 'mTvFavorableTime'");
    target.mTvFavorableTime = finder.castView(view, R.id.tv_favorable_time, "field 'mTvFavorableTime'");
    // mSv is the last view stored into a field; every lookup after it only attaches a click
    // listener.
    view = finder.findRequiredView(source, R.id.m_sv, "field 'mSv'");
    target.mSv = finder.castView(view, R.id.m_sv, "field 'mSv'");
    // From here on the views are looked up only to attach listeners and are not kept in fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_Gps, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_date, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_hole, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reserve button shares the same onClick entry point as the navigation and option rows, so
    // reserving is one of the id branches inside onClick.
    view = finder.findRequiredView(source, R.id.btn_reserve, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_update_member, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is clickable as a whole, in addition to the caddie and car rows bound earlier
    // with their own listeners.
    view = finder.findRequiredView(source, R.id.rlayout_cart_and_caddie, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields assigned in bind are set to null here; the click listeners attached in bind
   * stay on their views and still hold target.
   */
  @Override public void unbind(T target) {
    // The fields are cleared in the order they were bound, so each view stored in bind has a
    // matching line here, including viewGold.
    target.textTitle = null;
    target.banner = null;
    target.imgSun = null;
    target.tvWeatherDay = null;
    target.tvReserveWeather = null;
    target.llayoutReserveWeather = null;
    target.imgLogo = null;
    target.textGolfCourseName = null;
    target.textDate = null;
    target.textTime = null;
    target.textBall = null;
    target.textCart = null;
    target.tvUp = null;
    target.tvVipCount = null;
    target.commonText = null;
    target.commonLlayout = null;
    target.silverText = null;
    target.silverLlayout = null;
    target.goldText = null;
    target.viewGold = null;
    target.goldLlayout = null;
    target.diamondText = null;
    target.diamondLlayout = null;
    target.rlayoutMember = null;
    target.mFlowPreference = null;
    target.tvCurrentLevel = null;
    target.textCaddie = null;
    target.rlayoutCaddie = null;
    target.textCatering = null;
    target.rlayoutCatering = null;
    target.rlayoutCar = null;
    target.mTvFavorableTime = null;
    // After this point any code in the activity that reads these fields sees null, so it must not
    // run between unbind and a new bind.
    target.mSv = null;
  }
}
