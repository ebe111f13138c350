package com.velbedor.golf.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A ring chart. Each item takes an arc of value / maxValue of the full circle, in list order from
 * the top, in its own colour; what the items leave is drawn grey. text1 and text2 are written one
 * above the other in the middle.
 */
public class MagnificentChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<MagnificentChartItem> mItems;
    private float mMaxValue = 100f;
    private boolean isRound;
    private boolean isShadow;
    private boolean isAnimation;
    private String mText1;
    private String mText2;
    /**
     * Share of each arc drawn so far, from 0 to 1; below 1 only while the opening animation runs.
     */
    private float mProgress = 1f;

    public MagnificentChart(Context context) {
        this(context, null);
    }

    public MagnificentChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChartItemsList(List<MagnificentChartItem> items) {
        mItems = items;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    /**
     * True draws the arc ends rounded, false square.
     */
    public void setRound(boolean round) {
        isRound = round;
        invalidate();
    }

    public void setShadowShowingState(boolean shadow) {
        isShadow = shadow;
        invalidate();
    }

    /**
     * True lets the arcs grow from nothing now, if the chart is on screen, and each time it is
     * attached again.
     */
    public void setAnimationState(boolean animation) {
        isAnimation = animation;
        if (animation && isAttachedToWindow()) {
            animateArcs();
        }
    }

    public void setText1(String text) {
        mText1 = text;
        invalidate();
    }

    public void setText2(String text) {
        mText2 = text;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAnimation) {
            animateArcs();
        }
    }

    private void animateArcs() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 8f;
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        mRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setStrokeCap(isRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        if (isShadow) {
            mPaint.setShadowLayer(stroke / 4f, 0, stroke / 8f, Color.GRAY);
        } else {
            mPaint.clearShadowLayer();
        }
        mPaint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        float start = -90f;
        if (mItems != null && mMaxValue > 0) {
            for (MagnificentChartItem item : mItems) {
                float sweep = (float) (item.value / mMaxValue * 360f) * mProgress;
                mPaint.setColor(item.color);
                canvas.drawArc(mRect, start, sweep, false, mPaint);
                start += sweep;
            }
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.clearShadowLayer();
        mPaint.setColor(Color.parseColor("#323232"));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mText1 != null) {
            mPaint.setTextSize(size / 7f);
            canvas.drawText(mText1, cx, cy, mPaint);
        }
        if (mText2 != null) {
            mPaint.setTextSize(size / 12f);
            canvas.drawText(mText2, cx, cy + size / 8f, mPaint);
        }
    }
}
