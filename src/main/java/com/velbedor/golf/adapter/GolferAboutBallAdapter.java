/*
 * Lists the people invited to a game. Each row shows the invitee's alias or nickname, the avatar
 * and a colored status button. getNoTreat picks out the invitees whose ispay flag is 0. setDatas
 * stores the caller's list and refreshes the view. The two listeners given to the constructor are
 * only stored; nothing in this adapter calls them.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.GolfAllAboutBallBean;
import com.velbedor.golf.inter.GolfTreatPeopleListener;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GolferAboutBallAdapter extends BaseAdapter {
    private final GolfTreatPeopleListener golfTreatPeopleListener;
    private Context mContext;
    private SetTotalPriceListener setTotalPriceListener;

    public GolferAboutBallAdapter(Context context, SetTotalPriceListener setTotalPriceListener, GolfTreatPeopleListener treatPeopleListener) {
        mContext = context;
        this.setTotalPriceListener = setTotalPriceListener;
        this.golfTreatPeopleListener = treatPeopleListener;
    }

    private List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> datas;

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.list_item_add_golfers, null);
            holder = new ViewHolder();
            // 图片
            holder.head = (CircleImageView) convertView.findViewById(R.id.img_header);
            // 名字
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);

            holder.delete = (RelativeLayout) convertView.findViewById(R.id.delete_golfers_rlayout);

            holder.btnInvitationState = (Button) convertView.findViewById(R.id.btn_invitation_state);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GolfAllAboutBallBean.DataBean.BeinvitersInfoBean bean = datas.get(position);

        String beinviterTargetAlias = bean.getBeinviterTargetAlias();
        String beinviterNickname = bean.getBeinviterNickname();
        // Prefers the alias and falls back to the nickname: an empty or null alias with nickname
        // "Li" shows "Li".
        if (TextUtils.isEmpty(beinviterTargetAlias))
            holder.name.setText(beinviterNickname);
        else {
            holder.name.setText(beinviterTargetAlias);
        }

        if (!TextUtils.isEmpty(bean.getBeinviterAvatar())) {
            Picasso.with(mContext).load(bean.getBeinviterAvatar()).into(holder.head);
        } else {
            // Cancelling the pending load and clearing the image stops a recycled row from
            // showing, or later receiving, the previous invitee's avatar.
            Picasso.with(mContext).cancelRequest(holder.head);
            holder.head.setImageDrawable(null);
        }

        // Status 0, 1 and 2 each set a background and a label; any other value leaves the button
        // as it was, which on a recycled row is the previous invitee's state.
        switch (bean.getStatus()) {
            case 0:// 邀请中
                holder.btnInvitationState.setBackgroundResource(R.drawable.bg_shape_ff6c00);
                holder.btnInvitationState.setText("邀请中");
                break;
            case 1:// 已接受
                holder.btnInvitationState.setBackgroundResource(R.drawable.bg_shape_r10_16cd6c);
                holder.btnInvitationState.setText("已接受");
                break;
            case 2:// 已拒绝
                holder.btnInvitationState.setBackgroundResource(R.drawable.bg_shape_r10_ff3b2f);
                holder.btnInvitationState.setText("已拒绝");
                break;
        }
        return convertView;
    }

    public void setDatas(List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> getData() {
        // Unlike the court adapters, the empty list made here is stored, so items added to it stay
        // in the adapter, though no refresh is triggered.
        if (datas == null)
            datas = new ArrayList<>();
        return datas;
    }

    private static class ViewHolder {
        // 名字
        TextView name;

        // 头像
        CircleImageView head;

        RelativeLayout delete;

        Button btnInvitationState;
    }

    public interface SetTotalPriceListener {
        void deleteGolferListener(AddPersonnelBean bean);
    }

    /**
     * Builds a new list of invitees whose ispay is 0, in their original order; for ispay values
     * [0, 1, 0] it returns the first and third. A null or empty data list gives an empty result.
     */
    public List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> getNoTreat() {
        List<GolfAllAboutBallBean.DataBean.BeinvitersInfoBean> beinvitersInfoBeen = new ArrayList<>();
        if (datas == null || datas.size() == 0) {
            return beinvitersInfoBeen;
        }
        for (int i = 0; i < datas.size(); i++) {
            GolfAllAboutBallBean.DataBean.BeinvitersInfoBean beinvitersInfoBean = datas.get(i);
            int ispay = beinvitersInfoBean.getIspay();
            if (ispay == 0){
                beinvitersInfoBeen.add(beinvitersInfoBean);
            }
        }
        return beinvitersInfoBeen;
    }

}
