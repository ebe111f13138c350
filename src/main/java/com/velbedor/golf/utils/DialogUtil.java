/*
 * Builds and shows a two-button dialog through one shared instance. setdata stores the context,
 * labels and both callbacks in fields, then setDialogUtil reads the callbacks back from those
 * fields, builds a MyDialog and leaves it in the dialog field, which setdata then shows and
 * returns. The fields must therefore be set before setDialogUtil runs, and each call replaces the
 * stored callbacks and dialog.
 */
package com.velbedor.golf.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.velbedor.golf.view.dialog.MyDialog;

public class DialogUtil {

    /**
     * Created lazily by getInstance, so every caller of getInstance shares these fields.
     */
    public static DialogUtil dialogUtil;

    public ConfrimCall cCall;

    public CannelCall mCall;

    public Context context;

    private Dialog dialog;//声明Dialog

    private String confrimdata;

    private String canneldata;

    public interface ConfrimCall {
        void confirmCall();
    }

    public interface CannelCall {
        void cancelCall();
    }

    public static DialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    /**
     * @param context     上下文
     * @param title       内容
     * @param confrimCall 取消按钮回调
     * @param canneldata  取消数据
     * @param confrimdata 确认数据
     * @param cannelCall  确认按钮回调
     */
    public Dialog setdata(Context context, String title, ConfrimCall confrimCall, CannelCall cannelCall, String confrimdata, String canneldata) {
        // Cleared here and reassigned inside setDialogUtil, so the show below acts on the dialog
        // just built.
        dialog = null;
        this.context = context;
        this.confrimdata = confrimdata;
        this.canneldata = canneldata;
        this.cCall = confrimCall;
        this.mCall = cannelCall;
        setDialogUtil(context, title, confrimdata, canneldata);
        dialog.show();
        return dialog;
    }

    private Dialog setDialogUtil(Context context, String title, String confrimdata, String canneldata) {
        MyDialog.Builder myBuilder = new MyDialog.Builder(context);
        myBuilder.setTitle(title);
        final String data;
        final String cannel;
        // TextUtils.isEmpty is true for both null and an empty string, so either one gives the
        // default label; the cancel label below works the same way.
        if (!TextUtils.isEmpty(confrimdata))
            data = confrimdata;
        else
            data = "确认";
        if (!TextUtils.isEmpty(canneldata))
            cannel = canneldata;
        else
            cannel = "取消";
        // Copied into finals so each dialog's buttons keep the callbacks from their own setdata
        // call, even after a later call replaces mCall and cCall; neither is null-checked before a
        // click uses it.
        final CannelCall cannelCall = mCall;
        final ConfrimCall confrimCall = cCall;
        // Every caller does its action in cancelCall and only dismisses in confirmCall, so the
        // button with the confirm label runs cancelCall and the back button confirmCall.
        myBuilder.setConfirmButton(data, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                cannelCall.cancelCall();
                dialog.dismiss();
            }
        });
        myBuilder.setBackButton(cannel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                confrimCall.confirmCall();
                dialog.dismiss();
            }
        });
        dialog = myBuilder.create();

        return dialog;
    }
}
