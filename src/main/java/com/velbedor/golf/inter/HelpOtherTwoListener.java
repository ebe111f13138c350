/*
 * Callback contract handing over a mutable ArrayList of AddPersonnelBean items.
 */
package com.velbedor.golf.inter;

import com.velbedor.golf.bean.AddPersonnelBean;

import java.util.ArrayList;

public interface HelpOtherTwoListener {

    void setTreat(ArrayList<AddPersonnelBean> peopleList);

}
