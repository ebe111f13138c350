/*
 * Lists shielded people, each row showing an avatar, a nickname and a remove icon, and binds rows
 * through the CommonAdapter convert callback. Every remove icon uses this adapter as its click
 * listener and carries its row position as its tag. onClick then hands the tapped view to the
 * SetRemoveOncilking callback, which can read the position back with getTag.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ShieldPeopleNewBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShieldPeopleAdpater extends CommonAdapter<ShieldPeopleNewBean> implements View.OnClickListener {


    public SetRemoveOncilking setRemoveOncilking;
    private CircleImageView img;
    private ImageView remove;
    private Context context;


    public interface SetRemoveOncilking{
        public void setoncilk(View v);
    }

    @Override
    public void onClick(View v) {
        // The callback comes from the constructor and receives the clicked remove icon, whose tag
        // holds the Integer position set in convert.
        setRemoveOncilking.setoncilk(v);
    }

    public ShieldPeopleAdpater(Context context, List<ShieldPeopleNewBean> datas, int layoutId, SetRemoveOncilking setRemoveOncilking) {
        super(context, datas, layoutId);
        this.setRemoveOncilking=setRemoveOncilking;
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, final ShieldPeopleNewBean bean, final int position) {
        img = (CircleImageView) holder.getView(R.id.img_item_shield_head);
        remove = (ImageView) holder.getView(R.id.img_item_shield_remove);
        Picasso.with(context).load(bean.getAvatar()).into(img);

        holder.setText(R.id.text_item_shield_name, bean.getNickname());
        remove.setTag(position);
        remove.setOnClickListener(this);
    }



}
