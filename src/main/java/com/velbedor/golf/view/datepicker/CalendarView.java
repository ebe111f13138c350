/*
 * Builds a 7-column grid of 42 day cells in code and fills it through refresh, which every state
 * change calls. Two maps keyed by year-month-day text hold the prices and the work or rest marks.
 * showYear and showMonth pick the month in view, separately from the selected date, so paging
 * leaves the selection in place. Cell taps are turned back into days through mCellDays.
 */
package com.velbedor.golf.view.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a title with the previous and next month arrows, the week days from Sunday,
 * and the days, each with its price under it. Tapping a day with a price selects it; every tap is
 * reported through DateViewClick, with false for a day that has no price or is marked "休"
 * (closed), whose tap leaves the selection as it was. Months count from 1.
 */
public class CalendarView extends LinearLayout implements View.OnClickListener {

    public interface DateViewClick {
        void dateClick(boolean isSelect);
    }

    private static final String REST = "休";
    private static final int COLOR_SELECTED = Color.parseColor("#16cd6c");
    private static final int COLOR_TEXT = Color.parseColor("#323232");

    private final TextView mTitle;
    private final TextView mPrevious;
    private final TextView mNext;
    /**
     * Six weeks of seven cells is enough for a month of 31 days that starts on a Saturday.
     */
    private final TextView[] mCells = new TextView[42];
    /**
     * The day shown in each cell, 0 for cells outside the month.
     */
    private final int[] mCellDays = new int[42];
    /**
     * Keyed by "year-month-day". When a day is listed more than once, the last entry counts.
     */
    private final Map<String, DayAndPrice> mPrices = new HashMap<>();
    /**
     * Work or rest marks are keyed like mPrices. They only add 班 or 休 to a cell's text and play no
     * part in whether a day can be chosen.
     */
    private final Map<String, WorkOrRelax> mMarks = new HashMap<>();
    private int showYear;
    private int showMonth;
    /**
     * The selected date stays 0 until setToay or an accepted tap. That matches no real day, so
     * nothing is highlighted at first.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private DateViewClick mClick;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = newRow(context);
        mPrevious = newCell(context, header, "<");
        mTitle = newCell(context, header, "");
        mNext = newCell(context, header, ">");
        ((LayoutParams) mTitle.getLayoutParams()).weight = 5;
        mPrevious.setOnClickListener(this);
        mNext.setOnClickListener(this);
        LinearLayout week = newRow(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            newCell(context, week, name);
        }
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = newRow(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = newCell(context, row, "");
                cell.setPadding(0, padding, 0, padding);
                // The tag is the cell's index, which onClick uses to look up the cell's day in
                // mCellDays.
                cell.setTag(r * 7 + c);
                cell.setOnClickListener(this);
                mCells[r * 7 + c] = cell;
            }
        }
        Calendar today = Calendar.getInstance();
        showYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to keep months counting from 1.
        showMonth = today.get(Calendar.MONTH) + 1;
        refresh();
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(Context context, LinearLayout row, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight((int) (36 * getResources().getDisplayMetrics().density));
        cell.setTextColor(COLOR_TEXT);
        cell.setText(text);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    private static String key(int year, int month, int day) {
        // Parts are not zero-padded, so month 3 day 5 ends in "-3-5", and list entries must carry
        // the same 1-based plain numbers to be found.
        return year + "-" + month + "-" + day;
    }

    /**
     * A null list shows no prices.
     */
    public void setListDayAndPrice(List<DayAndPrice> list) {
        mPrices.clear();
        if (list != null) {
            for (DayAndPrice price : list) {
                mPrices.put(key(price.year, price.month, price.day), price);
            }
        }
        refresh();
    }

    public void setListWorkOrRelax(List<WorkOrRelax> list) {
        mMarks.clear();
        if (list != null) {
            for (WorkOrRelax mark : list) {
                mMarks.put(key(mark.year, mark.month, mark.day), mark);
            }
        }
        refresh();
    }

    /**
     * Selects today and shows its month, without reporting a tap.
     */
    public void setToay() {
        Calendar today = Calendar.getInstance();
        // This is the one place where the shown month jumps to the selected date.
        selectYear = showYear = today.get(Calendar.YEAR);
        selectMonth = showMonth = today.get(Calendar.MONTH) + 1;
        selectDay = today.get(Calendar.DAY_OF_MONTH);
        refresh();
    }

    public void setDateViewClick(DateViewClick click) {
        mClick = click;
    }

    public int getSelectYear() {
        return selectYear;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectDay() {
        return selectDay;
    }

    @Override
    public void onClick(View v) {
        if (v == mPrevious || v == mNext) {
            // Paging moves only the shown month and redraws. The selection and the DateViewClick
            // listener are left alone.
            showMonth += v == mNext ? 1 : -1;
            // Example: ">" from month 12 gives 13, which wraps to month 1 of the next year. "<"
            // from month 1 wraps to month 12 of the year before.
            if (showMonth > 12) {
                showMonth = 1;
                showYear++;
            } else if (showMonth < 1) {
                showMonth = 12;
                showYear--;
            }
            refresh();
            return;
        }
        // Cells outside the shown month hold 0 and are ignored without a report.
        int day = mCellDays[(Integer) v.getTag()];
        if (day == 0) {
            return;
        }
        DayAndPrice price = mPrices.get(key(showYear, showMonth, day));
        // A day can be selected only if it has a price entry whose text is not the rest marker.
        boolean isSelect = price != null && !REST.equals(price.price);
        if (isSelect) {
            selectYear = showYear;
            selectMonth = showMonth;
            selectDay = day;
            // refresh runs only when the selection changes, since a refused tap changes nothing on
            // screen.
            refresh();
        }
        if (mClick != null) {
            mClick.dateClick(isSelect);
        }
    }

    private void refresh() {
        mTitle.setText(showYear + "年" + showMonth + "月");
        Calendar first = Calendar.getInstance();
        // clear drops the time fields that getInstance filled in, so DAY_OF_WEEK and
        // getActualMaximum come from the set date alone.
        first.clear();
        // Calendar counts months from 0, hence showMonth - 1.
        first.set(showYear, showMonth - 1, 1);
        // DAY_OF_WEEK minus SUNDAY gives 0 to 6 blank cells before day 1, matching the
        // Sunday-first header. A month starting on Wednesday gives 4 - 1 = 3, so cell 3 shows day
        // 1.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            int day = i - offset + 1;
            TextView cell = mCells[i];
            // Blank cells are reset as well, so they lose any text or selection colour left from
            // the previous month.
            if (day < 1 || day > days) {
                mCellDays[i] = 0;
                cell.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            mCellDays[i] = day;
            String k = key(showYear, showMonth, day);
            WorkOrRelax mark = mMarks.get(k);
            DayAndPrice price = mPrices.get(k);
            // The first line holds the day and an optional 班 or 休 mark, and the second line holds
            // the price text, empty when there is none.
            String text = day + (mark == null ? "" : mark.isWork ? " 班" : " 休")
                    + "\n" + (price == null ? "" : price.price);
            cell.setText(text);
            // The highlight is drawn only while the month in view is the selected date's month.
            boolean selected = showYear == selectYear && showMonth == selectMonth && day == selectDay;
            cell.setBackgroundColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
            // Days that cannot be chosen are grey, preferential prices orange.
            cell.setTextColor(selected ? Color.WHITE : price == null || REST.equals(price.price) ? Color.parseColor("#bbbbbb")
                    : price.isPrivilege ? Color.parseColor("#ff8c00") : COLOR_TEXT);
        }
    }
}
