/*
 * Single callback passing a name string with three int values.
 */
package com.velbedor.golf.inter;

public interface MyNewAllOrderListener {

    void setName(String name, int flag, int position, int action);

}
