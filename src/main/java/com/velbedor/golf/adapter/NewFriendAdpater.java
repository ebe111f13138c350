/*
 * Binds friend-request rows: the avatar (default image while loading or on error), the nickname or
 * the sender's user number as a fallback, and either a follow button or a followed label. Taps on
 * the follow button are passed on to an optional NewFriendCallListening. The button's tag carries
 * the row position, so the receiver can tell which request was tapped.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.NewFriendBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewFriendAdpater extends CommonAdapter<NewFriendBean.DataBean> {
    /**
     * Only the view fields below are assigned, in convert. They hold the views of whichever row
     * was bound last.
     */
    private String msgName;
    private CircleImageView imageView;
    private TextView textView;
    private KProgressHUD hud;
    private UserDataBean dataBean;
    private Context context;
    private ImageView follow;
    private TextView followname;

    /**
     * The listener can be set at any time, because each click handler reads this field when the
     * click happens rather than when the row is bound.
     */
    public void setNewFriendCallListening(NewFriendCallListening newFriendCallListening) {
        this.newFriendCallListening = newFriendCallListening;
    }

    private NewFriendCallListening newFriendCallListening;

    public NewFriendCallListening getNewFriendCallListening() {
        return newFriendCallListening;
    }

    public NewFriendAdpater(Context context, List<NewFriendBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, NewFriendBean.DataBean dataBean, final int position) {
        imageView = (CircleImageView) holder.getView(R.id.img_new_friend_head);
        textView = (TextView) holder.getView(R.id.text_new_total);
        followname = (TextView) holder.getView(R.id.text_new_friend_follow);
        follow = (ImageView) holder.getView(R.id.btn_new_friend_follow);
        Picasso.with(context).load(dataBean.getAvatar()).placeholder(R.mipmap.img_man_80x80).error(R.mipmap.img_man_80x80).into(imageView);
        // Without a nickname, the sender's user number is shown, concatenated with "" to turn it
        // into text.
        if (dataBean.getNickname() != null) {
            holder.setText(R.id.text_new_friend_name, dataBean.getNickname());
        } else {
            holder.setText(R.id.text_new_friend_name, dataBean.getFromUserno() + "");
        }

        // The position is stored on the button so that the callback, which receives only the View,
        // can find the matching data item through getTag.
        follow.setTag(position);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newFriendCallListening != null) {
                    newFriendCallListening.call(v);
                }
            }
        });
        // vMark 0 shows the follow button and hides the followed label; 1 does the reverse. Any
        // other value touches neither view, so a recycled row keeps whatever visibility it had
        // before.
        int vmark = dataBean.getvMark();
        switch (vmark) {
            case 0:
                follow.setVisibility(View.VISIBLE);
                followname.setVisibility(View.GONE);
                break;
            case 1:
                follow.setVisibility(View.GONE);
                followname.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the tapped follow button, whose tag holds the row position as an Integer.
     */
    public interface NewFriendCallListening {
        void call(View view);
    }
}
