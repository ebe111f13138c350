/*
 * Lets the user pick a travel date on a calendar and set counts for five kinds of passenger, then
 * passes them on to the order screen. init reads the TravelGoodBean from the intent and prices
 * today's date through updateData. It then hands the collected per-day adult prices to the
 * calendar. updateUsualAndSpecial hides all five passenger rows and shows again each row that has
 * a price on the chosen date. It picks the price column by VIP grade, and entries from the special
 * list overwrite those from the usual list. Plus and minus clicks change the counts. Submit packs
 * counts, costs and product ids into a TravelDateOrderBean, with hidden rows counted as zero.
 */
package com.velbedor.golf.activity.travel;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.TravelDateOrderBean;
import com.velbedor.golf.bean.TravelGoodBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.datepicker.CalendarView;
import com.velbedor.golf.view.datepicker.DayAndPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CalendarView.DateViewClick so the calendar can report taps on a day back to
 * dateClick.
 */
public class TravelDateActivity extends BaseActivity implements CalendarView.DateViewClick {


    /**
     * These view fields are filled by the generated ViewBinder and are null until it has bound
     * them. init and every handler below use them without a null check.
     */
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.adult_price)
    TextView adultPrice;
    @Bind(R.id.adult_num)
    TextView adultNum;
    @Bind(R.id.child_price)
    TextView childPrice;
    @Bind(R.id.child_num)
    TextView childNum;
    /**
     * tvDate's text is both the visible date label and the date string sent on submit.
     */
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.adult_single_price)
    TextView adultSinglePrice;
    @Bind(R.id.adult_single_num)
    TextView adultSingleNum;
    @Bind(R.id.adult_double_price)
    TextView adultDoublePrice;
    @Bind(R.id.adult_double_num)
    TextView adultDoubleNum;
    @Bind(R.id.non_playing_price)
    TextView nonPlayingPrice;
    @Bind(R.id.non_playing_num)
    TextView nonPlayingNum;
    /**
     * The five row layouts hold per-date state: updateUsualAndSpecial sets them to VISIBLE or
     * GONE. shownAmount and the submit branch read that visibility to decide which counts count.
     */
    @Bind(R.id.rlayout_adult)
    RelativeLayout rlayoutAdult;
    @Bind(R.id.rlayout_adult_single)
    RelativeLayout rlayoutAdultSingle;
    @Bind(R.id.rlayout_adult_double)
    RelativeLayout rlayoutAdultDouble;
    @Bind(R.id.rlayout_child)
    RelativeLayout rlayoutChild;
    @Bind(R.id.rlayout_non_playing)
    RelativeLayout rlayoutNonPlaying;
    /**
     * The goods object taken from the intent's "data" extra. It is read once in initData and
     * forwarded unchanged to the order screen.
     */
    private TravelGoodBean data;
    /**
     * Per-day prices from showData.getPrice(). Each entry carries its own year, month and day;
     * they are matched against the selected date.
     */
    private List<TravelGoodBean.ShowDataBean.PriceBean.UsualBean> usual;
    /**
     * Special-day prices. Each day holds a summary list, and each summary entry is matched to a
     * passenger row by its category value.
     */
    private List<TravelGoodBean.ShowDataBean.PriceBean.SpecialBean> special;
    /**
     * Day and label pairs for the calendar. Created in initData, and appended to on every pass
     * through updateUsualAndSpecial.
     */
    private List<DayAndPrice> priceList;
    private TravelGoodBean.ShowDataBean showData;
    /**
     * The first entry of each priceset list, chosen by usualDefault. A usual-day row can only be
     * shown when its bean here is non-null.
     */
    private TravelGoodBean.ShowDataBean.PricesetBean.AdultBean adultBean;
    private TravelGoodBean.ShowDataBean.PricesetBean.SinglepeoBean adultSingleBean;
    private TravelGoodBean.ShowDataBean.PricesetBean.DoublepeoBean adultDoubleBean;
    private TravelGoodBean.ShowDataBean.PricesetBean.ChildpriceBean childBean;
    private TravelGoodBean.ShowDataBean.PricesetBean.NprpassengerBean nonPlayingBean;
    /**
     * Kept in a field so onDestroy can unregister the same instance that register created.
     */
    private BackToHomeReceiver receiver;

    /**
     * 1成人，2成人独住，3成人同住，4不打球，5儿童
     */
    int adultAmount = 1;
    /**
     * The counts mirror the number TextViews. Adults start at 1 and the other kinds at 0, and each
     * click handler reads the count back from the TextView before changing it.
     */
    int adultSingleAmount = 0;
    int adultDoubleAmount = 0;
    int nonPlayingAmount = 0;
    int childAmount = 0;
    /**
     * Per-person price for the currently selected date, one per passenger kind. A value is only
     * overwritten when that kind has a price on the new date; otherwise the old value stays while
     * its row is hidden.
     */
    double adultCost, adultSingleCost, adultDoubleCost, nonPlayingCost, childCost;
    /**
     * Product ids that go with the costs above; they are set at the same moments and sent with the
     * order.
     */
    int adultProid, adultSingleProid, adultDoubleProid, nonPlayingProid, childProid;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in init, so the receiver is only listening while this activity
        // exists.
        unregisterReceiver(receiver);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_travel_date;
    }

    /**
     * Listens for the action named by the backToHome string resource; what happens on receipt is
     * decided inside BackToHomeReceiver.
     */
    private void register() {
        receiver = new BackToHomeReceiver();
        IntentFilter it = new IntentFilter();
        it.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, it);
    }

    @Override
    protected void init() {
        // Registered first, so the screen reacts to the back-to-home broadcast even when no data
        // extra arrived.
        register();
        textTitle.setText("选择日期");
        // Counter labels show the initial amounts before any prices are known, so the minus and
        // plus handlers always find a number to parse.
        adultNum.setText(String.valueOf(adultAmount));
        adultSingleNum.setText(String.valueOf(adultSingleAmount));
        adultDoubleNum.setText(String.valueOf(adultDoubleAmount));
        nonPlayingNum.setText(String.valueOf(nonPlayingAmount));
        childNum.setText(String.valueOf(childAmount));

        // The key "data" must match the extra the caller puts. When it is absent, initData is
        // skipped, priceList is never created and the calendar receives null.
        data = (TravelGoodBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            initData(data);
        }
        // Runs after initData so the calendar gets the price entries built for today's pass.
        calendarView.setListDayAndPrice(priceList);
        calendarView.setToay();
        // After this, taps on the calendar arrive in dateClick.
        calendarView.setDateViewClick(this);
    }

    /**
     * Uses today's date from Utils as the starting selection: it writes it into tvDate and prices
     * it through updateData.
     */
    private void initData(TravelGoodBean data) {
        priceList = new ArrayList<>();
        showData = data.getShowData();
        int currentYear = Utils.getCurrentYear();
        int currentMonth = Utils.getCurrentMonth();
        int currentDay = Utils.getCurrentDay();
        tvDate.setText(String.format(getResources().getString(R.string.year_month_day), currentYear, currentMonth, currentDay));

        // Kept in fields so later date changes can reprice without going back to the bean.
        usual = showData.getPrice().getUsual();
        special = showData.getPrice().getSpecial();

        // Goes through updateData rather than updateUsualAndSpecial alone, so the five price
        // labels are filled on first display as well.
        updateData(currentYear, currentMonth, currentDay);
    }

    /**
     * Takes element 0 of each priceset list. A null or empty list leaves the matching field as it
     * was, which is null on the first call, so that row can never be shown for usual days.
     */
    private void usualDefault(TravelGoodBean.ShowDataBean showData) {
        List<TravelGoodBean.ShowDataBean.PricesetBean.AdultBean> adult = showData.getPriceset().getAdult();
        if (adult != null && adult.size() != 0) {
            adultBean = adult.get(0);
        }
        List<TravelGoodBean.ShowDataBean.PricesetBean.SinglepeoBean> singlepeo = showData.getPriceset().getSinglepeo();
        if (singlepeo != null && singlepeo.size() != 0) {
            adultSingleBean = singlepeo.get(0);
        }
        List<TravelGoodBean.ShowDataBean.PricesetBean.DoublepeoBean> doublepeo = showData.getPriceset().getDoublepeo();
        if (doublepeo != null && doublepeo.size() != 0) {
            adultDoubleBean = doublepeo.get(0);
        }
        List<TravelGoodBean.ShowDataBean.PricesetBean.ChildpriceBean> childprice = showData.getPriceset().getChildprice();
        if (childprice != null && childprice.size() != 0) {
            childBean = childprice.get(0);
        }
        List<TravelGoodBean.ShowDataBean.PricesetBean.NprpassengerBean> nprpassenger = showData.getPriceset().getNprpassenger();
        if (nprpassenger != null && nprpassenger.size() != 0) {
            nonPlayingBean = nprpassenger.get(0);
        }
    }

    /**
     * Recomputes, for one date, which passenger rows are offered and at what price. It also
     * appends calendar prices for the listed days. Example: with grade 1, suppose a usual entry
     * matches the date and adultBean exists. The adult row is shown and adultCost becomes
     * adultBean.getCny1(). If a special entry for that day also holds the adult category, the
     * special loop then replaces adultCost with that summary's getCny1().
     */
    private void updateUsualAndSpecial(int currentYear, int currentMonth, int currentDay) {
        // Every row starts hidden, so a row is visible afterwards only if this date has a price
        // for that kind.
        rlayoutAdult.setVisibility(View.GONE);
        rlayoutAdultDouble.setVisibility(View.GONE);
        rlayoutAdultSingle.setVisibility(View.GONE);
        rlayoutNonPlaying.setVisibility(View.GONE);
        rlayoutChild.setVisibility(View.GONE);
        // grade picks the price column: 0 uses getCny, 1 getCny1, 2 getCny2 and 3 getCny3. Any
        // other grade matches no case in either loop, so all rows stay hidden and nothing is added
        // to priceList.
        int grade = showData.getVip().getGrade();
        // Runs on every call but reads the same priceset each time, so the chosen beans do not
        // change between dates.
        usualDefault(showData);

        // Usual entries are handled before special ones, so on a day that appears in both lists
        // the special prices win.
        for (int i = 0; i < usual.size(); i++) {
            TravelGoodBean.ShowDataBean.PriceBean.UsualBean usualBean = usual.get(i);
            switch (grade) {
                case 0:
                    // Costs and ids are taken only when the entry's year, month and day all equal
                    // the selected date. The price itself comes from the priceset bean, not from
                    // the usual entry, so every usual day shares one price per kind.
                    if (currentYear == usualBean.getYear() && currentMonth == usualBean.getMonth() && currentDay == usualBean.getDay()) {
                        if (adultBean != null) {
                            // The product id does not depend on grade; only the cost column
                            // changes between cases.
                            adultCost = adultBean.getCny();
                            adultProid = adultBean.getProid();
                            rlayoutAdult.setVisibility(View.VISIBLE);
                        }
                        if (adultSingleBean != null) {
                            adultSingleCost = adultSingleBean.getCny();
                            adultSingleProid = adultSingleBean.getProid();
                            rlayoutAdultSingle.setVisibility(View.VISIBLE);
                        }
                        if (adultDoubleBean != null) {
                            adultDoubleCost = adultDoubleBean.getCny();
                            adultDoubleProid = adultDoubleBean.getProid();
                            rlayoutAdultDouble.setVisibility(View.VISIBLE);

                        }
                        if (nonPlayingBean != null) {
                            nonPlayingCost = nonPlayingBean.getCny();
                            nonPlayingProid = nonPlayingBean.getProid();
                            rlayoutNonPlaying.setVisibility(View.VISIBLE);
                        }
                        if (childBean != null) {
                            childCost = childBean.getCny();
                            childProid = childBean.getProid();
                            rlayoutChild.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs for every usual day, selected or not, so each listed day gets a
                    // calendar label with the grade's adult price. It is skipped entirely when
                    // there is no adult priceset bean.
                    if (adultBean != null) {
                        priceList.add(new DayAndPrice(Utils.formatDouble(adultBean.getCny()), usualBean.getYear(),
                                usualBean.getMonth(), usualBean.getDay()));
                    }
                    break;
                // Same as grade 0 but reading getCny1 for both the row costs and the calendar
                // label.
                case 1:
                    if (currentYear == usualBean.getYear() && currentMonth == usualBean.getMonth() && currentDay == usualBean.getDay()) {
                        if (adultBean != null) {
                            adultCost = adultBean.getCny1();
                            adultProid = adultBean.getProid();
                            rlayoutAdult.setVisibility(View.VISIBLE);
                        }
                        if (adultSingleBean != null) {
                            adultSingleCost = adultSingleBean.getCny1();
                            adultSingleProid = adultSingleBean.getProid();
                            rlayoutAdultSingle.setVisibility(View.VISIBLE);
                        }
                        if (adultDoubleBean != null) {
                            adultDoubleCost = adultDoubleBean.getCny1();
                            adultDoubleProid = adultDoubleBean.getProid();
                            rlayoutAdultDouble.setVisibility(View.VISIBLE);
                        }
                        if (nonPlayingBean != null) {
                            nonPlayingCost = nonPlayingBean.getCny1();
                            nonPlayingProid = nonPlayingBean.getProid();
                            rlayoutNonPlaying.setVisibility(View.VISIBLE);
                        }
                        if (childBean != null) {
                            childCost = childBean.getCny1();
                            childProid = childBean.getProid();
                            rlayoutChild.setVisibility(View.VISIBLE);
                        }
                    }
                    if (adultBean != null) {
                        priceList.add(new DayAndPrice(Utils.formatDouble(adultBean.getCny1()), usualBean.getYear(),
                                usualBean.getMonth(), usualBean.getDay()));
                    }
                    break;
                // Same as grade 0 but reading getCny2.
                case 2:
                    if (currentYear == usualBean.getYear() && currentMonth == usualBean.getMonth() && currentDay == usualBean.getDay()) {
                        if (adultBean != null) {
                            adultCost = adultBean.getCny2();
                            adultProid = adultBean.getProid();
                            rlayoutAdult.setVisibility(View.VISIBLE);
                        }
                        if (adultSingleBean != null) {
                            adultSingleCost = adultSingleBean.getCny2();
                            adultSingleProid = adultSingleBean.getProid();
                            rlayoutAdultSingle.setVisibility(View.VISIBLE);
                        }
                        if (adultDoubleBean != null) {
                            adultDoubleCost = adultDoubleBean.getCny2();
                            adultDoubleProid = adultDoubleBean.getProid();
                            rlayoutAdultDouble.setVisibility(View.VISIBLE);
                        }
                        if (nonPlayingBean != null) {
                            nonPlayingCost = nonPlayingBean.getCny2();
                            nonPlayingProid = nonPlayingBean.getProid();
                            rlayoutNonPlaying.setVisibility(View.VISIBLE);
                        }
                        if (childBean != null) {
                            childCost = childBean.getCny2();
                            childProid = childBean.getProid();
                            rlayoutChild.setVisibility(View.VISIBLE);
                        }
                    }
                    if (adultBean != null) {
                        priceList.add(new DayAndPrice(Utils.formatDouble(adultBean.getCny2()), usualBean.getYear(),
                                usualBean.getMonth(), usualBean.getDay()));
                    }
                    break;
                // Same as grade 0 but reading getCny3.
                case 3:
                    if (currentYear == usualBean.getYear() && currentMonth == usualBean.getMonth() && currentDay == usualBean.getDay()) {
                        if (adultBean != null) {
                            adultCost = adultBean.getCny3();
                            adultProid = adultBean.getProid();
                            rlayoutAdult.setVisibility(View.VISIBLE);
                        }
                        if (adultSingleBean != null) {
                            adultSingleCost = adultSingleBean.getCny3();
                            adultSingleProid = adultSingleBean.getProid();
                            rlayoutAdultSingle.setVisibility(View.VISIBLE);
                        }
                        if (adultDoubleBean != null) {
                            adultDoubleCost = adultDoubleBean.getCny3();
                            adultDoubleProid = adultDoubleBean.getProid();
                            rlayoutAdultDouble.setVisibility(View.VISIBLE);
                        }
                        if (nonPlayingBean != null) {
                            nonPlayingCost = nonPlayingBean.getCny3();
                            nonPlayingProid = nonPlayingBean.getProid();
                            rlayoutNonPlaying.setVisibility(View.VISIBLE);
                        }
                        if (childBean != null) {
                            childCost = childBean.getCny3();
                            childProid = childBean.getProid();
                            rlayoutChild.setVisibility(View.VISIBLE);
                        }
                    }
                    if (adultBean != null) {
                        priceList.add(new DayAndPrice(Utils.formatDouble(adultBean.getCny3()), usualBean.getYear(),
                                usualBean.getMonth(), usualBean.getDay()));
                    }
                    break;
            }
        }

        // For each special day, every summary entry is compared with five category constants. Each
        // constant drives one passenger row, and the row is shown from the summary's own values,
        // without needing a priceset bean.
        for (int i = 0; i < special.size(); i++) {
            TravelGoodBean.ShowDataBean.PriceBean.SpecialBean specialBean = special.get(i);
            switch (grade) {
                case 0:
                    // Assumes getSummary() returns a list; it is read again on every iteration.
                    for (int k = 0; k < specialBean.getSummary().size(); k++) {
                        TravelGoodBean.ShowDataBean.PriceBean.SpecialBean.SummaryBean summaryBean = specialBean.getSummary().get(k);
                        // Entries of this category set the adult row. They are the only special
                        // entries that add a calendar label, and they add it for every special
                        // day, not only the selected one.
                        if (summaryBean.getCategory() == Integer.parseInt("1606190062")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdult.setVisibility(View.VISIBLE);
                                adultCost = summaryBean.getCny();
                                adultProid = summaryBean.getProid();
                            }
                            // Appends after all usual-day labels, so a day present in both lists
                            // has two entries in priceList.
                            priceList.add(new DayAndPrice(Utils.formatDouble(specialBean.getSummary().get(k).getCny()), specialBean.getYear(),
                                    specialBean.getMonth(), specialBean.getDay()));
                        }
                        // Entries of this category set the child row, and only on the selected
                        // day.
                        if (summaryBean.getCategory() == Integer.parseInt("1607210079")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutChild.setVisibility(View.VISIBLE);
                                childCost = summaryBean.getCny();
                                childProid = summaryBean.getProid();
                            }
                        }

                        // Entries of this category set the single-room adult row on the selected
                        // day.
                        if (summaryBean.getCategory() == Integer.parseInt("1608240093")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultSingle.setVisibility(View.VISIBLE);
                                adultSingleCost = summaryBean.getCny();
                                adultSingleProid = summaryBean.getProid();
                            }
                        }

                        // Entries of this category set the double-room adult row. The category is
                        // read through getSummary().get(k), the same object as summaryBean.
                        if (specialBean.getSummary().get(k).getCategory() == Integer.parseInt("1608240094")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultDouble.setVisibility(View.VISIBLE);
                                adultDoubleCost = summaryBean.getCny();
                                adultDoubleProid = summaryBean.getProid();
                            }
                        }

                        // Entries of this category set the non-playing row on the selected day.
                        if (summaryBean.getCategory() == Integer.parseInt("1608240092")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutNonPlaying.setVisibility(View.VISIBLE);
                                nonPlayingCost = summaryBean.getCny();
                                nonPlayingProid = summaryBean.getProid();
                            }
                        }
                    }
                    break;
                // Same matching as grade 0, with every cost and calendar label read from getCny1.
                case 1:
                    for (int k = 0; k < specialBean.getSummary().size(); k++) {
                        TravelGoodBean.ShowDataBean.PriceBean.SpecialBean.SummaryBean summaryBean = specialBean.getSummary().get(k);
                        if (summaryBean.getCategory() == Integer.parseInt("1606190062")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdult.setVisibility(View.VISIBLE);
                                adultCost = summaryBean.getCny1();
                                adultProid = summaryBean.getProid();
                            }
                            priceList.add(new DayAndPrice(Utils.formatDouble(specialBean.getSummary().get(k).getCny1()), specialBean.getYear(),
                                    specialBean.getMonth(), specialBean.getDay()));
                        }
                        if (summaryBean.getCategory() == Integer.parseInt("1607210079")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutChild.setVisibility(View.VISIBLE);
                                childCost = summaryBean.getCny1();
                                childProid = summaryBean.getProid();
                            }
                        }

                        if (summaryBean.getCategory() == Integer.parseInt("1608240093")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultSingle.setVisibility(View.VISIBLE);
                                adultSingleCost = summaryBean.getCny1();
                                adultSingleProid = summaryBean.getProid();
                            }
                        }

                        if (specialBean.getSummary().get(k).getCategory() == Integer.parseInt("1608240094")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultDouble.setVisibility(View.VISIBLE);
                                adultDoubleCost = summaryBean.getCny1();
                                adultDoubleProid = summaryBean.getProid();
                            }
                        }

                        if (summaryBean.getCategory() == Integer.parseInt("1608240092")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutNonPlaying.setVisibility(View.VISIBLE);
                                nonPlayingCost = summaryBean.getCny1();
                                nonPlayingProid = summaryBean.getProid();
                            }
                        }
                    }
                    break;
                // Same matching as grade 0, reading getCny2.
                case 2:
                    for (int k = 0; k < specialBean.getSummary().size(); k++) {
                        TravelGoodBean.ShowDataBean.PriceBean.SpecialBean.SummaryBean summaryBean = specialBean.getSummary().get(k);
                        if (summaryBean.getCategory() == Integer.parseInt("1606190062")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdult.setVisibility(View.VISIBLE);
                                adultCost = summaryBean.getCny2();
                                adultProid = summaryBean.getProid();
                            }
                            priceList.add(new DayAndPrice(Utils.formatDouble(specialBean.getSummary().get(k).getCny2()), specialBean.getYear(),
                                    specialBean.getMonth(), specialBean.getDay()));
                        }
                        if (summaryBean.getCategory() == Integer.parseInt("1607210079")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutChild.setVisibility(View.VISIBLE);
                                childCost = summaryBean.getCny2();
                                childProid = summaryBean.getProid();
                            }
                        }

                        if (summaryBean.getCategory() == Integer.parseInt("1608240093")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultSingle.setVisibility(View.VISIBLE);
                                adultSingleCost = summaryBean.getCny2();
                                adultSingleProid = summaryBean.getProid();
                            }
                        }

                        if (specialBean.getSummary().get(k).getCategory() == Integer.parseInt("1608240094")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultDouble.setVisibility(View.VISIBLE);
                                adultDoubleCost = summaryBean.getCny2();
                                adultDoubleProid = summaryBean.getProid();
                            }
                        }

                        if (summaryBean.getCategory() == Integer.parseInt("1608240092")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutNonPlaying.setVisibility(View.VISIBLE);
                                nonPlayingCost = summaryBean.getCny2();
                                nonPlayingProid = summaryBean.getProid();
                            }
                        }
                    }
                    break;
                // Same matching as grade 0, reading getCny3.
                case 3:
                    for (int k = 0; k < specialBean.getSummary().size(); k++) {
                        TravelGoodBean.ShowDataBean.PriceBean.SpecialBean.SummaryBean summaryBean = specialBean.getSummary().get(k);
                        if (summaryBean.getCategory() == Integer.parseInt("1606190062")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdult.setVisibility(View.VISIBLE);
                                adultCost = summaryBean.getCny3();
                                adultProid = summaryBean.getProid();
                            }
                            priceList.add(new DayAndPrice(Utils.formatDouble(specialBean.getSummary().get(k).getCny3()), specialBean.getYear(),
                                    specialBean.getMonth(), specialBean.getDay()));
                        }
                        if (summaryBean.getCategory() == Integer.parseInt("1607210079")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutChild.setVisibility(View.VISIBLE);
                                childCost = summaryBean.getCny3();
                                childProid = summaryBean.getProid();
                            }
                        }

                        if (summaryBean.getCategory() == Integer.parseInt("1608240093")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultSingle.setVisibility(View.VISIBLE);
                                adultSingleCost = summaryBean.getCny3();
                                adultSingleProid = summaryBean.getProid();
                            }
                        }

                        if (specialBean.getSummary().get(k).getCategory() == Integer.parseInt("1608240094")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutAdultDouble.setVisibility(View.VISIBLE);
                                adultDoubleCost = summaryBean.getCny3();
                                adultDoubleProid = summaryBean.getProid();
                            }
                        }

                        if (summaryBean.getCategory() == Integer.parseInt("1608240092")) {
                            if (currentYear == specialBean.getYear() && currentMonth == specialBean.getMonth()
                                    && currentDay == specialBean.getDay()) {
                                rlayoutNonPlaying.setVisibility(View.VISIBLE);
                                nonPlayingCost = summaryBean.getCny3();
                                nonPlayingProid = summaryBean.getProid();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * One handler serves all twelve ids wired in the binder and dispatches on the clicked view's
     * id; an id not listed in the switch does nothing.
     */
    @OnClick({R.id.rllayout_base_back, R.id.adult_minus_img, R.id.adult_plus_img, R.id.adult_single_minus_img,
            R.id.adult_single_plus_img, R.id.adult_double_minus_img, R.id.adult_double_plus_img, R.id.non_playing_plus_img,
            R.id.non_playing_minus_img, R.id.child_minus_img, R.id.child_plus_img, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rllayout_base_back:
                finish();
                break;


            // Children are left out of this sum, so an order needs at least one visible adult,
            // single, double or non-playing passenger. Example: the adult row hidden with
            // adultAmount 1 and the other three at 0 gives 0, and the toast is shown instead of
            // opening the order screen.
            case R.id.bt_submit:
                if ((shownAmount(rlayoutAdult, adultAmount) + shownAmount(rlayoutAdultSingle, adultSingleAmount)
                        + shownAmount(rlayoutAdultDouble, adultDoubleAmount) + shownAmount(rlayoutNonPlaying, nonPlayingAmount)) <= 0) {
                    ToastUtil.showToast(mContext, getString(R.string.non_ment), false);
                } else {
                    // The date is the label text as formatted by year_month_day, not a parsed date
                    // object.
                    String date = tvDate.getText().toString();
                    TravelDateOrderBean norderBean = new TravelDateOrderBean();
                    // Each amount goes through shownAmount so hidden rows send 0, while costs and
                    // product ids are sent as currently stored whatever the row's visibility.
                    norderBean.setAdultAmount(shownAmount(rlayoutAdult, adultAmount));
                    norderBean.setAdultCost(adultCost);
                    norderBean.setAdultProid(adultProid);
                    norderBean.setAdultSingleAmount(shownAmount(rlayoutAdultSingle, adultSingleAmount));
                    norderBean.setAdultSingleCost(adultSingleCost);
                    norderBean.setAdultSingleProid(adultSingleProid);
                    norderBean.setAdultDoubleAmount(shownAmount(rlayoutAdultDouble, adultDoubleAmount));
                    norderBean.setAdultDoubleCost(adultDoubleCost);
                    norderBean.setAdultDoubleProid(adultDoubleProid);
                    norderBean.setNonPlayingAmount(shownAmount(rlayoutNonPlaying, nonPlayingAmount));
                    norderBean.setNonPlayingCost(nonPlayingCost);
                    norderBean.setNonPlayingProid(nonPlayingProid);
                    norderBean.setChildAmount(shownAmount(rlayoutChild, childAmount));
                    norderBean.setChildCost(childCost);
                    norderBean.setChildProid(childProid);
                    norderBean.setDate(date);

                    // The order screen receives the untouched goods bean under "data" and the new
                    // order under "order".
                    Intent gnIntent = new Intent(mContext, TravelOrderActivity.class);
                    gnIntent.putExtra("data", data);
                    gnIntent.putExtra("order", norderBean);
                    startActivity(gnIntent);
                }
                break;

            // The count is re-read from the label before changing it. Adults never go below 1, so
            // a tap at 1 leaves the label as it is.
            case R.id.adult_minus_img:
                adultAmount = Integer.valueOf(adultNum.getText().toString());
                if (adultAmount != 1) {
                    adultAmount -= 1;
                    // The common_int resource formats the new count, and the handlers later parse
                    // that text back with Integer.valueOf.
                    adultNum.setText(String.format(getResources().getString(R.string.common_int), adultAmount));
                }
                break;
            // There is no upper limit on any of the plus handlers.
            case R.id.adult_plus_img:
                adultAmount = Integer.valueOf(adultNum.getText().toString());
                adultAmount += 1;
                adultNum.setText(String.format(getResources().getString(R.string.common_int), adultAmount));
                break;

            // Single-room adults can go down to 0; a tap at 0 changes nothing.
            case R.id.adult_single_minus_img:
                adultSingleAmount = Integer.valueOf(adultSingleNum.getText().toString());
                if (adultSingleAmount != 0) {
                    adultSingleAmount -= 1;
                    adultSingleNum.setText(String.format(getResources().getString(R.string.common_int), adultSingleAmount));
                }
                break;

            case R.id.adult_single_plus_img:
                adultSingleAmount = Integer.valueOf(adultSingleNum.getText().toString());
                adultSingleAmount += 1;
                adultSingleNum.setText(String.format(getResources().getString(R.string.common_int), adultSingleAmount));
                break;

            // Double-room counts move in steps of two. They start at 0 and only change by 2 (0→2→4
            // and back 4→2→0), so they are always even and the check stops them at 0.
            case R.id.adult_double_minus_img:
                adultDoubleAmount = Integer.valueOf(adultDoubleNum.getText().toString());
                if (adultDoubleAmount != 0) {
                    adultDoubleAmount -= 2;
                    adultDoubleNum.setText(String.format(getResources().getString(R.string.common_int), adultDoubleAmount));
                }
                break;

            case R.id.adult_double_plus_img:
                adultDoubleAmount = Integer.valueOf(adultDoubleNum.getText().toString());
                adultDoubleAmount += 2;
                adultDoubleNum.setText(String.format(getResources().getString(R.string.common_int), adultDoubleAmount));
                break;

            // Children can go down to 0, one at a time.
            case R.id.child_minus_img:
                childAmount = Integer.valueOf(childNum.getText().toString());
                if (childAmount != 0) {
                    childAmount -= 1;
                    childNum.setText(String.format(getResources().getString(R.string.common_int), childAmount));
                }
                break;

            case R.id.child_plus_img:
                childAmount = Integer.valueOf(childNum.getText().toString());
                childAmount += 1;
                childNum.setText(String.format(getResources().getString(R.string.common_int), childAmount));
                break;

            // Non-playing passengers can go down to 0, one at a time.
            case R.id.non_playing_minus_img:
                nonPlayingAmount = Integer.valueOf(nonPlayingNum.getText().toString());
                if (nonPlayingAmount != 0) {
                    nonPlayingAmount -= 1;
                    nonPlayingNum.setText(String.format(getResources().getString(R.string.common_int), nonPlayingAmount));
                }
                break;

            case R.id.non_playing_plus_img:
                nonPlayingAmount = Integer.valueOf(nonPlayingNum.getText().toString());
                nonPlayingAmount += 1;
                nonPlayingNum.setText(String.format(getResources().getString(R.string.common_int), nonPlayingAmount));
                break;
        }
    }

    /**
     * The selected day is read back from the calendar. A day the calendar reports as not bookable
     * only shows a toast and leaves tvDate, the rows and the prices as they were for the previous
     * date.
     */
    @Override
    public void dateClick(boolean isScheduled) {
        int selectYear = calendarView.getSelectYear();
        int selectMonth = calendarView.getSelectMonth();
        int selectDay = calendarView.getSelectDay();
        if (isScheduled) {
            tvDate.setText(String.format(getResources().getString(R.string.year_month_day), selectYear, selectMonth, selectDay));
            // The label is updated before repricing, so the submit branch sends the same date the
            // prices were computed for.
            updateData(selectYear, selectMonth, selectDay);
        } else {
            ToastUtil.showToast(mContext, "你选择的不可预定，请重新选择!", false);
        }
    }

    /**
     * Reprices the rows for the given date, then writes all five price labels. A kind without a
     * price on this date shows its last cost, but its row is hidden.
     */
    private void updateData(int selectYear, int selectMonth, int selectDay) {
        updateUsualAndSpecial(selectYear, selectMonth, selectDay);
        // common_money receives the currency text from Utils.toRMB() and the amount as formatted
        // by Utils.formatDouble.
        adultPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(adultCost)));
        adultSinglePrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(adultSingleCost)));
        adultDoublePrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(adultDoubleCost)));
        nonPlayingPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(nonPlayingCost)));
        childPrice.setText(String.format(getResources().getString(R.string.common_money), Utils.toRMB(), Utils.formatDouble(childCost)));
    }

    /**
     * The count of a passenger row, or 0 when that row is hidden for the selected date.
     */
    private int shownAmount(View row, int amount) {
        // Any visibility other than VISIBLE counts as hidden. updateUsualAndSpecial only sets
        // VISIBLE or GONE.
        return row.getVisibility() == View.VISIBLE ? amount : 0;
    }
}
