/*
 * Lets the user pick a day for a golf booking and returns it to the calling screen. init reads the
 * "type" extra, and initData then turns the serialized court data from the intent into per-day
 * labels for the CalendarView: type 1 checks the chosen hole and time against each day's time
 * slots, and type 2 matches the second "/" part of the hole string. In both, the VIP grade picks
 * which price is shown. When a day is clicked, the handler looks that day up in the same data,
 * rejects it if its closing time has passed, and otherwise sets result code 200 with the day's
 * bean under "selectDate" and finishes. The fields type, grade, hole, reserveData and exerciseData
 * are filled by initData and read later by the click handler, so initData has to run before any
 * click.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.datepicker.CalendarView;
import com.velbedor.golf.view.datepicker.DayAndPrice;
import com.velbedor.golf.view.datepicker.WorkOrRelax;

import java.util.ArrayList;
import java.util.List;

public class GolfDateActivity extends BaseActivity {


    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    /**
     * Mode taken from the "type" extra, defaulting to 0. Value 1 means a reservation court and 2 a
     * practice court. Any other value adds no labels, and a selected day then just finishes
     * without setting a result.
     */
    private int type;
    private GolfExerciseCourtMessageBean exerciseData;//练习场场地详细信息
    /**
     * Labels shown on the calendar. In type 1 each checked time slot adds one entry, so a single
     * day can get several entries.
     */
    private List<DayAndPrice> priceList;
    /**
     * VIP grade read from the court data. Values 0 to 3 choose among the cny, cny1, cny2 and cny3
     * prices; any other value adds no price label.
     */
    private int grade;
    private GolfReserveCourtMessageBean reserveData;
    private List<WorkOrRelax> dayList;
    /**
     * Hole string from the "holeStr" extra. It is compared with each day's hole entries both while
     * building labels and when a day is clicked.
     */
    private String hole;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_date;
    }

    /**
     * The lists must be built by initData before they are handed to the calendar, because initData
     * creates them fresh.
     */
    @Override
    protected void init() {
        textTitle.setText(R.string.choice_date);
        type = getIntent().getIntExtra("type", 0);
        initData();
        calendarView.setListDayAndPrice(priceList);//设置价格
        calendarView.setListWorkOrRelax(dayList);
        calendarView.setToay();
        calendarView.setDateViewClick(new MyCalendarClick());
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * 初始化日历
     */
    private void initData() {
        // Both lists are recreated on every call, so labels never pile up from an earlier run.
        priceList = new ArrayList<>();
        dayList = new ArrayList<>();
        if (type == 1) {
            //预约场
            reserveData = (GolfReserveCourtMessageBean) getIntent().getSerializableExtra("data");
            // "timeStr" holds a time of day. It is joined with each day's date so it can be
            // compared with that day's slot start and end times.
            hole = getIntent().getStringExtra("holeStr");
            String time = getIntent().getStringExtra("timeStr");
            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean> showInfoBeanList =
                    reserveData.getShowData().getNewprice().getShowinfo();
            grade = reserveData.getShowData().getVip().getGrade();
            for (int i = 0; i < showInfoBeanList.size(); i++) {
                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean showinfoBean = showInfoBeanList.get(i);
                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean> holes = showinfoBean.getHoles();
                // Reset for each day. As soon as a slot's start to end range contains the
                // requested time, the slot loop stops.
                boolean isResume = false;
                // Day state: 1 and 3 run the same slot scan, 2 adds a "休" label with no price, and
                // any other value adds nothing for that day.
                switch (showinfoBean.getEnable()) {
                    case 1:
                        for (int j = 0; j < holes.size(); j++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean = holes.get(j);
                            String holesstr = holesBean.getHole();
                            // TextUtils.equals also counts two nulls as equal, so a missing
                            // "holeStr" matches a day hole whose string is null.
                            if (TextUtils.equals(hole, holesstr)) {
                                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearr = holesBean.getHolearr();
                                for (int k = 0; k < holearr.size(); k++) {
                                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean = holearr.get(k);
                                    long startTimeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + holearrBean.getStart());
                                    long endTimeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + holearrBean.getEnd());
                                    // All three strings use the same date, so only their time
                                    // parts decide the comparison.
                                    long timeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + time);
                                    // On booleans, & evaluates both comparisons but gives the same
                                    // result as &&.
                                    isResume = startTimeStamp <= timeStamp & timeStamp <= endTimeStamp;
                                    // The price is added before the match test. For example, with
                                    // slots 08:00-12:00 and 12:00-18:00 and a time of 13:00, the
                                    // first slot adds its price and does not match, then the
                                    // second adds its price, matches and stops the loop, so the
                                    // day gets two labels.
                                    initReservePrice(showinfoBean, holearrBean);
                                    if (isResume) {
                                        // This break only leaves the slot loop; the hole loop goes
                                        // on with the remaining holes of the same day.
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        priceList.add(new DayAndPrice("休", showinfoBean.getYear(), showinfoBean.getMonth(), showinfoBean.getDay()));
                        break;
                    case 3:
                        for (int j = 0; j < holes.size(); j++) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean = holes.get(j);
                            String holesstr = holesBean.getHole();
                            if (TextUtils.equals(hole, holesstr)) {
                                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearr = holesBean.getHolearr();
                                for (int k = 0; k < holearr.size(); k++) {
                                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean = holearr.get(k);
                                    long startTimeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + holearrBean.getStart());
                                    long endTimeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + holearrBean.getEnd());
                                    long timeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + time);
                                    isResume = startTimeStamp <= timeStamp & timeStamp <= endTimeStamp;
                                    initReservePrice(showinfoBean, holearrBean);
                                    if (isResume) {
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        } else if (type == 2) {
            exerciseData = (GolfExerciseCourtMessageBean) getIntent().getSerializableExtra("data");
            // The "hole" extra must be non-null and contain a "/" with text after it, because
            // split[1] is read. For example, "x/y" gives "y"; a string without "/" throws
            // ArrayIndexOutOfBoundsException.
            String strHole = getIntent().getStringExtra("hole");
            String[] split = strHole.split("/");
            List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean> datebypriceBeanList =
                    exerciseData.getShowData().getPrice().getDatebyprice();
            grade = exerciseData.getShowData().getVip().getGrade();
            for (int i = 0; i < datebypriceBeanList.size(); i++) {
                GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean datebypriceBean =
                        datebypriceBeanList.get(i);
                for (int k = 0; k < datebypriceBean.getHoles().size(); k++) {
                    // Each day's hole string has the same requirement; its part after the first
                    // "/" is compared with the requested one.
                    String tmpHole = datebypriceBean.getHoles().get(k).getHoles().
                            split("/")[1];
                    // Every matching hole entry adds its own label, so two matches on one day give
                    // that day two prices.
                    if (TextUtils.equals(split[1], tmpHole)) {
                        GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean holesBean =
                                datebypriceBean.getHoles().get(k);
                        switch (grade) {
                            case 0:

                                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holesBean.getCny())), datebypriceBean.getYear(), datebypriceBean.getMonth(), datebypriceBean.getDay()));
                                break;
                            case 1:

                                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holesBean.getCny1())), datebypriceBean.getYear(), datebypriceBean.getMonth(), datebypriceBean.getDay()));
                                break;
                            case 2:

                                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holesBean.getCny2())), datebypriceBean.getYear(), datebypriceBean.getMonth(), datebypriceBean.getDay()));
                                break;
                            case 3:

                                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holesBean.getCny3())), datebypriceBean.getYear(), datebypriceBean.getMonth(), datebypriceBean.getDay()));
                                break;

                        }

                    }
                }
            }
        }
    }

    /**
     * Adds one label for one reservation time slot. The price is taken from the slot field that
     * matches the current grade, and the label is flagged as preferential only when the day's
     * ispreferential equals 1. A grade outside 0 to 3 adds nothing.
     */
    private void initReservePrice(GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean showinfoBean, GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean) {
        switch (grade) {
            case 0:
                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holearrBean.getCny())), showinfoBean.getYear(), showinfoBean.getMonth(), showinfoBean.getDay(), showinfoBean.getIspreferential() == 1 ? true : false));
                break;
            case 1:

                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holearrBean.getCny1())), showinfoBean.getYear(), showinfoBean.getMonth(), showinfoBean.getDay(), showinfoBean.getIspreferential() == 1 ? true : false));
                break;
            case 2:

                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holearrBean.getCny2())), showinfoBean.getYear(), showinfoBean.getMonth(), showinfoBean.getDay(), showinfoBean.getIspreferential() == 1 ? true : false));
                break;
            case 3:

                priceList.add(new DayAndPrice(String.format(getString(R.string.common_string), Utils.formatDouble(holearrBean.getCny3())), showinfoBean.getYear(), showinfoBean.getMonth(), showinfoBean.getDay(), showinfoBean.getIspreferential() == 1 ? true : false));
                break;

        }
    }

    /**
     * Receives calendar taps. It reads the chosen year, month and day back from the calendar view
     * rather than from the callback argument.
     */
    class MyCalendarClick implements CalendarView.DateViewClick {

        @Override
        public void dateClick(boolean isSelect) {
            int year = calendarView.getSelectYear();
            int month = calendarView.getSelectMonth();
            int day = calendarView.getSelectDay();
            if (isSelect) {
                //点击了有价格所有选中日期
                if (type == 1) {
                    //预约场
                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean> showinfoBeanList =
                            reserveData.getShowData().getNewprice().getShowinfo();
                    for (int i = 0; i < showinfoBeanList.size(); i++) {
                        // Reset for each day, so a day with no slots cannot inherit an end time
                        // from an earlier day.
                        String endTimeString = null;

                        if (showinfoBeanList.get(i).getYear() == year && showinfoBeanList.get(i).getMonth() == month && showinfoBeanList.get(i).getDay() == day) {
                            GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean showinfoBean = showinfoBeanList.get(i);
                            List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean> holes = showinfoBean.getHoles();
                            // After this loop, endTimeString holds the end of the last slot of the
                            // last hole that matches; that time is used as the day's closing time.
                            for (int j = 0; j < holes.size(); j++) {
                                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean = holes.get(j);
                                String holesstr = holesBean.getHole();
                                if (TextUtils.equals(hole, holesstr)) {
                                    List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearr = holesBean.getHolearr();
                                    for (int k = 0; k < holearr.size(); k++) {
                                        GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean = holearr.get(k);
                                        endTimeString = holearrBean.getEnd();
                                    }
                                }
                            }
                            // If no hole matched, or its last end time is empty, the last slot of
                            // the day's first hole is used instead. This needs the day to have at
                            // least one hole.
                            if (TextUtils.isEmpty(endTimeString)) {
                                GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean holesBean = holes.get(0);
                                List<GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean> holearr = holesBean.getHolearr();
                                for (int k = 0; k < holearr.size(); k++) {
                                    GolfReserveCourtMessageBean.ShowDataBean.NewpriceBean.ShowinfoBean.HolesBean.HolearrBean holearrBean = holearr.get(k);
                                    endTimeString = holearrBean.getEnd();
                                }
                            }
                            // Current time in seconds, compared with the day's closing time built
                            // the same way as the slot times.
                            long timeStamp = System.currentTimeMillis() / 1000;
                            long endTimeStamp = Utils.getUnixTimeSeconds(showinfoBean.getYear() + "-" + showinfoBean.getMonth() + "-" + showinfoBean.getDay() + " " + endTimeString);
                            // If the closing time has already passed, a toast is shown and the
                            // method returns before finish, so the user can pick another day.
                            if (timeStamp >= endTimeStamp) {
                                ToastUtil.showToast(mContext, getString(R.string.no_reserve_day), false);
                                return;
                            }
                            // The matched day's bean is returned as the "selectDate" extra with
                            // result code 200.
                            Intent in = new Intent();
                            in.putExtra("selectDate", showinfoBean);
                            setResult(200, in);
                            // Stops at the first day in the list whose date matches.
                            break;
                        }
                    }
                }
                // For a practice court, the closing time is the shop hours end of the first info
                // entry, joined with the clicked day's date. This needs the info list to be
                // non-empty.
                if (type == 2) {
                    //练习场
                    List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean> datebypriceBeanList =
                            exerciseData.getShowData().getPrice().getDatebyprice();
                    for (int i = 0; i < datebypriceBeanList.size(); i++) {
                        if (datebypriceBeanList.get(i).getYear() == year && datebypriceBeanList.get(i).getMonth() == month && datebypriceBeanList.get(i).getDay() == day) {
                            GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean datebypriceBean = datebypriceBeanList.get(i);
                            long timeStamp = System.currentTimeMillis() / 1000;
                            String shopEndTime = exerciseData.getShowData().getInfo().get(0).getShopHours().getEnd();
                            long endTimeStamp = Utils.getUnixTimeSeconds(datebypriceBean.getYear() + "-" + datebypriceBean.getMonth() + "-" + datebypriceBean.getDay() + " " + shopEndTime);
                            if (timeStamp >= endTimeStamp) {
                                ToastUtil.showToast(mContext, getString(R.string.no_reserve_day), false);
                                return;
                            }
                            Intent in = new Intent();
                            in.putExtra("selectDate", datebypriceBean);
                            setResult(200, in);
                            break;
                        }
                    }
                }
                // This runs after both branches, including when no day matched. In that case no
                // result was set and the caller gets no "selectDate" data.
                finish();
            } else {
                // Shown when the tapped day was not one the calendar marked as selectable.
                ToastUtil.showToast(mContext, getString(R.string.no_reserve_day), false);
            }
        }
    }
}
