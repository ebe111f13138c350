/*
 * Binds each system message row with its title, creation time and content, and greys the title of
 * read messages.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.SystemNewMessageBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class SystemMessageAdpater extends CommonAdapter<SystemNewMessageBean> {
    public SystemMessageAdpater(Context context, List<SystemNewMessageBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SystemNewMessageBean myMessageBean, int position) {

        holder.setText(R.id.text_my_message_title, myMessageBean.getTitle());
        // This pattern keeps hours, minutes and seconds, not just the date.
        holder.setText(R.id.text_my_message_createtime, Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", myMessageBean.getCreatetime()));
        holder.setText(R.id.text_my_message_content, myMessageBean.getContent());
        TextView textView = holder.getView(R.id.text_my_message_title);
        // An isread value of exactly 2 gives the lighter grey #909090. Every other value,
        // including 0 and 1, gives the dark #323232.
        if (myMessageBean.getIsread() == 2) {
            textView.setTextColor(Color.parseColor("#909090"));
        } else {
            textView.setTextColor(Color.parseColor("#323232"));
        }
    }
}
