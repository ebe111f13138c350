/*
 * Callback contract passing a View together with a boolean flag.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface HelpOtherListener {

    void setTreat(View view, boolean flag);

}
