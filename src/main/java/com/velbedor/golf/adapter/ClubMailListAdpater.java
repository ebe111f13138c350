/*
 * Binds contact rows: each avatar loads through Picasso with the logo as placeholder and error
 * image, and the name is the nickname or, if null, the user number. A letter header is shown only
 * on the first row of each group sharing a sort letter. To find that row, convert takes the row's
 * first sort character as a section code and scans the list for the first row whose upper-cased
 * first character equals it.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubMessageBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClubMailListAdpater extends CommonAdapter<ClubMessageBean.MessageBean.TargetBean> {
    private Context context;
    /**
     * A reference to the list passed to the parent. Section lookups index it directly, so it must
     * match the rows the adapter displays.
     */
    private List<ClubMessageBean.MessageBean.TargetBean> datas;

    public ClubMailListAdpater(Context context, List<ClubMessageBean.MessageBean.TargetBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public void convert(final ViewHolder holder, final ClubMessageBean.MessageBean.TargetBean bean, final int position) {
        CircleImageView circleImageView = holder.getView(R.id.btn_club_contact_head_portrait);
        TextView textView = holder.getView(R.id.text_catalog);
        Picasso.with(context).load(bean.getAvatar())
                .placeholder(R.mipmap.img_logo_80x80).error(R.mipmap.img_logo_80x80).into(circleImageView);
        if (bean.getNickname() != null) {
            holder.setText(R.id.text_club_contact_head_name, bean.getNickname());
        } else {
            holder.setText(R.id.text_club_contact_head_name, bean.getUserno()+"");
        }
        // For sortLetters "A", "A", "B", rows 0 and 2 match their section's first position and
        // show "A" and "B", while row 1 hides its header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(bean.getSortLetters());
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Scans from the top and returns the index of the first row whose upper-cased first sort
     * character equals the section code, or -1 if none does. Every row's sortLetters must be
     * non-empty, or charAt(0) throws.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = datas.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first sort character as its int code, without upper-casing, for example 'B' as
     * 66.
     */
    public int getSectionForPosition(int position) {
        return datas.get(position).getSortLetters().charAt(0);
    }
}
