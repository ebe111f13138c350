// Stand-in for the FlycoAnimation library (com.flyco.animation), which no registry serves.
package com.flyco.animation.FadeExit;

import android.view.View;

/**
 * Fades a view out, then runs the end action.
 */
public class FadeExit {

    public void start(View view, Runnable end) {
        view.animate().alpha(0f).setDuration(200).withEndAction(end).start();
    }
}
