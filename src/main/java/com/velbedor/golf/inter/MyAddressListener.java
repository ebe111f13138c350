/*
 * Two callbacks receiving a MyAddressBean.DataBean; the delete callback also gets its position.
 */
package com.velbedor.golf.inter;

import com.velbedor.golf.bean.MyAddressBean;

public interface MyAddressListener {

    void setDefault(MyAddressBean.DataBean data);

    void setDelete(MyAddressBean.DataBean data, int position);

}
