/*
 * Binds phone-contact rows in a letter-sectioned list. Type 1 rows (contacts who are friends) show
 * an add/follow block, and type 2 rows (unregistered contacts) show an invite block; vMark chooses
 * between each block's action button and its label. Both buttons tag themselves with the row
 * position and forward taps to the ContanctCallListenIng set through setCallListenIng. A letter
 * header appears above a row only when getPositionForSection finds that row to be the first one
 * with its section letter; both helpers read the same datas list that was passed to the
 * superclass.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ContactBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ContactsFriendAddAdapter extends CommonAdapter<ContactBean.InfoBean> {

    private Context context;
    private ImageView follow;
    private TextView followname;

    //====================回调============================
    private ContanctCallListenIng callListenIng;
    private List<ContactBean.InfoBean> datas;

    public ContactsFriendAddAdapter(Context context, List<ContactBean.InfoBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder holder, final ContactBean.InfoBean bean, int position) {
        LinearLayout add = holder.getView(R.id.llayout_contact_add);
        LinearLayout invite = holder.getView(R.id.llayout_contact_invite);
        CircleImageView img = holder.getView(R.id.img_contant_add_head);
        TextView head = holder.getView(R.id.text_contact_catalog);
        follow = holder.getView(R.id.text_contanct_add_follow);
        followname = holder.getView(R.id.text_contanct_add_follow_name);
        ImageView inviteBtn = holder.getView(R.id.img_contanct_invite_invite);
        TextView inviteText = holder.getView(R.id.text_contanct_invite_name);
        //关注0   粉丝1
        int vmark = bean.getvMark();
        int type = bean.getType();
        //通讯录好友  通讯录未注册
        switch (type) {
            case 1:  //通讯录好友
                // Friend rows show getIscount as the main name and the contact's nickname in the
                // line below it.
                holder.setText(R.id.text_contant_add_name, bean.getIscount());
                // With no avatar, any pending Picasso load into this recycled view is cancelled
                // first, so a late download from an earlier row cannot replace the default image.
                if (bean.getAvatar() != null) {
                    Picasso.with(context).load(bean.getAvatar()).into(img);
                } else {
                    Picasso.with(context).cancelRequest(img);
                    img.setImageResource(R.mipmap.img_man_80x80);
                }

                add.setVisibility(View.VISIBLE);
                invite.setVisibility(View.GONE);
                holder.setText(R.id.text_contant_add_distance, "通讯录好友：" + bean.getNickname());
                // vMark 0 shows the follow button and 1 shows the follow label; any other value
                // leaves both views as the recycled row had them.
                switch (vmark) {
                    case 0:
                        follow.setVisibility(View.VISIBLE);
                        followname.setVisibility(View.GONE);
                        break;
                    case 1:
                        follow.setVisibility(View.GONE);
                        followname.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 2:   //通讯录未注册
                holder.setText(R.id.text_contant_add_name, bean.getNickname());
                img.setImageResource(R.mipmap.img_man_80x80);
                add.setVisibility(View.GONE);
                invite.setVisibility(View.VISIBLE);
                holder.setText(R.id.text_contant_add_distance, bean.getMobile());

                // The same vMark split applies to the invite button and its label.
                switch (vmark) {
                    case 0:
                        inviteBtn.setVisibility(View.VISIBLE);
                        inviteText.setVisibility(View.GONE);
                        break;
                    case 1:
                        inviteBtn.setVisibility(View.GONE);
                        inviteText.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
        // Both buttons carry the position and share one callback, so contactCall tells them apart
        // by the view it receives.
        follow.setTag(position);
        inviteBtn.setTag(position);

        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callListenIng != null)
                    callListenIng.contactCall(v);
            }
        });

        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callListenIng != null)
                    callListenIng.contactCall(v);
            }
        });


        // Example: for rows [type 2 "A", type 2 "A", type 2 "B"], position 1 gives section 65 and
        // the scan returns 0, so no header; position 2 gives 66, the scan returns 2, and "B" is
        // shown. Type 1 rows get section -1, which no char equals, so they get no header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            head.setVisibility(View.VISIBLE);
            head.setText(bean.getSortLetters());
        } else {
            head.setVisibility(View.GONE);
        }
    }

    public ContanctCallListenIng getCallListenIng() {
        return callListenIng;
    }

    public void setCallListenIng(ContanctCallListenIng callListenIng) {
        this.callListenIng = callListenIng;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Only type 2 rows have a section: the first sort letter's char code, taken without a case
        // change.
        int type = datas.get(position).getType();
        if (type == 2) {
            return datas.get(position).getSortLetters().charAt(0);
        }
        return -1;


    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // The scan starts at the top, skips rows with null sort letters and includes type 1 rows.
        // Because only this side uppercases, a match needs the sort letters to be stored in
        // uppercase. It returns -1 when nothing matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = datas.get(i).getSortLetters();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

        }

        return -1;
    }


    public interface ContanctCallListenIng {
        void contactCall(View v);
    }
}
