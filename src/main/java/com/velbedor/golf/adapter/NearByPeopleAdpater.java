/*
 * Shows nearby users with their avatar, nickname and distance, and toggles the follow button for
 * each one. The per-row distance and relation data comes from a separate list that is read by the
 * same position as the user list. That list must therefore be at least as long as the user data,
 * and its entries must be in the same order.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.NearByDistanceBean;
import com.velbedor.golf.bean.NearbyPeopleBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NearByPeopleAdpater extends CommonAdapter<NearbyPeopleBean.NearByPeopleBean.UserBean> {
    private Context context;
    /**
     * Kept parallel to the adapter's data; entry i describes user i.
     */
    private ArrayList<NearByDistanceBean> distance;


    public NearByPeopleAdpater(Context context, List<NearbyPeopleBean.NearByPeopleBean.UserBean> datas, ArrayList<NearByDistanceBean> distance, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.distance = distance;
    }

    @Override
    public void convert(ViewHolder holder, NearbyPeopleBean.NearByPeopleBean.UserBean nearbyPeopleBean, int position) {
        ImageView img = (ImageView) holder.getView(R.id.img_new_friend_head);
        ImageView imgcount = (ImageView) holder.getView(R.id.btn_new_friend_follow);
        // A null avatar falls back to the bundled default head image, so a recycled row does not
        // keep a previous user's picture.
        if (nearbyPeopleBean.getAvatar() != null) {
            Picasso.with(context).load(nearbyPeopleBean.getAvatar()).into(img);
        } else {
            holder.setImageResource(R.id.img_new_friend_head, R.mipmap.img_man_80x80);
        }
        holder.setText(R.id.text_new_friend_name, nearbyPeopleBean.getNickname());

                if (String.valueOf(distance.get(position).getDistance()) != null) {
                    // The stored distance is multiplied by 1000 before it is formatted. Values
                    // above 1000 after scaling are shown in whole km: 2.345 becomes 2345, then
                    // round(2345 × 0.001) = 2, shown as "2km". Smaller values are shown as rounded
                    // metres: 0.8 becomes "800m". Exactly 1.0 gives "1000m".
                    double data = distance.get(position).getDistance();
                    data = data * 1000;
                    if (data > 1000) {
                        holder.setText(R.id.text_new_friend_distance, Math.round(Math.round(data) * 0.001) + "km");
                    } else {
                        holder.setText(R.id.text_new_friend_distance, Math.round(data) + "m");
                    }
                }else {
                    holder.setText(R.id.text_new_friend_distance, "他是你的好友");
                }
            // A non-zero count hides the follow button; a count of 0 shows it.
            int count = distance.get(position).getCounts();
            if (count!=0){
                imgcount.setVisibility(View.GONE);
            }else {
                imgcount.setVisibility(View.VISIBLE);
            }
    }
}
