/*
 * Binds a teaching course to its list row: the avatar, the course name, the coach nickname and the
 * total-hours remark. The row then takes one of two forms. A course without a period count shows a
 * start date and an expiry date. Otherwise it shows how many periods are left. In both forms the
 * row turns grey and shows the used mark once the course is spent. Every branch sets both layouts,
 * the background and the mark, because a recycled row still carries the state of the course it
 * showed before.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyTeachingBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的教学
 */

public class MyTeachingAdpater extends CommonAdapter<MyTeachingBean.DataBean> {
    public MyTeachingAdpater(Context context, List<MyTeachingBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyTeachingBean.DataBean dataBean, int position) {
        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.layout_item_my_teaching);
        LinearLayout linear12 = (LinearLayout) holder.getView(R.id.layout_type1);
        LinearLayout linear34 = (LinearLayout) holder.getView(R.id.layout_type2);
        RoundedImageView img = (RoundedImageView) holder.getView(R.id.item_my_teaching_head);
        TextView name = (TextView) holder.getView(R.id.item_my_teaching_name);
        TextView coach = (TextView) holder.getView(R.id.item_my_teaching_coach);
        TextView classtime = (TextView) holder.getView(R.id.item_my_teaching_period);

        TextView periodnum = (TextView) holder.getView(R.id.item_my_teaching_periodnum);
        ImageView used = (ImageView) holder.getView(R.id.item_my_teaching_used);

        TextView createtime = (TextView) holder.getView(R.id.item_my_teaching_createtime);
        TextView expiretime = (TextView) holder.getView(R.id.item_my_teaching_expiretime);

        // With no image URL, any pending Picasso load into this view is cancelled and the drawable
        // cleared, so a recycled row cannot end up showing a previous course's picture.
        if (dataBean.getImg() != null) {
            Picasso.with(mContext).load(dataBean.getImg()).into(img);
        } else {
            Picasso.with(mContext).cancelRequest(img);
            img.setImageDrawable(null);
        }
        name.setText(dataBean.getName());
        coach.setText(String.format("教练：%s", dataBean.getTeachinfo().getNickname()));
        classtime.setText(String.format("总课时：%s", dataBean.getRemark()));


        // A null sum selects the date-based form: layout_type2 is shown and layout_type1 is
        // hidden.
        if (dataBean.getSum() == null) {//没有期数，有使用期限
            linear12.setVisibility(View.GONE);
            linear34.setVisibility(View.VISIBLE);


            long lCreatetime = dataBean.getCreatetime();
            long lExpiretime = dataBean.getExpiretime();

            createtime.setText(Utils.unix2Millisecond("yyyy年MM月dd日", lCreatetime));
            expiretime.setText(Utils.unix2Millisecond("yyyy年MM月dd日", lExpiretime));

            // The expiry value is checked against the current time in milliseconds, and a value at
            // or before now counts as spent. For example, an expiry one second in the past gives
            // the grey background and shows the used mark.
            if (lExpiretime <= System.currentTimeMillis()) {
                layout.setBackgroundResource(R.mipmap.jx_my_kclist_bg_gray);
                used.setVisibility(View.VISIBLE);
            } else {
                layout.setBackgroundResource(R.mipmap.jx_my_kclist_bg_normal);
                used.setVisibility(View.GONE);
            }
        } else {
            linear12.setVisibility(View.VISIBLE);
            linear34.setVisibility(View.GONE);

            // The sum is converted through Utils.Ob2Int. Zero means no periods remain and gives
            // the grey, used look. A sum of 3 keeps the normal background and displays "3".
            int data = Utils.Ob2Int(dataBean.getSum());
            if (data == 0) {
                layout.setBackgroundResource(R.mipmap.jx_my_kclist_bg_gray);
                used.setVisibility(View.VISIBLE);
            } else {
                layout.setBackgroundResource(R.mipmap.jx_my_kclist_bg_normal);
                used.setVisibility(View.GONE);
            }

            periodnum.setText(String.valueOf(data));
        }
    }
}
