/*
 * Binds scorecard rows with the player avatar, name and creation date. The creator's nickname is
 * appended when the creator is not the user in Contants.USERNO. Taps on the delete icon are
 * forwarded to an optional ScoringListener, and the icon's tag carries the row position.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ScoringBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.ScoringListener;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ScoringAdpater extends CommonAdapter<ScoringBean> {
    private Context context;

    /**
     * The click handler reads this field at tap time, so a listener set after binding still
     * receives the clicks.
     */
    public void setScoringListener(ScoringListener scoringListener) {
        this.scoringListener = scoringListener;
    }

    private ScoringListener scoringListener;

    public ScoringListener getScoringListener() {
        return scoringListener;
    }

    public ScoringAdpater(Context context, List<ScoringBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, ScoringBean scoringbean, final int position) {
        CircleImageView img = (CircleImageView) holder.getView(R.id.img_scoring_head);
        holder.setText(R.id.text_scoring_name, scoringbean.getName());
        Picasso.with(context).load(scoringbean.getSmallimg()).into(img);
        // Rows created by the current user show only the date. For anyone else, "(创建人：nickname)"
        // is appended after the date.
        if (scoringbean.getUserno() == Contants.USERNO) {
            holder.setText(R.id.text_scoring_time, Utils.unix2Millisecond("yyyy-MM-dd", scoringbean.getCreatetime()) + "");
        } else {
            holder.setText(R.id.text_scoring_time, Utils.unix2Millisecond("yyyy-MM-dd", scoringbean.getCreatetime()) + "(创建人：" + scoringbean.getNickname() + ")");
        }

        ImageView del = (ImageView) holder.getView(R.id.img_scoring_del);
        // Storing the position on the icon lets scoringCall recover the tapped row from the View
        // alone.
        del.setTag(position);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scoringListener != null) {
                    scoringListener.scoringCall(view);
                }
            }
        });
    }

}
