// Stand-in for the KProgressHUD library (com.kaopiz.kprogresshud), which no registry serves.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog: a spinner with an optional label on a dark rounded panel.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final TextView label;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(204, 0, 0, 0));
        bg.setCornerRadius(10 * dp);
        panel.setBackground(bg);
        panel.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setVisibility(TextView.GONE);
        panel.addView(label);
        dialog.setContentView(panel);
        // The window keeps the platform dialog's dimming behind it, unlike the library's HUD,
        // whose dim amount of zero by default leaves the screen undimmed.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the spinning style exists here. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(TextUtils.isEmpty(text) ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
