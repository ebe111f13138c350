/*
 * Binds the list of added players: name, avatar, and a tee-colour icon picked from the ball name.
 * Row 0 shows a text label, and every other row shows an image button. Taps reach the owner
 * through the ComCall passed to the constructor. A tap on the image goes through this adapter's
 * onClick to cilk, and a tap on the row goes to colorCall. Each clicked view carries its row
 * position as a tag.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 添加人员
 */

public class AddPersonnelAdpater extends CommonAdapter<AddPersonnelBean> implements View.OnClickListener {
    /**
     * Set only by the constructor. Both click paths call it directly, so it must be non-null
     * before the first tap.
     */
    public ComCall ComCall;
    private Context context;
    public AddPersonnelAdpater(Context context, List<AddPersonnelBean> datas, int layoutId, ComCall ComCall) {
        super(context, datas, layoutId);
        this.ComCall = ComCall;
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, AddPersonnelBean bean, int position) {
        CircleImageView imghead = (CircleImageView)holder.getView(R.id.img_add_head_img);
        holder.setText(R.id.text_add_head_name,bean.getHeadname());
        // A null or empty image URL cancels any pending load and clears the avatar, so a recycled
        // row does not show an earlier player's picture.
        if(bean.getHeadimage()!=null&&!bean.getHeadimage().isEmpty()){
            Picasso.with(context).load(bean.getHeadimage()).into(imghead);
        }else{
            Picasso.with(context).cancelRequest(imghead);
            imghead.setImageDrawable(null);
        }
        RelativeLayout rllaypout = (RelativeLayout) holder.getView(R.id.rlayout_accountandsafe_phone);
        ImageView imgball = (ImageView) holder.getView(R.id.text_add_ball);

        TextView textadd = (TextView) holder.getView(R.id.text_add_personnel);
        ImageView imgadd = (ImageView) holder.getView(R.id.img_add_personnel);
        imgadd.setTag(position);
        // INVISIBLE rather than GONE keeps the same space in every row, so row 0 lines up with the
        // rows that show the image.
        if (position == 0) {
            textadd.setVisibility(View.VISIBLE);
            imgadd.setVisibility(View.INVISIBLE);
        } else {
            textadd.setVisibility(View.INVISIBLE);
            imgadd.setVisibility(View.VISIBLE);
        }
        // Five exact tee names map to icons. An unmatched or null name leaves the icon unchanged,
        // which on a recycled row means the previous row's icon.
        if(bean.getBallname()!=null){
            if(bean.getBallname().equals("红TEE")){
                imgball.setImageResource(R.mipmap.icon_tee_red);
            }else if(bean.getBallname().equals("白TEE")){
                imgball.setImageResource(R.mipmap.icon_tee_white);
            }else if(bean.getBallname().equals("黑TEE")){
                imgball.setImageResource(R.mipmap.icon_tee_black);
            }else if(bean.getBallname().equals("蓝TEE")){
                imgball.setImageResource(R.mipmap.icon_tee_blue);
            }else if(bean.getBallname().equals("金TEE")){
                imgball.setImageResource(R.mipmap.icon_tee_gold);
            }
        }
        imgadd.setOnClickListener(this);
        rllaypout.setTag(position);
        rllaypout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComCall.colorCall(v);

            }
        });

    }

    @Override
    public void onClick(View v) {
        ComCall.cilk(v);
    }

    /**
     * The view passed to cilk is the image button and the one passed to colorCall is the row. Each
     * has its Integer position set as its tag.
     */
    public interface ComCall {
        public void cilk(View view);
        public void colorCall(View view);
    }

}
