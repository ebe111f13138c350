/*
 * Binds one membership plan row: name, description, yearly price formatted by Utils.formatDouble,
 * and an icon chosen from the name. Each row's action button stores its position as a tag. Its
 * click is forwarded to the MyMemberCall listener held by the adapter, if one is set, so the
 * receiver can read the row from the view's tag.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.VipmemberBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class MyMemberAdpater extends CommonAdapter<VipmemberBean.ViplistBean> {
    private TextView dredge;
    private MyMemberCall myMemberCall;

    public MyMemberAdpater(Context context, List<VipmemberBean.ViplistBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, VipmemberBean.ViplistBean myMemberBean, int position) {
        holder.setText(R.id.text_my_member_vip_name, myMemberBean.getName());
        holder.setText(R.id.text_my_member_vip_detail, myMemberBean.getProdesc());
        holder.setText(R.id.text_my_member_vip_cost, "￥" + Utils.formatDouble(myMemberBean.getCny()) + "/年");
        ImageView img = (ImageView) holder.getView(R.id.img_my_member_vip_icon);
        setVipIcon(myMemberBean.getName(), img);
        dredge = (TextView) holder.getView(R.id.text_my_member_dredge);
        // The position tag is the only row identifier passed on to memberCall, which receives just
        // the clicked view.
        dredge.setTag(position);
        // A grade above zero changes the button text to 升级; otherwise the text is left as it
        // already is.
        if (myMemberBean.getGrade() > 0) dredge.setText("升级");
        dredge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (myMemberCall != null) myMemberCall.memberCall(v);
            }
        });
    }

    public MyMemberCall getMyMemberCall() {
        return myMemberCall;
    }

    public void setMyMemberCall(MyMemberCall myMemberCall) {
        this.myMemberCall = myMemberCall;
    }

    /**
     * Checks run in order 银, 金, 钻, so a name containing more than one of these gets the first
     * match's icon. A name with none leaves the image unchanged.
     */
    private void setVipIcon(String name, ImageView img) {
        if (name.contains("银")) {
            img.setImageResource(R.mipmap.vip_icon_v2);
        } else if (name.contains("金")) {
            img.setImageResource(R.mipmap.vip_icon_v3);
        } else if (name.contains("钻")) {
            img.setImageResource(R.mipmap.vip_icon_v4);
        }
    }

    public interface MyMemberCall {
        void memberCall(View view);
    }
}
