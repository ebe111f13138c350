// Stand-in for the FlycoDialog library (com.flyco.dialog), which no registry serves.
package com.flyco.dialog.listener;

/**
 * Called when one button of a dialog is tapped.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
