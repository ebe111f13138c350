/*
 * Draws a vertical picker on the canvas and moves through the adapter's items by touch. The
 * current index, the pixel offset of a drag in progress and the last touch Y are shared between
 * onTouchEvent, which changes them, and onDraw, which paints the rows from them. A drag adds its
 * movement to the offset, turns each whole row height of it into a step of setCurrentItem, which
 * tells the changing listeners, and on release snaps to the nearest row. setAdapter resets the
 * wheel to the first item and must be called before touches do anything.
 */
package com.velbedor.golf.view.timeselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of the adapter's items. Five rows show; the middle one, between two lines, is
 * the current item. Dragging turns the wheel, and on release it settles on the nearest item.
 * Scrolling listeners hear when a drag starts and ends; changing listeners hear each new current
 * item.
 */
public class WheelView extends View {

    /**
     * Sets the wrap_content height to five rows; onDraw paints one more row above and below so
     * rows slide in during a drag.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    /**
     * Drag distance not yet turned into whole items, in pixels.
     */
    private float scrollOffset;
    /**
     * Kept so each move event adds only the distance since the previous event.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The reset does not notify changing listeners; requestLayout runs because the measured
        // width depends on the items.
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Indexes outside the adapter's range are ignored.
     */
    public void setCurrentItem(int index) {
        // Equal indexes return early too, so listeners only hear real changes.
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private float itemHeight() {
        // Row height is twice the text size, e.g. 18 sp at scaledDensity 2 gives 36 px text, 72 px
        // rows and a 360 px wrap_content height.
        return mPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: the adapter's maximum length in characters, or the widest item when it
        // gives none.
        float width = 0;
        if (adapter != null) {
            if (adapter.getMaximumLength() > 0) {
                // Estimates each character as one text size wide, e.g. a maximum length of 4 at 36
                // px gives 144 px, plus 72 px of padding.
                width = adapter.getMaximumLength() * mPaint.getTextSize();
            } else {
                for (int i = 0; i < adapter.getItemsCount(); i++) {
                    String item = adapter.getItem(i);
                    width = Math.max(width, item == null ? 0 : mPaint.measureText(item));
                }
            }
        }
        int padding = (int) mPaint.getTextSize();
        setMeasuredDimension(resolveSize((int) width + 2 * padding, widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#16cd6c"));
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        if (adapter == null) {
            return;
        }
        // Ascent is negative and descent positive, so half their sum is the offset from the
        // baseline to the text's middle; subtracting it centres each item on its row.
        float baseline = (mPaint.descent() + mPaint.ascent()) / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            String item = adapter.getItem(currentItem + i);
            if (item == null) {
                continue;
            }
            // The middle row is dark only while the wheel is at rest; during a drag every row is
            // grey.
            mPaint.setColor(i == 0 && scrollOffset == 0 ? Color.parseColor("#323232") : Color.parseColor("#aaaaaa"));
            canvas.drawText(item, getWidth() / 2f, centerY + i * itemHeight + scrollOffset - baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Whole items dragged past the middle move the current item; a drag down shows
                // earlier items.
                int steps = (int) (scrollOffset / itemHeight());
                // The cast truncates toward zero, e.g. with 72 px rows an offset of 150 gives 2
                // steps, moves item 5 to 3 and leaves 6 px of offset. At either end the clamp
                // keeps the target, so the offset is not reduced and goes on growing with the
                // drag.
                int target = Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem - steps));
                scrollOffset -= (currentItem - target) * itemHeight();
                setCurrentItem(target);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // More than half a row left over moves one item, e.g. +40 px with 72 px rows
                // selects the previous item; setCurrentItem ignores a step past either end.
                if (Math.abs(scrollOffset) > itemHeight() / 2f) {
                    setCurrentItem(currentItem - (int) Math.signum(scrollOffset));
                }
                scrollOffset = 0;
                invalidate();
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                break;
        }
        // Returning true after the down event keeps the move and up events coming to this view;
        // the early false for an empty wheel lets touches pass to its parent.
        return true;
    }
}
