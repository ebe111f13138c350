/*
 * Callback contract that hands one MyGradesTransferBean object to the listener.
 */
package com.velbedor.golf.inter;

import com.velbedor.golf.bean.MyGradesTransferBean;

public interface BaseStringListener {
    void getStringListener(MyGradesTransferBean numString);
}
