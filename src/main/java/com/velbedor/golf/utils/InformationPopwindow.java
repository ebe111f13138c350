/*
 * Popup menu: the constructor inflates activity_information_inform_popwindow, binds its three rows
 * with ButterKnife, and sets the result as its content at full width and wrapped height. The
 * cancel row dismisses the popup, the outer popwindow container gets the caller's click listener,
 * and lifting a finger above the report row also dismisses it. Because it is focusable, it takes
 * focus while shown.
 */
package com.velbedor.golf.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class InformationPopwindow extends PopupWindow {
    @Bind(R.id.information_inform_report)
    LinearLayout informationInformReport;
    @Bind(R.id.information_inform_cancel)
    LinearLayout informationInformCancel;
    @Bind(R.id.information_inform_popwindow)
    LinearLayout informationInformPopwindow;
    private View mMenuView;

    public InformationPopwindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.activity_information_inform_popwindow, null);
        // The bound fields stay null until this runs, so it must come before the listener setup
        // below.
        ButterKnife.bind(this, mMenuView);
        //取消按钮
        informationInformCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        informationInformPopwindow.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View

        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        // ARGB black with alpha 0xB0, which is 176 of 255, so whatever lies behind shows through
        // dimmed.
        int color = 0xB0000000;
        ColorDrawable dw = new ColorDrawable(color);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {

                // Only an ACTION_UP whose y lies above the top of the report row dismisses; every
                // event returns true, so the touch goes no further.
                int height = informationInformReport.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }
}
