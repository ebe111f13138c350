/*
 * Styles the left header column of the scorecard, one bean name per row, with the name choosing
 * the colours. The name is checked in turn for the characters for black, blue, white and red, and
 * then for "标准" (standard). The first match wins, so a name holding two of these takes the earlier
 * branch. mCount marks a boundary row that is grey, and the rows after it are made taller.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubScoringLeftBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 球会记分卡表头左边适配器
 */
public class ClubScoringLeftAdapter extends CommonAdapter<ClubScoringLeftBean> {
    /**
     * Index of the boundary row. With 4, for example, rows 0–3 are coloured by name, row 4 is grey
     * unless a colour name matched first, and rows 5 and later are 45dp tall.
     */
    private int mCount;
    private Context context;

    public ClubScoringLeftAdapter(Context context, List<ClubScoringLeftBean> data, int count, int layout) {
        super(context, data, layout);
        this.context = context;
        this.mCount = count;
    }

    @Override
    public void convert(ViewHolder holder, ClubScoringLeftBean clubScoringLeftBean, int position) {
        holder.setText(R.id.text_item_scoring_left, clubScoringLeftBean.getName());
        TextView text = (TextView) holder.getView(R.id.text_item_scoring_left);
        LinearLayout layout = (LinearLayout) holder.getView(R.id.llayout_club_scoring_left);
        if (clubScoringLeftBean.getName().contains("黑")) {
            layout.setBackgroundColor(Color.parseColor("#000000"));
            text.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (clubScoringLeftBean.getName().contains("蓝")) {
            layout.setBackgroundColor(Color.parseColor("#64CFFD"));
            text.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (clubScoringLeftBean.getName().contains("白")) {
            text.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (clubScoringLeftBean.getName().contains("红")) {
            layout.setBackgroundColor(Color.parseColor("#FF3333"));
            text.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (clubScoringLeftBean.getName().contains("标准") || position == mCount) {
            layout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // The text view's LayoutParams are cast to LinearLayout.LayoutParams, which works only if
        // its parent is a LinearLayout. Their height is set to 45dp, converted to pixels by
        // Utils.dip2px, and they are then set on the row layout, so both views hold the same
        // params object.
        if (position > mCount) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) text.getLayoutParams();
            linearParams.height = Utils.dip2px(context,45);
            layout.setLayoutParams(linearParams);
        }
    }
}
