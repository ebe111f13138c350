/*
 * Lists the user's shop addresses, each row showing the contact, phone, full address and a default
 * marker, with edit and delete actions. The adapter changes no data itself: setting a default and
 * deleting are passed to the MyAddressListener, and editing starts AddressUpActivity for a result
 * from the hosting MyAddressActivity. A delete only goes ahead after the user confirms it in a
 * dialog. setData replaces the list and decides whether the delete actions are hidden.
 */
package com.velbedor.golf.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.shop.AddressUpActivity;
import com.velbedor.golf.activity.shop.MyAddressActivity;
import com.velbedor.golf.bean.MyAddressBean;
import com.velbedor.golf.inter.MyAddressListener;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopManageAddressAdapter extends BaseAdapter {
    private Context mContext;
    private final MyAddressListener addressListener;
    private List<MyAddressBean.DataBean> data;
    /**
     * When true, binding hides the delete action of each row.
     */
    private boolean isHideDelete;

    public ShopManageAddressAdapter(Context context,MyAddressListener addressListener) {
        mContext = context;
        this.addressListener=addressListener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shop_manage_address, null);
            holder = new viewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iphone = (TextView) convertView.findViewById(R.id.text_iphone);
            holder.allAddress = (TextView) convertView.findViewById(R.id.text_all_address);
            holder.edit = (TextView) convertView.findViewById(R.id.text_edit);
            holder.delete = (TextView) convertView.findViewById(R.id.text_delete);
            holder.tvDefault = (TextView) convertView.findViewById(R.id.tv_isdefault);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        // dataBean is captured for the default marker's handler, while the edit and delete
        // handlers look the item up again by position when clicked.
        final MyAddressBean.DataBean dataBean = data.get(position);
        if (isHideDelete){
            holder.delete.setVisibility(View.GONE);
        }
        holder.name.setText(dataBean.getContact());
        holder.iphone.setText(dataBean.getPhone());
        // The full address joins province, city, county and address detail with no separator;
        // parts A, B, C and D give ABCD.
        holder.allAddress.setText(MessageFormat.format("{0}{1}{2}{3}", dataBean.getProvince(), dataBean.getCity(), dataBean.getCounty(), dataBean.getAddrinfo()));
        // An isdefault value of 1 marks the default address; any other value shows the unchecked
        // icon.
        if (dataBean.getIsdefault() == 1) {
            Drawable drawable = getDrawable(R.mipmap.icon_check_40x40_6c0);
            holder.tvDefault.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getDrawable(R.mipmap.icon_notcheck_40x40_90);
            holder.tvDefault.setCompoundDrawables(drawable, null, null, null);
        }
        // New listeners are set on every bind because a recycled row can now stand for a different
        // position.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mContext,position);
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressUpActivity.class);
                // The edit screen receives the marker who=update and the item as a Serializable
                // extra. The cast below requires the Context to be a MyAddressActivity, and the
                // result comes back with request code 11.
                intent.putExtra("who", "update");
                intent.putExtra("data", (Serializable) data.get(position));
                ((MyAddressActivity) mContext).startActivityForResult(intent, 11);
            }
        });

        holder.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the marker of the address that is already the default does nothing.
                if (dataBean.getIsdefault() != 1){
                    //设置为默认
                    addressListener.setDefault(dataBean);
                }

            }
        });

        return convertView;
    }

    @NonNull
    private Drawable getDrawable(int draw) {
        Drawable drawable = ContextCompat.getDrawable(mContext, draw);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
    /**
     * The item at mPosition is passed to the listener only after the user confirms; cancelling
     * just closes the dialog.
     */
    private void showDialog(Context context, final int mPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否确认删除?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //删除
                addressListener.setDelete(data.get(mPosition),mPosition);

                // The list is refreshed after the listener returns, so the row disappears only if
                // the listener removed the item from this same list.
                notifyDataSetChanged();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void setData(List<MyAddressBean.DataBean> data,boolean isHideDelete) {
        // The earlier list object is emptied in place before the new one is stored.
        if (this.data != null){
            this.data.clear();
        }
        this.data = data;
        this.isHideDelete=isHideDelete;
        notifyDataSetChanged();
    }

    public List<MyAddressBean.DataBean> getData() {
        // The empty list returned when no data is held is not stored, so items added to it are not
        // shown.
        return data == null ? new ArrayList<MyAddressBean.DataBean>() : data;
    }
    static class viewHolder {
        TextView name, iphone, allAddress, edit, delete,tvDefault;
    }
}
