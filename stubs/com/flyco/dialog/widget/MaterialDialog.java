// Stand-in for the FlycoDialog library (com.flyco.dialog), which no registry serves.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;

/**
 * A message dialog: a content text above one to three buttons. Each button calls its own
 * listener; a button without one closes the dialog. The settings may be made before show() or,
 * as a subclass does, in onCreate after super.onCreate.
 */
public class MaterialDialog extends Dialog {

    /**
     * No title is kept or shown here, only the content text; the library's MaterialDialog shows a
     * title above the content, with a default text of its own.
     */
    private String content = "";
    private int btnNum = 2;
    private String[] btnTexts = new String[0];
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private FadeEnter showAnim;
    private FadeExit dismissAnim;
    private LinearLayout panel;
    private TextView contentView;
    private LinearLayout buttons;
    private boolean dismissing;

    public MaterialDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(4 * dp);
        panel.setBackground(bg);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(15);
        int pad = (int) (20 * dp);
        contentView.setPadding(pad, pad, pad, pad);
        panel.addView(contentView);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        panel.addView(buttons);
        setContentView(panel, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        dismissing = false;
        contentView.setText(content);
        buttons.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setTextColor(Color.rgb(33, 150, 243));
            // With three buttons and no texts, the middle button reads 取消 here, the same as the
            // left one; the library gives its middle button a different default text.
            button.setText(i < btnTexts.length ? btnTexts[i] : i == btnNum - 1 ? "确定" : "取消");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(button);
        }
        panel.setAlpha(1f);
        if (showAnim != null) {
            showAnim.start(panel);
        }
    }

    public MaterialDialog content(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
        return this;
    }

    public MaterialDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    public MaterialDialog showAnim(FadeEnter showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    public MaterialDialog dismissAnim(FadeExit dismissAnim) {
        this.dismissAnim = dismissAnim;
        return this;
    }

    /** The listeners of the buttons, left to right. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    /** Plays the dismiss animation first, when one is set and the dialog shows. */
    @Override
    public void dismiss() {
        if (dismissAnim == null || panel == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        dismissAnim.start(panel, new Runnable() {
            @Override
            public void run() {
                MaterialDialog.super.dismiss();
            }
        });
    }
}
