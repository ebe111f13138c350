/*
 * Builds a question dialog in code: a centred message, a thin divider and a row of two equal-width
 * text buttons, back at the left and confirm at the right. Builder only stores the text and
 * listeners its setters receive; create reads them once, lays out the views, and calls addButton
 * for each button, so setters called after create do not change a dialog already built. Each
 * button tap calls its listener with the dialog and DialogInterface.BUTTON_NEGATIVE or
 * BUTTON_POSITIVE.
 */
package com.velbedor.golf.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with two buttons below it: the back button at the left and the confirm button, in
 * green, at the right. Built through {@link Builder}.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
    }

    /**
     * Each call to create builds a new MyDialog from the current field values, so one builder can
     * make several dialogs.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String confirmText;
        private String backText;
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener backListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The listener receives DialogInterface.BUTTON_POSITIVE. The dialog stays open unless it
         * dismisses it.
         */
        public Builder setConfirmButton(String text, DialogInterface.OnClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        /**
         * The listener receives DialogInterface.BUTTON_NEGATIVE. The dialog stays open unless it
         * dismisses it.
         */
        public Builder setBackButton(String text, DialogInterface.OnClickListener listener) {
            this.backText = text;
            this.backListener = listener;
            return this;
        }

        public MyDialog create() {
            final MyDialog dialog = new MyDialog(context);
            // requestWindowFeature must come before setContentView, which is why it runs first;
            // Android rejects the request once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Sizes below are in dp and are turned into pixels by density, e.g. density 2 gives 40
            // px of padding around the message.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setMinimumWidth((int) (280 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            root.setBackground(background);

            TextView message = new TextView(context);
            message.setText(title);
            message.setTextColor(Color.parseColor("#323232"));
            message.setTextSize(16);
            message.setGravity(Gravity.CENTER);
            message.setPadding(padding, padding, padding, padding);
            root.addView(message, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#dddddd"));
            // The divider is one dp tall but never under 1 px: at density 0.75 the int cast gives
            // 0, which would hide it, so Math.max keeps it at 1.
            root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

            LinearLayout buttons = new LinearLayout(context);
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The order of these two calls sets the left-to-right order of the buttons.
            addButton(dialog, buttons, backText, Color.parseColor("#666666"), backListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, confirmText, Color.parseColor("#16cd6c"), confirmListener, DialogInterface.BUTTON_POSITIVE);

            dialog.setContentView(root);
            // A transparent window background lets the rounded white corners of root show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        /**
         * Adds one tappable TextView to the button row and ties it to the dialog, its listener and
         * the which constant passed on in each click.
         */
        private void addButton(final MyDialog dialog, LinearLayout buttons, String text, int color,
                               final DialogInterface.OnClickListener listener, final int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
            button.setPadding(0, padding, 0, padding);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing, and the dialog is not dismissed
                    // either.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            // Width 0 with weight 1 gives both buttons an equal half of the row, whatever their
            // text length.
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
