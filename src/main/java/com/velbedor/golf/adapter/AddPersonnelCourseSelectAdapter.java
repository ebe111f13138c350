/*
 * Lists the course's scorecard titles and highlights the entry whose position equals mSelect by
 * giving it a different background and white text. Other rows get the plain background and grey
 * text.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfCourseSelectionBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 添加人员-选择球场
 */

public class AddPersonnelCourseSelectAdapter extends CommonAdapter<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean> {
    public AddPersonnelCourseSelectAdapter(Context context, List<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    /**
     * -1 matches no position, so nothing is highlighted at first. Callers assign this field, and
     * the list must redraw before a change becomes visible.
     */
    public int mSelect=-1;
    @Override
    public void convert(ViewHolder holder, GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean bean, int position) {
        TextView text = (TextView) holder.getView(R.id.text_add_personnel_name);
        holder.setText(R.id.text_add_personnel_name,bean.getTitle());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight from another position.
        if(position==mSelect){
            text.setBackgroundResource(R.drawable.shape_text_club_child);
            text.setTextColor(Color.parseColor("#ffffff"));
        }else {
            text.setBackgroundResource(R.mipmap.yq_btn_invite);
            text.setTextColor(Color.parseColor("#909090"));
        }

    }


}
