/*
 * Builds on StarView with whole-star marking switched on and gates touches behind a flag.
 * StarView's float mark callback is turned into an integer score, passed along with an object the
 * caller binds.
 */
package com.velbedor.golf.view.RatingBarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velbedor.golf.view.StarView;

/**
 * A five-star score from 0 to 5 in whole stars. It takes touches only after setmClickable(true),
 * and reports each new score with the object set through setBindObject.
 */
public class RatingBarView extends StarView {

    public interface OnRatingListener {
        void onRating(Object bindObject, int RatingScore);
    }

    private boolean mClickable;
    private Object bindObject;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rounding up keeps every mark at exactly 0 to 5, so the int cast in the listener loses
        // nothing.
        setIntegerMark(true);
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    /**
     * Installs a StarView change listener, which replaces any listener set earlier through
     * setOnStarChangeListener, since StarView keeps only one.
     */
    public void setOnRatingListener(final OnRatingListener listener) {
        setOnStarChangeListener(new OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // bindObject is read when the mark changes, not when the listener is set, so a
                // later setBindObject call is honoured.
                listener.onRating(bindObject, (int) mark);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While mClickable is false, touches are neither consumed nor passed to StarView, so the
        // mark cannot change by touch.
        return mClickable && super.onTouchEvent(event);
    }
}
