/*
 * Binds each friend candidate to a row with an avatar, a nickname, and either an add button or a
 * text label chosen by the bean's count. A tap on the add button goes to the listener registered
 * through setAddNewFriendListener. The row position is stored as the button's tag, which is how
 * the listener can tell which bean was tapped.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.AddNewFriendBean;
import com.velbedor.golf.inter.AddNewFriendListener;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 添加球友Adpater
 */

public class AddNewFriendAdpater extends CommonAdapter<AddNewFriendBean.addfriendBean>  {
    /**
     * Overwritten on every convert call, so it only ever refers to the most recently bound row's
     * avatar.
     */
    private CircleImageView head;
    private AddNewFriendListener addNewFriendListener;
    private Context context;

    public AddNewFriendAdpater(Context context, List<AddNewFriendBean.addfriendBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, AddNewFriendBean.addfriendBean bean, int position) {
        ImageView imgadd = (ImageView) holder.getView(R.id.img_add_new_friend_add);
        TextView textadd = (TextView) holder.getView(R.id.text_add_new_friend_add);
        head = (CircleImageView)holder.getView(R.id.img_add_new_friend_head);
        Picasso.with(context).load(bean.getAvatar()).into(head);
        holder.setText(R.id.text_add_new_friend_name,bean.getNickname());
        // The listener receives only the view, so the position tag is its only link back to the
        // data list.
        imgadd.setTag(position);
        imgadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored instead of failing.
                if(addNewFriendListener!=null){
                    addNewFriendListener.addNewFriendCall(v);

                }
            }
        });
        // A count of 0 shows the add button and 1 shows the text. Any other value changes neither
        // view, so a recycled row keeps whatever the previous binding left.
        switch (bean.getVCount()){
            case 0: imgadd.setVisibility(View.VISIBLE);
                textadd.setVisibility(View.GONE);
                break;
            case 1 : textadd.setVisibility(View.VISIBLE);
                imgadd.setVisibility(View.GONE);

        }
    }

    public AddNewFriendListener getAddNewFriendListener() {
        return addNewFriendListener;
    }

    public void setAddNewFriendListener(AddNewFriendListener addNewFriendListener) {
        this.addNewFriendListener = addNewFriendListener;
    }


}
