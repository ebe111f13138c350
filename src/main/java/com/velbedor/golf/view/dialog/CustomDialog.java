/*
 * Shows a content message in a fading Material-style dialog and reports confirmation to the caller
 * through a Handler. isvisible picks the layout: false gives a single confirm button, true gives
 * cancel and confirm. Confirming posts a CONFIRM message delayed by 300 ms and dismisses the
 * dialog; cancelling, or touching outside, only dismisses it.
 */
package com.velbedor.golf.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;

public class CustomDialog extends MaterialDialog {

    private String stitle;
    private String stext;
    public static final int CONFIRM = 16100;
    public static final int BACK = 16101;

    private Handler mHandler;
    private boolean isvisible;
    private Context mContext;
    private int tag;

    /**
     * Always builds the two-button form; tag comes back to the handler in arg1 on confirm.
     */
    public CustomDialog(Context context, Handler mHandler, String stitle, String stext, int tag) {
        super(context);
        this.mContext = context;
        this.mHandler = mHandler;
        this.stitle = stitle;
        this.stext = stext;
        this.isvisible = true;
        this.tag = tag;
    }

    /**
     * With isvisible false this gives the single-button form; tag is fixed at 0.
     */
    public CustomDialog(Context context, Handler mHandler, String stitle, String stext, boolean isvisible) {
        super(context);
        this.mContext = context;
        this.mHandler = mHandler;
        this.stitle = stitle;
        this.stext = stext;
        this.isvisible = isvisible;
        this.tag = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(true);
        if (!isvisible) {
            // The button count is set before btnText so the number of labels passed below matches
            // it.
            btnNum(1);
        } else {
            btnNum(2);
        }
        //设置显示内容
        content(stext);
        if (!isvisible) {
            //设置按钮文字
            btnText("确认");
        } else {
            //设置按钮文字
            btnText("取消", "确认");
        }
        showAnim(new FadeEnter());
        dismissAnim(new FadeExit());

        if (!isvisible) {
            //设置按钮监听
            setOnBtnClickL(new OnBtnClickL() {
                               @Override
                               public void onBtnClick() {
                                   // Sends CONFIRM with no arg1; only the second constructor can
                                   // reach this branch, and there tag is 0 anyway.
                                   mHandler.sendEmptyMessageDelayed(CONFIRM, 300);
                                   dismiss();
                               }
                           }
            );
        } else {
            //设置按钮监听
            setOnBtnClickL(new OnBtnClickL() {
                               @Override
                               public void onBtnClick() {
                                   // The left button, cancel, sends nothing to the handler.
                                   dismiss();
                               }
                           },
                    new OnBtnClickL() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onBtnClick() {
                            Message msg = new Message();
                            msg.what = CONFIRM;
                            // For example, a dialog built with tag 3 delivers what CONFIRM and
                            // arg1 3 about 300 ms after the tap.
                            msg.arg1 = tag;
                            mHandler.sendMessageDelayed(msg, 300);
                            dismiss();
                        }
                    }
            );
        }
    }
}
