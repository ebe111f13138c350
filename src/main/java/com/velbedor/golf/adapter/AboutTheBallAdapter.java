/*
 * Binds each AboutTheBallBean to a grid cell: its name, a round avatar loaded through Picasso, and
 * a treat badge shown only when the bean is flagged. The base adapter supplies the recycled
 * ViewHolder and calls convert once per visible position.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.AboutTheBallBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 联系球友Adapter
 */

public class AboutTheBallAdapter extends CommonAdapter<AboutTheBallBean> {
    private Context context;

    public AboutTheBallAdapter(Context context, List<AboutTheBallBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, AboutTheBallBean bean, int position) {
        holder.setText(R.id.text_gride,bean.getName());

        CircleImageView img = (CircleImageView)holder.getView(R.id.img_gride_head);
        // A null or empty head URL skips the load and clears the avatar view, which may be a
        // recycled one.
        if(bean.getHead()!=null && !bean.getHead().isEmpty()){
            Picasso.with(context).load(bean.getHead()).into(img);
        }else {
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        ImageView imagetreat = (ImageView) holder.getView(R.id.img_club_treat);
        // Both branches set visibility because the cell may be recycled from a row with the
        // opposite flag.
        if(bean.isTreat()){
            imagetreat.setVisibility(View.VISIBLE);
        }else {
            imagetreat.setVisibility(View.GONE);
        }
    }
}
