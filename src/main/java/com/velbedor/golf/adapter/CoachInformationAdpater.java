/*
 * Shows one coaching package per row: its display name, the price for the member grade set through
 * setGrade, and the other three grade prices on a line below. Grades 1, 2 and 3 select the silver
 * (cny1), gold (cny2) and diamond (cny3) card prices. Any other grade, including the default 0,
 * shows the regular card price (cny). Every amount goes through Utils.formatDouble before it is
 * put into its string.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.CoachInformationBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class CoachInformationAdpater extends CommonAdapter<CoachInformationBean.ProBean> {

    /**
     * Rows already bound keep their old prices; the new grade shows only on rows bound after this
     * call.
     */
    public void setGrade(int grade) {
        this.grade = grade;
    }

    int grade;

    public CoachInformationAdpater(Context context, List<CoachInformationBean.ProBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CoachInformationBean.ProBean proBean, int position) {
        TextView combo = (TextView) holder.getView(R.id.coach_information_combo);
        TextView explain = (TextView) holder.getView(R.id.coach_information_explain);
        TextView moneytitle = (TextView) holder.getView(R.id.coach_information_moneytitle);
        TextView money = (TextView) holder.getView(R.id.coach_information_money);
        combo.setText(proBean.getShowname());
        // For example, grade 2 shows "金卡：" (gold card) with ¥ and cny2 on top, and lists the
        // regular, silver and diamond prices below, in that order.
        if (grade == 1) {
            moneytitle.setText("银卡：");
            money.setText(String.format("¥%s", Utils.formatDouble(proBean.getCny1())));
            explain.setText(String.format("普卡：%s   金卡：%s   钻卡：%s", Utils.formatDouble(proBean.getCny()), Utils.formatDouble(proBean.getCny2()), Utils.formatDouble(proBean.getCny3())));
        } else if (grade == 2) {
            moneytitle.setText("金卡：");
            money.setText(String.format("¥%s", Utils.formatDouble(proBean.getCny2())));
            explain.setText(String.format("普卡：%s   银卡：%s   钻卡：%s", Utils.formatDouble(proBean.getCny()), Utils.formatDouble(proBean.getCny1()), Utils.formatDouble(proBean.getCny3())));
        } else if (grade == 3) {
            moneytitle.setText("钻卡：");
            money.setText(String.format("¥%s", Utils.formatDouble(proBean.getCny3())));
            explain.setText(String.format("普卡：%s   银卡：%s   金卡：%s", Utils.formatDouble(proBean.getCny()), Utils.formatDouble(proBean.getCny1()), Utils.formatDouble(proBean.getCny2())));
        } else {
            moneytitle.setText("普卡：");
            money.setText(String.format("¥%s", Utils.formatDouble(proBean.getCny())));
            explain.setText(String.format("银卡：%s   金卡：%s   钻卡：%s", Utils.formatDouble(proBean.getCny1()), Utils.formatDouble(proBean.getCny2()), Utils.formatDouble(proBean.getCny3())));

        }
    }
}
