/*
 * Shows a QR code for textContent in a dialog. The bitmap is built in onStart only when none
 * exists and is recycled and cleared in dismiss, so each showing after a dismiss builds a fresh
 * one. Tapping the image or outside the dialog closes it.
 */
package com.velbedor.golf.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.velbedor.golf.utils.Utils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRCodeDialog extends Dialog implements View.OnClickListener {
    Context mContext;
    Bitmap bitmap;
    String textContent;

    /**
     * Uses the app's dialog theme; textContent is the string encoded into the code.
     */
    public QRCodeDialog(Context context, String textContent) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.textContent = textContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode);
        setCanceledOnTouchOutside(true);

        // The dialog is the image's click listener, and onClick dismisses for any view id.
        findViewById(R.id.qr_img).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //产生二维码
        // The image is a square of 261 dp converted to pixels, with the code_logo bitmap passed in
        // as its logo. It is generated each time the dialog is shown, as dismiss recycles it.
        if (bitmap == null) {
            bitmap = CodeUtils.createImage(textContent, Utils.dip2px(mContext, 261), Utils.dip2px(mContext, 261),
                    BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.code_logo));
            ((ImageView) findViewById(R.id.qr_img)).setImageBitmap(bitmap);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                // Clearing the field is what makes the next onStart regenerate the code instead of
                // showing a recycled bitmap.
                bitmap = null;
                System.gc();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                dismiss();
                break;
        }
    }
}
