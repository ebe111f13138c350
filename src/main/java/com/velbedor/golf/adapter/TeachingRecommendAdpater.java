/*
 * Binds each recommended coach row. It shows the nickname and avatar from the user, the teaching
 * age and lesson count, the merchant address, a from-price and a score of up to five orange stars.
 * The five star views are stored in fields during convert and painted afterwards by
 * setStarsVisible. Missing user or merchant data clears the matching text and image, so a reused
 * row does not keep the old values.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.CoacheItemBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeachingRecommendAdpater extends CommonAdapter<CoacheItemBean> {
    private  Context context;
    /**
     * These fields point at the stars of the row being bound. Between calls they still hold the
     * views of the last row bound.
     */
    ImageView star1, star2, star3, star4, star5;
    public TeachingRecommendAdpater(Context context, List<CoacheItemBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert (ViewHolder holder, CoacheItemBean bean, int position) {
        CircleImageView teaching_img =(CircleImageView) holder.getView(R.id.teaching_img);
        TextView  name = holder.getView(R.id.teaching_name);
        star1 = holder.getView(R.id.teaching_coach_star1);
        star2 = holder.getView(R.id.teaching_coach_star2);
        star3 = holder.getView(R.id.teaching_coach_star3);
        star4 = holder.getView(R.id.teaching_coach_star4);
        star5 = holder.getView(R.id.teaching_coach_star5);
        ImageView tag=holder.getView(R.id.teaching_tag);
        TextView techage=holder.getView(R.id.teaching_coach_techage);
        TextView  counts=holder.getView(R.id.teaching_coach_techcounts);
        TextView  teachingmap=holder.getView(R.id.teaching_map);
        TextView  teachingmoney=holder.getView(R.id.teaching_money);
        // These views are set visible on every bind, so the row always shows the name, tag and
        // price whatever its earlier state.
        name.setVisibility(View.VISIBLE);
        tag.setVisibility(View.VISIBLE);
        teachingmoney.setVisibility(View.VISIBLE);

        // With no user, the name is cleared and the avatar shows the default logo.
        if(bean.getUser()!=null){
            name.setText(bean.getUser().getNickname());
            Picasso.with(context)
                    .load(bean.getUser().getAvatar())
                    .placeholder(R.mipmap.img_logo_80x80)
                    .error(R.mipmap.img_logo_80x80)
                    .into(teaching_img);

        } else {
            name.setText("");
            Picasso.with(context).cancelRequest(teaching_img);
            teaching_img.setImageResource(R.mipmap.img_logo_80x80);
        }

        // The teaching age passes through Utils.getAgeDistance before being placed in the 年教龄
        // (years of teaching) text.
        techage.setText(String.format("%s年教龄",Utils.getAgeDistance(bean.getTeachAge())));
        // The count goes into the 次教学 (lessons taught) text. String.valueOf turns the int into the
        // %s argument.
        counts.setText(String.format("%s次教学", String.valueOf(bean.getCounts())));
        // Both merchant and merchantInfo must be present before the address is read. Otherwise the
        // map text is cleared.
        if(bean.getMerchant()!=null&&bean.getMerchant().getMerchantInfo()!=null){
            teachingmap.setText(bean.getMerchant().getMerchantInfo().getAddress());
        } else {
            teachingmap.setText("");
        }

        // This always shows the base cny price, whatever the member grade.
        teachingmoney.setText(String.format("¥%s起", Utils.formatDouble(bean.getCny())));

        // This relies on star1 to star5 having been looked up above for this row.
        setStarsVisible(bean.getScore());

    }



    /**
     * Lights the first score stars orange and turns the rest grey. For example, a score of 4 gives
     * four orange stars and a grey fifth. A score outside 0 to 5 matches no case and leaves the
     * star images unchanged. Because the method is public, calling it before any convert would
     * find the star fields still null.
     */
    public void setStarsVisible ( int score){
        switch (score) {
            case 0:
                //都灰
                star1.setImageResource(R.mipmap.icon_star_gray);
                star2.setImageResource(R.mipmap.icon_star_gray);
                star3.setImageResource(R.mipmap.icon_star_gray);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);

                break;
            case 1:
                // star1 亮
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_gray);
                star3.setImageResource(R.mipmap.icon_star_gray);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);

                break;
            case 2:
                //star1 star2 亮
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_gray);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);

                break;
            case 3:
                //star1  star2 star3亮
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_orange);
                star4.setImageResource(R.mipmap.icon_star_gray);
                star5.setImageResource(R.mipmap.icon_star_gray);

                break;
            case 4:
                //star1,star2,star3,star4亮
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_orange);
                star4.setImageResource(R.mipmap.icon_star_orange);
                star5.setImageResource(R.mipmap.icon_star_gray);

                break;
            case 5:
                // 全亮
                star1.setImageResource(R.mipmap.icon_star_orange);
                star2.setImageResource(R.mipmap.icon_star_orange);
                star3.setImageResource(R.mipmap.icon_star_orange);
                star4.setImageResource(R.mipmap.icon_star_orange);
                star5.setImageResource(R.mipmap.icon_star_orange);

                break;

        }
    }

}
