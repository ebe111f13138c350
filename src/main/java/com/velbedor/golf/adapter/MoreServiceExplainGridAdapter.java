/*
 * Shows a grid of UserBean entries. Each cell is inflated fresh from item_more_service_friend and
 * shows a fixed head image and the name, plus a treat icon when isTreat() is true. An indicator is
 * visible only in the cell whose position was last passed to setSeclection. setSeclection only
 * stores the position, so the indicator moves once getView runs again for the affected cells.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.UserBean;

import java.util.List;

public class MoreServiceExplainGridAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<UserBean> datas;
    /**
     * Selected position. The default of -1 matches no position, so no indicator shows until
     * setSeclection is called.
     */
    private int clickTemp = -1;


    public MoreServiceExplainGridAdapter(Context mContext,List<UserBean> datas) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.datas = datas;
    }


    public void setSeclection(int position) {
        clickTemp = position;
    }

    /**
     * 数据集合的长度
     *
     * @return
     */
    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * 返回集合指定索引的对象
     *
     * @param position
     * @return
     */
    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    /**
     * 返回当前位置
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {



        // A new view is inflated on every call and convertView is not used, so no cell state
        // carries over from an earlier position.
        View view = layoutInflater.inflate(R.layout.item_more_service_friend,null);

        ImageView imgHead = (ImageView) view.findViewById(R.id.img_head);
        ImageView imgTreat = (ImageView) view.findViewById(R.id.img_treat);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        View viewIndicator = view.findViewById(R.id.view_indicator);

        imgHead.setImageResource(R.mipmap.yq_man1);
        if(datas.get(position).isTreat()){
            imgTreat.setImageResource(R.mipmap.yq_icon_treat);
        }
        tvName.setText(datas.get(position).getName());
        if (clickTemp == position) {
            viewIndicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // cells keep the same layout size.
            viewIndicator.setVisibility(View.INVISIBLE);
        }
        return view;


    }
}
