/*
 * Bottom-anchored choice menu kept as a singleton. putdata stores the callbacks, context, items
 * and anchor, then settext inflates one row per item and shows it through PopupWindowUtils. A tap
 * on a row or on cancel runs the matching callback, dismisses the popup and clears the stored
 * views and callbacks. Each showing therefore needs a new putdata call.
 */
package com.velbedor.golf.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velbedor.golf.R;

import java.util.ArrayList;

/**
 * 菜单选择的PopupWindowUtils
 */
public class BasePopWindow implements View.OnClickListener {
    public   interface   LayoutCall {
        public void itemsClik (View v);
    }

    public   interface   CancelCall {
        public void cilk (View v);
    }

    private static LinearLayout polayout;
    private CancelCall cancelCall;  //点击取消的回调
    private LayoutCall LayoutCall; //点击item回调
    public static BasePopWindow basePopWindow;
    private static PopupWindow PopupWindow;
    public static Context context;
    private static View view;
    private TextView cancel;
    private LinearLayout layout;
    private View childview;
    public ArrayList<String> list ;
    private TextView childtext;

    @Override
    public void onClick(View v) {
        // Both callbacks are invoked without null checks, so putdata must be given non-null ones;
        // the tapped row's TextView carries its list index as its tag.
        switch (v.getId()){
            case R.id.text_base:   //点击position的回调
                LayoutCall.itemsClik(v);
                PopupWindow.dismiss();
                release();
                break;
            case  R.id.base_pop_cancel:
                cancelCall.cilk(v);  //点击是取消的回调
                PopupWindow.dismiss();
                release();
                break;
        }

    }

    /**
     * Lazily creates the single shared instance, so the static and instance fields all belong to
     * one menu at a time.
     */
    public static  BasePopWindow  getInstance() {

        if (basePopWindow == null) {
            basePopWindow = new BasePopWindow();
        }

        return  basePopWindow;
    }


    public PopupWindow putdata(Context Mcontext, ArrayList<String> list, LinearLayout polayout, CancelCall CancelCall, LayoutCall   MLayoutCall) {
        this.cancelCall = CancelCall;
        this.LayoutCall = MLayoutCall;
        BasePopWindow.context = Mcontext;
        this.list = list;
        BasePopWindow.polayout = polayout;
        return settext();
    }

    public  PopupWindow settext(){
        // Needs context, list and polayout set by putdata; rows are rebuilt from scratch on every
        // call.
        view = LayoutInflater.from(context).inflate(R.layout.base_pop, null);
        layout = (LinearLayout) view.findViewById(R.id.llayout_base);
        cancel = (TextView) view.findViewById(R.id.base_pop_cancel);
        layout.removeAllViews();
        for (int i = 0; i< list.size();i++){
            childview = LayoutInflater.from(context).inflate(R.layout.item_pop, null);
            childtext = (TextView) childview.findViewById(R.id.text_base);
            layout.addView(childview);
            childtext.setText(list.get(i));
            childtext.setTag(i);
            childtext.setOnClickListener(this);

        }
        cancel.setOnClickListener(this);
        PopupWindow =  PopupWindowUtils.getInstance().showPopup(view, polayout, Gravity.BOTTOM, 1);
        return PopupWindow;
    }

    /**
     * Runs after any tap, so a later settext without putdata has no context, anchor or callbacks;
     * list is not cleared.
     */
    private void release() {
        context = null;
        view = null;
        polayout = null;
        PopupWindow = null;
        layout = null;
        cancel = null;
        childview = null;
        childtext = null;
        cancelCall = null;
        LayoutCall = null;
    }

    /**
     * Only replaces the stored list; rows already shown stay as they are until settext runs again.
     */
    public void  setNotify(ArrayList<String> newlist){
       this.list = newlist;

    }

}
