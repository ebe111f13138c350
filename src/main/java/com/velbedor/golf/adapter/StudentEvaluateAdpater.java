/*
 * Binds each student evaluation row. The avatar and nickname come from the attached user, or the
 * avatar is cleared and the anonymous label 匿名 is shown when there is no user. The row then gets
 * the formatted creation date, the text and a five-star rating. The star views are looked up into
 * fields on every bind and setStarsVisible then paints them, so the lookup must run first within
 * the same convert call.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.StudentEvaluateBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StudentEvaluateAdpater extends CommonAdapter<StudentEvaluateBean.DataBean> {

    /**
     * These fields are shared across rows but reassigned at the start of each convert, so they
     * point at the row being bound when setStarsVisible runs.
     */
    ImageView star1, star2, star3, star4, star5;

    public StudentEvaluateAdpater(Context context, List<StudentEvaluateBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudentEvaluateBean.DataBean bean, int position) {
        CircleImageView avatar = holder.getView(R.id.student_evaluate_avatar);
        TextView name = holder.getView(R.id.student_evaluate_name);
        star1 = holder.getView(R.id.student_evaluate_star1);
        star2 = holder.getView(R.id.student_evaluate_star2);
        star3 = holder.getView(R.id.student_evaluate_star3);
        star4 = holder.getView(R.id.student_evaluate_star4);
        star5 = holder.getView(R.id.student_evaluate_star5);

        // With no user any pending load for the avatar view is cancelled and its image is cleared.
        if(bean.getUsers() != null){
            Picasso.with(mContext)
                    .load(bean.getUsers().getAvatar())
                    .into(avatar);
        }else {
            Picasso.with(mContext).cancelRequest(avatar);
            avatar.setImageDrawable(null);
        }

        TextView time = holder.getView(R.id.student_evaluate_time);
        TextView content = holder.getView(R.id.student_evaluate_content);

        // This uses the same null check as the avatar, so a missing user gives both an empty
        // avatar and the anonymous name.
        if(bean.getUsers() != null){
            name.setText(bean.getUsers().getNickname());
        }else {
            name.setText("匿名");
        }

        // The creation time passes through Utils.unix2Millisecond with a day-only pattern, so the
        // time of day is not shown.
        time.setText(Utils.unix2Millisecond("yyyy-MM-dd",bean.getCreatetime()));
        content.setText(bean.getContent());
        setStarsVisible(bean.getEgrade());
    }

    /**
     * Lights the first egrade stars orange and turns the rest grey. For example, egrade 3 gives
     * stars 1 to 3 orange and stars 4 and 5 grey. A value outside 0 to 5 matches no case and
     * leaves every star with the image it had before this bind.
     */
    private void setStarsVisible(int egrade) {
        switch (egrade){
            // Zero lights nothing, so all five stars stay grey.
            case 0:
                star1.setImageResource(R.mipmap.icon_star_gray);
                star2.setImageResource(R.mipmap.icon_star_gray);
                star3.setImageResource(R.mipmap.icon_star_gray);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);
                break;
            case 1:
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_gray);
                star3.setImageResource(R.mipmap.icon_star_gray);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);
                break;

            case 2:
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_gray);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);
                break;
            case 3:
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_orange);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);
                break;
            case 4:
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_orange);
                star4.setImageResource(R.mipmap.icon_star_orange);
                star5.setImageResource(R.mipmap.icon_star_gray);
                break;
            case 5:
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_orange);
                star4.setImageResource(R.mipmap.icon_star_orange);
                star5.setImageResource(R.mipmap.icon_star_orange);
                break;
        }
    }
}
