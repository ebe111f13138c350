/*
 * Shows pickerview option pickers with one to three columns and a year-month-day date picker, and
 * remembers the last choice for the next showing. Each selectCusData overload stores its data in
 * fields and calls cusData with a column count; cusData builds a fresh OptionsPickerView,
 * preselects the saved indices and shows it. onOptionsSelect saves the chosen indices, passes them
 * to the registered listener and dismisses. selectTimeData and timeData work the same way for
 * dates, and onTimeSelect saves and forwards the chosen date. Callers share the getInstance
 * instance, so listeners and remembered selections carry over between screens.
 */
package com.velbedor.golf.utils;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.velbedor.golf.bean.DateAndTimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PopDataSelectorUtil<T> implements OptionsPickerView.OnOptionsSelectListener, TimePickerView.OnTimeSelectListener {
    private Context context;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<DateAndTimeBean> options1ItemsHole;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    private onOptionListener onOptionListener;
    private ontimeListener ontimeListener;
    /**
     * Last chosen index in columns one to three. Each starts at 0 and is reused as the initial
     * selection.
     */
    private int colorNum = 0;
    private int colorNum2 = 0;
    private int colorNum3 = 0;
    /**
     * Column count of the last picker built; onOptionsSelect reads it to know which indices to
     * save.
     */
    private int count;
    private boolean istrue;
    private String title;
    private boolean isstarttime;
    /**
     * Starting date of the next time picker, set by onTimeSelect and getTime.
     */
    private Date time;

    public static PopDataSelectorUtil popDataSelectorUtil;

    public static PopDataSelectorUtil getInstance() {
        if (popDataSelectorUtil == null) {
            popDataSelectorUtil = new PopDataSelectorUtil();
        }
        return popDataSelectorUtil;
    }

    /**
     * @param context 上下文环境
     * @param th      参数1
     * @param th2     参数2
     * @param th3     参数3
     */
    public OptionsPickerView selectCusData(Context context, ArrayList<DateAndTimeBean> th, ArrayList<ArrayList<T>> th2, ArrayList<ArrayList<ArrayList<String>>> th3, String title, boolean istrue) {
        // Three-column form: all three lists are stored before cusData reads them.
        this.context = context;
        this.istrue = istrue;
        this.options2Items = th2;
        this.options1ItemsHole = th;
        this.title = title;
        this.options3Items = th3;
        cusData(istrue, 3);
        return pvOptions;
    }

    /**
     * @param context 上下文环境
     * @param th      参数1
     * @param th2     参数2
     */
    public OptionsPickerView selectCusData(Context context, ArrayList<DateAndTimeBean> th, ArrayList<ArrayList<T>> th2, String title, boolean istrue) {
        // options3Items keeps its earlier value here; cusData with type 2 does not read it.
        this.context = context;
        this.istrue = istrue;
        this.options2Items = th2;
        this.options1ItemsHole = th;
        this.title = title;
        cusData(istrue, 2);
        return pvOptions;
    }

    /**
     * @param context 上下文环境
     * @param th      参数1
     */
    public OptionsPickerView selectCusData(Context context, ArrayList<DateAndTimeBean> th, String title, boolean istrue) {
        this.context = context;
        this.istrue = istrue;
        this.options1ItemsHole = th;
        this.title = title;
        cusData(istrue, 1);
        return pvOptions;
    }

    /**
     * 时间选择器工具类
     *
     * @param context     上下文环境
     * @param title       标题
     * @param istrue      是否分离时分秒
     * @param isstarttime 选择器是否从1956-开始（true，从1956-开始）
     */
    public TimePickerView selectTimeData(Context context, String title, boolean istrue, boolean isstarttime) {
        // Stores the settings timeData needs, then builds and shows the picker.
        this.istrue = istrue;
        this.context = context;
        this.title = title;
        this.isstarttime = isstarttime;
        timeData(istrue, isstarttime);
        return pvTime;
    }

    /**
     * options选择器设置数据
     *
     * @param istrue true为分离码，false为无null
     */
    private void cusData(boolean istrue, int type) {
        // A new picker is built each time, so only the saved indices and fields carry over from
        // earlier showings.
        pvOptions = new OptionsPickerView<T>(context);
        count = type;

        switch (type) {
            case 1: {
                pvOptions.setPicker(options1ItemsHole);
                // For example, if index 4 was chosen in column one last time, the picker opens on
                // item 4.
                pvOptions.setSelectOptions(colorNum);
                break;
            }
            case 2: {
                pvOptions.setPicker(options1ItemsHole, options2Items, true);
                pvOptions.setSelectOptions(colorNum, colorNum2);
                break;
            }
            case 3: {
                pvOptions.setPicker(options1ItemsHole, options2Items, options3Items, true);
                pvOptions.setSelectOptions(colorNum, colorNum2, colorNum3);
                break;
            }
        }
        pvOptions.setTitle("选择洞数");
        pvOptions.setCyclic(false);
        pvOptions.setTitle(title);
        // istrue picks the label shown beside the options: "点" or none.
        if (istrue)
            pvOptions.setLabels("点");
        else
            pvOptions.setLabels("");
        pvOptions.setOnoptionsSelectListener(this);
        pvOptions.show();
    }


    /**
     * 数据选择器
     * 根据分离符设置展示的时分秒
     */
    private void timeData(boolean isTrue, boolean isstarttime) {

        // Reads the field istrue, which selectTimeData has just set to the same value as isTrue.
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY, istrue);
        if (isstarttime) {
            Calendar cal = Calendar.getInstance();
            int myYear = cal.get(Calendar.YEAR);
            // Limits years to 1956 through the current year; otherwise the picker's own range
            // applies.
            pvTime.setRange(1956, myYear);
        }
        // Opens on the last date selected or formatted, or on today when there is none.
        if (time != null) {
            pvTime.setTime(time);

        } else {
            pvTime.setTime(new Date());
        }
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.show();
        //时间选择后回调
        pvTime.setOnTimeSelectListener(this);
    }

    /**
     * 根据格式输出时间
     */
    public String getTime(Date date) {
        // Besides formatting, this stores date as the next picker's starting date. The output is a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        this.time = date;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Only the first count indices are saved, and the rest keep older values, though the
        // listener still gets all three as given.
        switch (count) {
            case 1: {
                colorNum = options1;
                break;
            }
            case 2: {
                colorNum = options1;
                colorNum2 = option2;
                break;
            }
            case 3: {
                colorNum = options1;
                colorNum2 = option2;
                colorNum3 = options3;
                break;
            }
        }
        // With no listener set, the choice is only saved.
        if (onOptionListener != null) {
            onOptionListener.selectOption(options1, option2, options3);
        }
        pvOptions.dismiss();

    }

    @Override
    public void onTimeSelect(Date date) {
        // Saved so the next time picker opens on this date.
        time = date;
        if (ontimeListener != null) {
            ontimeListener.setdate(date);
        }
        pvTime.dismiss();
    }

    /**
     * Only one listener of each kind is kept; a new one replaces the old for every later picker.
     */
    public void setopListener(onOptionListener optionListener) {
        this.onOptionListener = optionListener;
    }

    public void setTimeListener(ontimeListener timeListener) {
        this.ontimeListener = timeListener;
    }

    public interface ontimeListener {
        void setdate(Date date);
    }

    public interface onOptionListener {
        void selectOption(int index1, int index2, int index3);
    }
}
