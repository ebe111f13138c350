/*
 * Shows the players enrolled in an event, one row each: an avatar loaded with Picasso, the
 * getGolfAlmost value, a display name and a gender marker. The name falls back to the user number
 * when the nickname is null. The gender value chooses between an icon view and a text view and
 * hides the other.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.EnrollmentSituationBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EnrollmentSituationAdpater extends CommonAdapter<EnrollmentSituationBean.EnrollBean> {

   private Context context;

    public EnrollmentSituationAdpater(Context context, List<EnrollmentSituationBean.EnrollBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }


    @Override
    public void convert(ViewHolder holder, EnrollmentSituationBean.EnrollBean bean, int position) {
        CircleImageView  imageView = holder.getView(R.id.img_enrollment);
        TextView sextext = holder.getView(R.id.text_enrollment_sex);
        ImageView seximg = holder.getView(R.id.img_enrollment_sex);

        holder.setText(R.id.text_enrollment_handicap, bean.getGolfAlmost()+"");

        // The default image shows while the avatar loads, and the same image replaces it if the
        // load fails.
        Picasso.with(context)
                .load(bean.getAvatar())
                .error(R.mipmap.img_man_80x80)
                .placeholder(R.mipmap.img_man_80x80)
                .into(imageView);
        // Only null triggers the user-number fallback; an empty nickname is shown as an empty
        // name.
        if (bean.getNickname() == null) {
            holder.setText(R.id.text_enrollment_name, bean.getUserno()+"");
        }else
        holder.setText(R.id.text_enrollment_name, bean.getNickname());
        //0：女   1：男  2：未知
        int sex = bean.getGender();
        // Each case sets the visibility of both views because rows are reused. A gender outside 0
        // to 2 matches no case, so both views keep what the row's previous binding left.
        switch (sex) {
            case 0:
                seximg.setVisibility(View.VISIBLE);
                sextext.setVisibility(View.GONE);
                seximg.setImageResource(R.mipmap.icon_sex_woman);
                break;
            case 1:
                seximg.setVisibility(View.VISIBLE);
                sextext.setVisibility(View.GONE);
                seximg.setImageResource(R.mipmap.icon_sex_man);
                break;
            case 2:
                seximg.setVisibility(View.GONE);
                sextext.setVisibility(View.VISIBLE);
                sextext.setText("未知");

                break;
        }

    }
}
