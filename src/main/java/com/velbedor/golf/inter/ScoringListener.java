/*
 * Callback contract with one method that receives the clicked View.
 */
package com.velbedor.golf.inter;

import android.view.View;

public interface ScoringListener {
    void scoringCall(View view);
}
