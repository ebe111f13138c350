/*
 * Shows the users who liked a post, one row each with a display name, the like date and an avatar.
 * The name is the alias when it is non-empty, else the user's nickname. The date is the date part
 * of the formatted createtime, and Picasso loads the avatar. Each row's three views get this
 * adapter as click listener and their position as tag, so a click can be traced back to its item.
 * Rows read getUser() for the nickname and avatar, so each bean needs a user.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.DyZanActivityBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DynamicZanAdapter extends CommonAdapter<DyZanActivityBean.DyZanBean> implements View.OnClickListener {
        private Context context;
        private TextView dynamic_zan_name, dynamic_zan_data;
        private ImageView dynamic_zan_picture;
    private DyZanCall dyzanCall;

    /**
     * The context is kept for Picasso calls in convert; dyzanCall is the caller's callback.
     */
    public DynamicZanAdapter(Context context, ArrayList<DyZanActivityBean.DyZanBean> datas, int layoutId, DyZanCall dyzanCall) {
            super(context, datas, layoutId);
            this.context = context;
            this.dyzanCall = dyzanCall;

    }


    @Override
    public void convert(ViewHolder holder, DyZanActivityBean.DyZanBean bean, int position) {
        dynamic_zan_name = holder.getView(R.id.dynamic_zan_name);
        dynamic_zan_data = holder.getView(R.id.dynamic_zan_data);
        CircleImageView dynamic_zan_picture = holder.getView(R.id.dynamic_zan_picture);

    if (!TextUtils.isEmpty(bean.getAlias())){
        holder.setText(R.id.dynamic_zan_name, bean.getAlias());
    }else {
        holder.setText(R.id.dynamic_zan_name,bean.getUser().getNickname());
    }
    //格式化时间
    if (bean.getCreatetime()+"" !=null){
    // The pattern puts "==" between date and time so split can separate them: the result reads
    // "date==time", and index 0 is the date shown.
    String[] dynamic_time = Utils.unix2Millisecond("yyyy-MM-dd==HH:mm", bean.getCreatetime()).split("==");
        holder.setText(R.id.dynamic_zan_data, dynamic_time[0]);
         }

          // Without an avatar URL any pending load is cancelled and the image view is cleared.
          if (bean.getUser().getAvatar() != null) {
            Picasso.with(context).load(bean.getUser().getAvatar()).into(dynamic_zan_picture);
          } else {
            Picasso.with(context).cancelRequest(dynamic_zan_picture);
            dynamic_zan_picture.setImageDrawable(null);
          }
    dynamic_zan_name.setOnClickListener(this);
    dynamic_zan_picture.setOnClickListener(this);
    dynamic_zan_data.setOnClickListener(this);

    // The tag holds the adapter position so a click handler can tell which row was tapped. Rows
    // are reused, so the tag is set again on every bind.
    dynamic_zan_name.setTag(position);
    dynamic_zan_picture.setTag(position);
    dynamic_zan_data.setTag(position);

        }


    @Override
    public void onClick(View v) {
    }


    public interface DyZanCall{
        void dycall();
    }
}
