/*
 * Binds a friend row with an avatar, a display name and an invitation toggle view whose look
 * follows the bean's isCheck flag. Clicks on the toggle are passed to a ClubAboutBallGoodListener,
 * which is supplied through the setter rather than the constructor. The row position is written
 * into the toggle's tag before the listener is attached, so the listener can map the clicked view
 * back to its item.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubMyFriendBean;
import com.velbedor.golf.inter.ClubAboutBallGoodListener;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClubAboutBallFriendGoodAdapter extends CommonAdapter<ClubMyFriendBean.ClubFriendBean> {
    /**
     * Stays null until setClubAboutBallGoodListener is called. The click handler calls it without
     * a check, so it must be set before any toggle can be tapped.
     */
    private ClubAboutBallGoodListener clubAboutBallGoodListener;
    private Context mContext;

    public ClubAboutBallFriendGoodAdapter(Context context, List<ClubMyFriendBean.ClubFriendBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void convert(final ViewHolder holder, final ClubMyFriendBean.ClubFriendBean bean, final int position) {
        CircleImageView img = holder.getView(R.id.img_club_head);
        final TextView textView = holder.getView(R.id.chk_club_invitation);
        textView.setTag(position);
        // A null avatar cancels any Picasso request still bound to this reused image view and
        // clears its drawable. This keeps a late load for a previous row from landing here.
        if (bean.getAvatar() != null) {
            Picasso.with(mContext).load(bean.getAvatar()).into(img);
        } else {
            Picasso.with(mContext).cancelRequest(img);
            img.setImageDrawable(null);
        }
        // The alias wins when it is non-empty. Otherwise the nickname is shown.
        if (!TextUtils.isEmpty(bean.getTargetAlias())) {
            holder.setText(R.id.text_club_name, bean.getTargetAlias());
        } else {
            holder.setText(R.id.text_club_name, bean.getNickname());
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clubAboutBallGoodListener.goodCall(v);
            }
        });
        // Both branches set the background, text colour and label, so a reused view never keeps
        // the other state. For example, 1 gives grey (#b2b2b2) "取消" and 0 gives white "邀请".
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

    public ClubAboutBallGoodListener getClubAboutBallGoodListener() {
        return clubAboutBallGoodListener;
    }

    public void setClubAboutBallGoodListener(ClubAboutBallGoodListener clubAboutBallGoodListener) {
        this.clubAboutBallGoodListener = clubAboutBallGoodListener;
    }


}
