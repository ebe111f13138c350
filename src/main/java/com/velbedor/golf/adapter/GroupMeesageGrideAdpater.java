/*
 * Fills each grid cell of a group with one member's avatar, handicap and name through the shared
 * CommonAdapter and ViewHolder helpers. It is built per group by GroupMessageAdpater.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GroupMessageBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GroupMeesageGrideAdpater extends CommonAdapter<GroupMessageBean.GroupBean> {
    private Context context;
    private CircleImageView img;

    public GroupMeesageGrideAdpater(Context context, List<GroupMessageBean.GroupBean> datas, int layoutId){
        super(context,datas,layoutId);
        this.context = context;

    }

    @Override
    public void convert(ViewHolder holder, GroupMessageBean.GroupBean bean, int position) {
        // The field only keeps the cell most recently converted.
        img = (CircleImageView) holder.getView(R.id.img_group_message_gride);
        Picasso.with(context).load(bean.getAvatar())
                .error(R.mipmap.img_man_80x80)
                .placeholder(R.mipmap.img_man_80x80)
                .into(img);
        // Concatenating with "" turns the handicap into text, so a null value shows as "null".
        holder.setText(R.id.text_group_message_handicap,bean.getGolfAlmost()+"");
        // A missing nickname falls back to the user number, e.g. userno 1024 shows "1024".
        if (bean.getNickname() == null){
            holder.setText(R.id.text_group_message_name,bean.getUserno() + "");
        }else {
            holder.setText(R.id.text_group_message_name,bean.getNickname());
        }
    }
}
