/*
 * Binds each course package row with its image, package name, club name, address and a starting
 * price. The price field is chosen by the member grade captured when the adapter is built.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.TeachingIntroductionBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeachingIntroductionAdpater extends CommonAdapter<TeachingIntroductionBean.DataBean> {
    Context context;
    int grade ;

    public TeachingIntroductionAdpater(Context context, List<TeachingIntroductionBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
        // The grade is read once here from Contants.GradeInt. A later change to that value does
        // not reach this adapter.
        grade = Contants.GradeInt;
    }

    @Override
    public void convert(ViewHolder holder, TeachingIntroductionBean.DataBean bean, int position) {
        ImageView img= holder.getView(R.id.llayout_teaching_introduction_img);
        TextView combo= holder.getView(R.id.llayout_teaching_introduction_combo);
        TextView club= holder.getView(R.id.llayout_teaching_introduction_club);
        TextView locationtext= holder.getView(R.id.llayout_teaching_introduction_locationtext);
        TextView money= holder.getView(R.id.llayout_teaching_introduction_money);


        // The default course image serves as both placeholder and error image. The slot shows it
        // while loading and after a failed load.
        Picasso.with(context)
                .load(bean.getDescriptionurl())
                .placeholder(R.mipmap.jx_kc_img)
                .error(R.mipmap.jx_kc_img)
                .into(img);

        combo.setText(bean.getShowname());
        club.setText(bean.getName());
        locationtext.setText(bean.getAddress());
        // Grades 1, 2 and 3 pick cny1, cny2 and cny3, and any other grade uses cny. The 起 suffix
        // marks the amount as a from-price, shown as ¥, then the formatted amount, then 起.
        if(grade ==1){
            money.setText(String.format("¥%s起", Utils.formatDouble(bean.getCny1())));
        }else if(grade ==2){
            money.setText(String.format("¥%s起", Utils.formatDouble(bean.getCny2())));
        }else if(grade ==3){
            money.setText(String.format("¥%s起", Utils.formatDouble(bean.getCny3())));
        }else {
            money.setText(String.format("¥%s起", Utils.formatDouble(bean.getCny())));
        }

    }
}
