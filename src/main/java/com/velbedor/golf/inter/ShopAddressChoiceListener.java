/*
 * Callback contract handing the listener one MyAddressBean.DataBean address entry.
 */
package com.velbedor.golf.inter;

import com.velbedor.golf.bean.MyAddressBean;

public interface ShopAddressChoiceListener {

    void getChoiceAddress(MyAddressBean.DataBean myAddreBean);

}
