/*
 * Callback contract handing the listener one GoodBean.ProListBean item entry.
 */
package com.velbedor.golf.inter;

import com.velbedor.golf.bean.GoodBean;

public interface ShopNatureListener {

    void getStock(GoodBean.ProListBean proListBean);
}
