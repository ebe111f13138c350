/*
 * Binds a chart row from a ChartLinerLayoutBean: the name, the standard and four value texts are
 * written first. Each non-empty value, parsed as an integer, then goes to
 * ClubScoringUtil.setSmallBackground with the parsed standard, its box layout and its max label.
 * At positions 0 and 10 that call is replaced by the blank-box background and hidden max labels.
 * The bean's `getMySelf()` flag then controls whether the wrappers of columns two to four can
 * appear at all.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ChartLinerLayoutBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class ChartLinerLayoutNewAdapter extends CommonAdapter<ChartLinerLayoutBean> {
    public ChartLinerLayoutNewAdapter(Context context, List<ChartLinerLayoutBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, final ChartLinerLayoutBean bean, final int position) {

        holder.setText(R.id.text_item_club_screen_shot_name, bean.getChartName());
        holder.setText(R.id.text_item_club_screen_shot_stander, bean.getStander());
        holder.setText(R.id.text_item_club_screen_shot_name_one, bean.getOneValue());
        holder.setText(R.id.text_item_club_screen_shot_name_two, bean.getTwoValue());
        holder.setText(R.id.text_item_club_screen_shot_name_three, bean.getThreeValue());
        holder.setText(R.id.text_item_club_screen_shot_name_four, bean.getFourValue());

        TextView max = holder.getView(R.id.Text_club_scoring_screen_shot_max);
        TextView twoMax = holder.getView(R.id.Text_club_scoring_screen_shot_max_two);
        TextView threeMax = holder.getView(R.id.Text_club_scoring_screen_shot_max_three);
        TextView fourMax = holder.getView(R.id.Text_club_scoring_screen_shot_max_four);
        RelativeLayout oneLayout = holder.getView(R.id.llayout_item_club_screen_shot_one);
        RelativeLayout twoLayout = holder.getView(R.id.llayout_item_club_screen_shot_two);
        RelativeLayout threeLayout = holder.getView(R.id.llayout_item_club_screen_shot_three);
        RelativeLayout fourLayout = holder.getView(R.id.llayout_item_club_screen_shot_four);
        RelativeLayout twoMain = holder.getView(R.id.llayout_item_club_screen_shot_two_main);
        RelativeLayout threeMain = holder.getView(R.id.llayout_item_club_screen_shot_three_main);
        RelativeLayout fourMain = holder.getView(R.id.llayout_item_club_screen_shot_four_main);
        // These two positions never parse any value; they only set the blank box on all four
        // columns and hide all four max labels.
        if (position == 0 || position == 10) {
            oneLayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
            twoLayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
            threeLayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
            fourLayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
            max.setVisibility(View.GONE);
            twoMax.setVisibility(View.GONE);
            threeMax.setVisibility(View.GONE);
            fourMax.setVisibility(View.GONE);
        } else {
            // The first value and the standard are parsed without an emptiness check, so for these
            // rows both must be integer text or Integer.valueOf throws. For example, "7" and "5"
            // become 7 and 5.
            ClubScoringUtil.setSmallBackground(Integer.valueOf(bean.getOneValue()), Integer.valueOf(bean.getStander()), oneLayout, max);
            // Only non-empty values are passed on. An empty one leaves its box and max label
            // untouched, as the reused view last had them.
            if (!TextUtils.isEmpty(bean.getTwoValue())) {
                ClubScoringUtil.setSmallBackground(Integer.valueOf(bean.getTwoValue()), Integer.valueOf(bean.getStander()), twoLayout, twoMax);
            }
            if (!TextUtils.isEmpty(bean.getThreeValue())) {
                ClubScoringUtil.setSmallBackground(Integer.valueOf(bean.getThreeValue()), Integer.valueOf(bean.getStander()), threeLayout, threeMax);
            }
            if (!TextUtils.isEmpty(bean.getFourValue())) {
                ClubScoringUtil.setSmallBackground(Integer.valueOf(bean.getFourValue()), Integer.valueOf(bean.getStander()), fourLayout, fourMax);
            }
        }
        // When the flag is 1, the wrappers of columns two to four are collapsed and only column
        // one remains.
        if (bean.getMySelf() == 1) {
            //隐藏view
            twoMain.setVisibility(View.GONE);
            threeMain.setVisibility(View.GONE);
            fourMain.setVisibility(View.GONE);
        } else {
            // Otherwise each wrapper follows its own value text: an empty string or null gives
            // GONE, anything else gives VISIBLE. For example, with only the fourth value empty,
            // columns two and three show and column four is collapsed.
            if (TextUtils.isEmpty(bean.getTwoValue())) {
                twoMain.setVisibility(View.GONE);
            } else {
                twoMain.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getThreeValue())) {
                threeMain.setVisibility(View.GONE);
            } else {
                threeMain.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getFourValue())) {
                fourMain.setVisibility(View.GONE);
            } else {
                fourMain.setVisibility(View.VISIBLE);
            }
        }

    }


}
