/*
 * Item click and long-click callbacks, each receiving the View, the ShopBean.DataBean.ListBean
 * item and its position.
 */
package com.velbedor.golf.inter;

import android.view.View;

import com.velbedor.golf.bean.ShopBean;

public interface OnItemClickLitener {
    void onItemClick(View view, ShopBean.DataBean.ListBean bean, int position);

    void onItemLongClick(View view, ShopBean.DataBean.ListBean bean, int position);
}
