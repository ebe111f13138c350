/*
 * Binds a friend row for an invitation list. Picasso loads the avatar, the name shows the alias if
 * set or else the nickname, and the invitation text view is styled by the bean's isCheck flag. A
 * tap on that view goes to the ClubFriendCall given to the constructor. The row position is stored
 * as the view's tag so the callback can tell which friend was tapped.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubMyFriendBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClubAboutBallFriendAdapter extends CommonAdapter<ClubMyFriendBean.ClubFriendBean> {

    private Context context;

    /**
     * Receives the tapped invitation view; its tag holds the row position set in convert.
     */
    public interface ClubFriendCall {
        void call(View view);
    }

    public ClubFriendCall clubFriendCall;

    public ClubAboutBallFriendAdapter(Context context, List<ClubMyFriendBean.ClubFriendBean> datas,
                                      ArrayList<Integer> new_list,
                                      int layoutId, ClubFriendCall clubFriendCall) {
        super(context, datas, layoutId);
        this.context = context;
        this.clubFriendCall = clubFriendCall;
    }

    @Override
    public void convert(final ViewHolder holder, final ClubMyFriendBean.ClubFriendBean bean, final int position) {
        CircleImageView img = holder.getView(R.id.img_club_head);
        final TextView textView = holder.getView(R.id.chk_club_invitation);
        textView.setTag(position);
        // With no avatar URL, any pending Picasso load into this reused image view is cancelled
        // and the image cleared, so an earlier row's picture cannot show up.
        if (bean.getAvatar() != null) {
            Picasso.with(context).load(bean.getAvatar()).into(img);
        } else {
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        if(!TextUtils.isEmpty(bean.getTargetAlias())){
            holder.setText(R.id.text_club_name, bean.getTargetAlias());
        }else{
            holder.setText(R.id.text_club_name, bean.getNickname());
        }
        // A new listener is set on every bind, which replaces the one from the row this view
        // showed before.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clubFriendCall.call(v);
            }
        });

        // isCheck 1 gives the grey "取消" state on the invite image. Any other value gives the white
        // "邀请" state on the shape drawable.
        if (bean.getIsCheck() == 1) {
            textView.setBackgroundResource(R.mipmap.yq_btn_invite);
            textView.setTextColor(Color.parseColor("#b2b2b2"));
            textView.setText("取消");
        } else {
            textView.setBackgroundResource(R.drawable.shape_text_club_child);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setText("邀请");
        }
    }
}
