/*
 * Binds each coach row of a teaching group with an avatar, a nickname, a headline price, a line
 * listing the other card prices and a checked or unchecked box image. The grade field decides
 * which card tier leads. The isVip flag, together with experience, swaps the tier label for a
 * count of remaining trials. All three are plain fields read on each bind, so a setter affects
 * rows bound after it is called.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.CourseInformationBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeachGroupAdpater extends CommonAdapter<CourseInformationBean.TeachGroupBean> {
    Context context;
    /**
     * grade and experience start at 0 and isVip starts at false, so without the setters every row
     * leads with the regular card price.
     */
    int grade,experience;
    boolean isVip;

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public TeachGroupAdpater(Context context, List<CourseInformationBean.TeachGroupBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, CourseInformationBean.TeachGroupBean bean, int position) {
        CircleImageView avatar = holder.getView(R.id.avatar);
        TextView name = holder.getView(R.id.name);
        TextView moneytitle = holder.getView(R.id.moneytitle);
        TextView money = holder.getView(R.id.money);
        TextView prices = holder.getView(R.id.prices);
        ImageView checkbox = holder.getView(R.id.checkbox);

        Picasso.with(context).load(bean.getAvatar()).into(avatar);
        name.setText(bean.getNickname());
        // Grade 1 leads with the silver price cny1, grade 2 with the gold price cny2 and grade 3
        // with the diamond price cny3. Any other value, including 0 or a negative, leads with the
        // regular price cny. The prices line lists the three tiers not used as the headline.
        if (grade == 1) {
            if (isVip) {
                // For example, grade 1 with VIP and experience 2 gives the heading （银卡体验剩余2次）
                // before the silver price. The price is the same as for a non-VIP user.
                moneytitle.setText(String.format("（银卡体验剩余%s次）   ", String.valueOf(experience)));
                money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny1())));
            } else {
                moneytitle.setText("银卡：");
                money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny1())));
            }

            prices.setText(String.format("普卡：%s   金卡：%s   钻卡：%s", Utils.formatDouble(bean.getCny()), Utils.formatDouble(bean.getCny2()), Utils.formatDouble(bean.getCny3())));
        } else if (grade == 2) {
            if (isVip) {
                moneytitle.setText(String.format("（金卡体验剩余%s次）   ", String.valueOf(experience)));
                money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny2())));
            } else {
                moneytitle.setText("金卡：");
                money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny2())));
            }

            prices.setText(String.format("普卡：%s   银卡：%s   钻卡：%s", Utils.formatDouble(bean.getCny()), Utils.formatDouble(bean.getCny1()), Utils.formatDouble(bean.getCny3())));
        } else if (grade == 3) {
            if (isVip) {
                moneytitle.setText(String.format("（钻卡体验剩余%s次）   ", String.valueOf(experience)));
                money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny3())));
            } else {
                moneytitle.setText("钻卡：");
                money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny3())));
            }

            prices.setText(String.format("普卡：%s   银卡：%s   金卡：%s", Utils.formatDouble(bean.getCny()), Utils.formatDouble(bean.getCny1()), Utils.formatDouble(bean.getCny2())));
        } else {
            moneytitle.setText("普卡：");
            money.setText(String.format("¥%s", Utils.formatDouble(bean.getCny())));

            prices.setText(String.format("银卡：%s   金卡：%s   钻卡：%s", Utils.formatDouble(bean.getCny1()), Utils.formatDouble(bean.getCny2()), Utils.formatDouble(bean.getCny3())));
        }

        // The checked state comes from the bean, so changing it in the data and refreshing the
        // list changes the image.
        if (bean.ischecked()) {
            checkbox.setImageResource(R.mipmap.jx_coach_img4);
        } else {
            checkbox.setImageResource(R.mipmap.jx_coach_img5);
        }

    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }
}
