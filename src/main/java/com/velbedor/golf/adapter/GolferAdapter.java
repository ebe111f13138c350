/*
 * Lists golfers added to a booking, each row showing a name and an avatar. Tapping a row's delete
 * area first reports the golfer to SetTotalPriceListener. It then removes that golfer from the
 * list the adapter shares with the caller, refreshes the rows and finally calls
 * GolfTreatPeopleListener. Both listeners are called without null checks, so both must be
 * supplied.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.inter.GolfTreatPeopleListener;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GolferAdapter extends BaseAdapter {
    private final GolfTreatPeopleListener golfTreatPeopleListener;
    private Context mContext;
    private SetTotalPriceListener setTotalPriceListener;

    public GolferAdapter(Context context, SetTotalPriceListener setTotalPriceListener, GolfTreatPeopleListener treatPeopleListener) {
        mContext = context;
        this.setTotalPriceListener = setTotalPriceListener;
        this.golfTreatPeopleListener = treatPeopleListener;
    }

    private ArrayList<AddPersonnelBean> datas;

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

        AddPersonnelBean bean = datas.get(position);

        holder.name.setText(bean.getHeadname());
        Picasso.with(mContext).load(bean.getHeadimage()).into(holder.head);

        // The click handler is set again on every getView, so a recycled row's delete area acts on
        // the position it currently shows.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is reported while it is still in the list, before removal. The refresh
                // runs before onTreatPeople, so that callback sees the shortened list.
                setTotalPriceListener.deleteGolferListener(datas.get(position));
                datas.remove(position);
                notifyDataSetChanged();
                golfTreatPeopleListener.onTreatPeople();
            }
        });
        return convertView;
    }

    public void setDatas(ArrayList<AddPersonnelBean> addPersonneL) {
        // The caller's ArrayList is kept, not copied, so deletions made here also shrink the
        // caller's list.
        this.datas = addPersonneL;
        notifyDataSetChanged();
    }

    public ArrayList<AddPersonnelBean> getData() {
        // The empty list is created once and stored, so a caller that adds to it fills the
        // adapter, though no refresh is triggered.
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

}
