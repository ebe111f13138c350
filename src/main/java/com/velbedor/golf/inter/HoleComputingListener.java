/*
 * Three callbacks: one gets a View, one three ints, one a position plus View.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface HoleComputingListener {
    void setOpenCall(View rl);
    void setDataCall(int nowPosition, int passNumber, int shortRodData);
    void setCheckCall(int nowPosition, View view);
}
