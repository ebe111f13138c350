/*
 * Expandable list for order confirmation that groups goods by merchant. Each group header shows
 * the store name. Under a group with items, the children are: a header row, one row per item, and
 * a footer row with the express fee and the subtotal. getChildrenCount, getChildView and
 * getChildType share this layout by position. Item rows are shifted by one to skip the header, and
 * the last position is always the footer.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.OrderConfirmationItemBean;
import com.velbedor.golf.bean.ShopOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class OrderConfirmationAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private List<ShopOrderBean> data;

    public OrderConfirmationAdapter(Context context, List<ShopOrderBean> data) {
        this.data = data;
        this.mContext = context;

    }

    @Override
    public int getGroupCount() {
        // A null list is treated as empty, which gives zero groups.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two extra slots wrap the items: position 0 is the header and size + 1 is the footer.
        // Three items give 5 children, with items at positions 1 to 3. A group with no items has
        // no children, so no header or footer either.
        int size = data.get(groupPosition).getItems().size();
        return size == 0 ? 0 : size + 2;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getItems().get(childPosition);
    }

    /**
     * Ids are plain positions and are declared unstable, so they identify rows only within the
     * current data.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupVIewHolder holder;
        // Group views are recycled through a holder stored as the view tag, which avoids repeated
        // findViewById calls.
        if (convertView == null) {
            holder = new GroupVIewHolder();
            convertView = View.inflate(mContext, R.layout.item_order_confirmation_group, null);
            holder.storeName = (TextView) convertView.findViewById(R.id.text_store_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupVIewHolder) convertView.getTag();
        }
        holder.storeName.setText(data.get(groupPosition).getMerchantName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only positions strictly between the header and the footer are item rows. childPosition -
        // 1 maps them back to item indexes: in a 5-child group, position 1 is item 0 and position
        // 3 is item 2.
        if (childPosition > 0 && childPosition < getChildrenCount(groupPosition) - 1) {
            ChildViewHolder holder;
            OrderConfirmationItemBean child =
                    (OrderConfirmationItemBean) getChild(groupPosition, childPosition - 1);
            if (convertView == null) {
                holder = new ChildViewHolder();
                convertView = View.inflate(mContext, R.layout.item_order_confirmation_child, null);
                holder.goodsName = (TextView) convertView.findViewById(R.id.text_goods_name);
                holder.colorSize = (TextView) convertView.findViewById(R.id.text_color);
                holder.amount = (TextView) convertView.findViewById(R.id.text_amount);
                holder.price = (TextView) convertView.findViewById(R.id.tv_up);
                holder.pic = (RoundedImageView) convertView.findViewById(R.id.img_pic);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            Picasso.with(mContext).load(child.getPicUrl()).into(holder.pic);
            holder.goodsName.setText(child.getGoodsName());
            // The specification label from resources is followed by a {0} placeholder, which
            // MessageFormat fills with the item's color.
            holder.colorSize.setText(MessageFormat
                    .format(mContext.getString(R.string.commercial_specification) + "{0}"
                            , child.getColor()));
            holder.amount.setText(child.getAmount());
            holder.price.setText(child.getPrice());

        } else {
            ShopOrderBean group = (ShopOrderBean) getGroup(groupPosition);
            // Header and footer rows are inflated fresh on every call, whatever convertView was
            // passed in. The footer is filled from the group bean itself.
            if (childPosition == 0) {
                convertView = View.inflate(mContext, R.layout.item_order_confirmation_header, null);
            } else if (childPosition == getChildrenCount(groupPosition) - 1) {
                convertView = View.inflate(mContext, R.layout.item_order_confirmation_footer, null);
                TextView subtotal = (TextView) convertView.findViewById(R.id.text_subtotal);
                TextView express = (TextView) convertView.findViewById(R.id.tv_express);
                express.setText(group.getExpress());
                subtotal.setText(group.getTp());
            }
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Header and footer positions report type -2, while item rows keep the default type. Item
        // rows cast a recycled view's tag to ChildViewHolder, so they rely on header and footer
        // views not being offered to them for reuse.
        boolean isHeadOrFoot = childPosition == 0 || childPosition == getChildrenCount(groupPosition) - 1;
        return isHeadOrFoot ? -2 : super.getChildType(groupPosition, childPosition);
    }

    class GroupVIewHolder {
        TextView storeName;
    }

    class ChildViewHolder {
        TextView amount;
        TextView colorSize;
        TextView goodsName;
        RoundedImageView pic;
        TextView price;
    }
}
