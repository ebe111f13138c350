// Stand-in for the FlycoAnimation library (com.flyco.animation), which no registry serves.
package com.flyco.animation.FadeEnter;

import android.view.View;

/**
 * Fades a view in.
 */
public class FadeEnter {

    public void start(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(200).start();
    }
}
