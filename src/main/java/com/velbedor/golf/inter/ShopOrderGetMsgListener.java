/*
 * Pull contract: the caller asks the implementer for a message string.
 */
package com.velbedor.golf.inter;

public interface ShopOrderGetMsgListener {

    String getLeaveMsg();

}
