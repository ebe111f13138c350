package com.velbedor.golf.view.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track, green when opened and grey when closed, with a white knob at
 * the matching end. A tap does not change the state by itself. It asks the listener through
 * toggleToOn or toggleToOff, and the listener decides by calling setOpened or toggleSwitch.
 * Without a listener a tap flips the state directly.
 */
public class SwitchView extends View implements View.OnClickListener {

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    private static final int COLOR_ON = Color.parseColor("#16cd6c");
    private static final int COLOR_OFF = Color.parseColor("#cccccc");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean isOpened;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives 52 x 30 dp.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2f;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(isOpened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = isOpened ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - h / 15f, mPaint);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            toggleSwitch(!isOpened);
        } else if (isOpened) {
            mListener.toggleToOff(this);
        } else {
            mListener.toggleToOn(this);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * Sets the state without asking the listener.
     */
    public void setOpened(boolean opened) {
        isOpened = opened;
        invalidate();
    }

    /**
     * Moves the switch to the given state; the listener is not asked.
     */
    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }
}
