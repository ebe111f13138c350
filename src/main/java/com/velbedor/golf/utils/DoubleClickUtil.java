/*
 * Wraps a view's click listener so that single clicks and double clicks reach separate callbacks.
 */
package com.velbedor.golf.utils;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * 区分单击与双击：第二次点击在双击间隔内到达算双击，否则间隔过后算单击
 */
public class DoubleClickUtil {

    public interface OnDoubleClickListener {
        void OnSingleClick(View v);

        void OnDoubleClick(View v);
    }

    public static void registerDoubleClickListener(View view, final OnDoubleClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Per-view state that is non-null while a first click waits out its double-tap window.
            private Runnable pendingSingle;

            @Override
            public void onClick(final View v) {
                if (pendingSingle != null) {
                    // Cancels the pending single click, so a double click never also fires
                    // OnSingleClick.
                    v.removeCallbacks(pendingSingle);
                    pendingSingle = null;
                    listener.OnDoubleClick(v);
                } else {
                    // A single click is reported only after the double-tap timeout passes, so it
                    // always arrives late by that delay.
                    pendingSingle = new Runnable() {
                        @Override
                        public void run() {
                            pendingSingle = null;
                            listener.OnSingleClick(v);
                        }
                    };
                    v.postDelayed(pendingSingle, ViewConfiguration.getDoubleTapTimeout());
                }
            }
        });
    }
}
