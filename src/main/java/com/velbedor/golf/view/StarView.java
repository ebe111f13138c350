/*
 * Keeps one float mark, set only by touch. onTouchEvent turns the x position into a mark, rounded
 * up in whole-star mode, and invalidates the view. onDraw then paints five grey stars, with the
 * yellow fill clipped to the mark's share of each. The listener hears each change, and getStarMark
 * reads the current value.
 */
package com.velbedor.golf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars the user marks by touching or dragging. The mark runs from 0 to 5 and the
 * stars up to it are drawn yellow, the rest grey.
 */
public class StarView extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    /**
     * Starts at 0, so no star is filled until the first touch.
     */
    private float mStarMark;
    private boolean isIntegerMark;
    private OnStarChangeListener mListener;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True rounds each mark up to a whole star.
     */
    public void setIntegerMark(boolean integerMark) {
        isIntegerMark = integerMark;
    }

    public float getStarMark() {
        return mStarMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives five 24 dp stars.
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize keeps the wrap_content size but yields to an exact size or a tighter limit
        // from the parent.
        setMeasuredDimension(resolveSize(star * STAR_COUNT, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are square, sized by the smaller of a fifth of the width and the full height.
        // Stars start at the left edge, so any spare width is left on the right.
        float cell = Math.min((float) getWidth() / STAR_COUNT, getHeight());
        float radius = cell * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            mStar.reset();
            // Ten points are 36 degrees apart, starting straight up at -90 degrees. They alternate
            // between the outer radius and an inner radius 45% of it.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.45f;
                float x = cx + (float) (Math.cos(angle) * r);
                float y = cy + (float) (Math.sin(angle) * r);
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            mPaint.setColor(Color.parseColor("#dddddd"));
            canvas.drawPath(mStar, mPaint);
            // Example: a mark of 2.5 gives 1 for stars 0 and 1, 0.5 for star 2, and zero or less
            // from star 3 on, which draws no fill.
            float filled = Math.min(1f, mStarMark - i);
            if (filled > 0) {
                // A part-marked star is yellow up to its share of the width.
                canvas.save();
                canvas.clipRect(cx - radius, 0, cx - radius + 2 * radius * filled, getHeight());
                mPaint.setColor(Color.parseColor("#f4bb57"));
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses the same cell size as onDraw, so a touch lands on the star drawn under it.
        float cell = Math.min((float) getWidth() / STAR_COUNT, getHeight());
        // Example: with 24 px cells, x 50 gives 2.08, which whole-star mode rounds up to 3.
        // Touches left of 0 clamp to 0, and touches past the fifth cell clamp to 5.
        float mark = Math.max(0f, Math.min(STAR_COUNT, event.getX() / cell));
        if (isIntegerMark) {
            mark = (float) Math.ceil(mark);
        }
        // Move events that yield the same mark are dropped, so the listener hears only changes.
        if (mark != mStarMark) {
            mStarMark = mark;
            invalidate();
            if (mListener != null) {
                mListener.onStarChange(mark);
            }
        }
        // Every event is consumed, so a drag keeps updating the mark.
        return true;
    }
}
