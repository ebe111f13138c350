/*
 * Generic click callback contract taking a single View argument.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface BaseClickListener {

    void onClickListener(View v);

}
