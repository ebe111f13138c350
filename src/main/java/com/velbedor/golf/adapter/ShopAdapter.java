/*
 * Feeds a RecyclerView with shop list items, each showing an image, a name and a price. The list
 * passed to the constructor is held by reference, and the item count treats a null list as empty.
 * If a listener has been registered before a row is bound, that row forwards clicks and long
 * clicks with its item and current layout position.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ShopBean;
import com.velbedor.golf.inter.OnItemClickLitener;
import com.velbedor.golf.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopAdapter  extends RecyclerView.Adapter<ShopAdapter.ViewHolder>{
    private List<ShopBean.DataBean.ListBean> data;
    private Context mContext;
    /**
     * Optional. Rows bound while it is null get no new click handlers, so it should be set before
     * the list is first bound.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ShopAdapter(Context context, List<ShopBean.DataBean.ListBean> data){
        mContext=context;
        this.data=data;
    }
    public void setOnItemClickListener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShopBean.DataBean.ListBean listBean= data.get(position);
        if (mOnItemClickLitener!= null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, because the position from bind
                    // time can be stale after items move; listBean, by contrast, is the item
                    // captured at bind time.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,listBean, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView,listBean, pos);
                    // Returning false leaves the long press unconsumed by this handler.
                    return false;
                }
            });
        }


        // Picasso shows shop_no while the image loads and again if the load fails.
        Picasso.with(mContext)
                .load(listBean.getImg())
                .error(R.mipmap.shop_no)
                .placeholder(R.mipmap.shop_no)
                .into(holder.mImg);
        holder.mTvName.setText(listBean.getName());
        // Fills the common_money string resource with the currency prefix from Utils.toRMB and the
        // cny3 value formatted by Utils.formatDouble.
        holder.mTvPrice.setText(mContext.getString(R.string.common_money, Utils.toRMB(), Utils.formatDouble(listBean.getCny3())));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final RoundedImageView mImg;
        private final TextView mTvName;
        private final TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (RoundedImageView) itemView.findViewById(R.id.m_img);
            mTvName = (TextView) itemView.findViewById(R.id.m_tv_name);
            mTvPrice = (TextView) itemView.findViewById(R.id.m_tv_price);
        }

    }


}
