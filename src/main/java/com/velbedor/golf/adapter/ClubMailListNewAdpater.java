/*
 * Binds contact rows for a BaseQuickAdapter using the fixed item_club_contact_list layout. Each
 * row gets its avatar through Picasso, with the logo as placeholder and error image, and a display
 * name. This adapter adds no section headers.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubMessageBean;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ClubMailListNewAdpater extends BaseQuickAdapter<ClubMessageBean.MessageBean.TargetBean> {
    private Context context;
    public ClubMailListNewAdpater(Context context,ArrayList<ClubMessageBean.MessageBean.TargetBean> data) {
        super(R.layout.item_club_contact_list,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ClubMessageBean.MessageBean.TargetBean bean) {
        CircleImageView circleImageView = holder.getView(R.id.btn_club_contact_head_portrait);
        Picasso.with(context).load(bean.getAvatar())
                .placeholder(R.mipmap.img_logo_80x80).error(R.mipmap.img_logo_80x80).into(circleImageView);
        // A null nickname falls back to the user number turned into text by appending an empty
        // string.
        if (bean.getNickname() != null) {
            holder.setText(R.id.text_club_contact_head_name, bean.getNickname());
        } else {
            holder.setText(R.id.text_club_contact_head_name, bean.getUserno()+"");
        }
    }
}
