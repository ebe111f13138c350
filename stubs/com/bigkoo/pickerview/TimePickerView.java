// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog with year, month and day wheels; confirm reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    /**
     * Only YEAR_MONTH_DAY exists here, and the constructor never reads its type; the library's
     * Type also has other layouts, such as ALL and HOURS_MINS, with hour and minute wheels that
     * this stub cannot show.
     */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private OnTimeSelectListener listener;

    /**
     * @param showUnits whether each wheel writes its unit (年, 月, 日) after the number
     */
    public TimePickerView(Context context, Type type, boolean showUnits) {
        super(context);
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setMinValue(1900);
        year.setMaxValue(2100);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        if (showUnits) {
            year.setFormatter(unit("年"));
            month.setFormatter(unit("月"));
            day.setFormatter(unit("日"));
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        year.setOnValueChangedListener(dayRange);
        month.setOnValueChangedListener(dayRange);
        setTime(new Date());
    }

    private static NumberPicker.Formatter unit(final String unit) {
        return new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value + unit;
            }
        };
    }

    private void fitDays() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The years the year wheel offers, both included. */
    public void setRange(int startYear, int endYear) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        fitDays();
    }

    public void setTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        year.setValue(cal.get(Calendar.YEAR));
        month.setValue(cal.get(Calendar.MONTH) + 1);
        fitDays();
        day.setValue(cal.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(year.getValue(), month.getValue() - 1, day.getValue());
            listener.onTimeSelect(cal.getTime());
        }
    }
}
