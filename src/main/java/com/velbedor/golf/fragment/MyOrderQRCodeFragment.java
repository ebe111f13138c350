/*
 * Shows an order's QR code in a dialog without a title bar, so the code can be scanned for
 * redemption. newInstance stores the caller's Bundle as the arguments. onCreateView inflates and
 * binds the layout, then init reads "orderno" from the arguments, pairs it with Contants.DEVICEID
 * under "mobile" and serializes both to JSON. CreateCode renders that text into the bound
 * ImageView. The bitmap is kept in a field so that onDestroy can recycle it.
 */
package com.velbedor.golf.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc  我的订单  显示二维码核销
 */
public class MyOrderQRCodeFragment extends DialogFragment {
    @Bind(R.id.img_my_order_qr_code)
    ImageView imgMyOrderQrCode;

    private View ContentView;
    private Bitmap bitmap;
    private String orderno;
    private String putshtoken;


    /**
     * The Bundle is expected to carry an "orderno" string. If the key is missing, getString yields
     * null and the JSON carries a null order number.
     */
    public static MyOrderQRCodeFragment newInstance(Bundle imgs) {

        MyOrderQRCodeFragment f = new MyOrderQRCodeFragment();
        f.setArguments(imgs);
        return f;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Window.requestFeature must run before the dialog's content is set, which is why it comes
        // here, before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ContentView = inflater.inflate(R.layout.fragment_my_order_qr_code, null);
        ButterKnife.bind(this, ContentView);

        init();
        return ContentView;
    }

    private void init() {
        // getArguments returns null unless the fragment was given arguments, for example through
        // newInstance, and without them init throws at this line.
        orderno = getArguments().getString("orderno");
        putshtoken = Contants.DEVICEID;
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderno);
        map.put("mobile", putshtoken);
        //值为null时也写入json
        Gson gson = new GsonBuilder().serializeNulls().create();
        // For order number A1 the text holds both keys, with "orderno":"A1". Because of
        // serializeNulls, a null order number is written as "orderno":null instead of being
        // dropped. Key order follows HashMap iteration and is not fixed.
        String content = gson.toJson(map);
        CreateCode(content);
    }

    private void CreateCode(String textContent) {
        // Width and height are both 261 passed through Utils.dip2px with the activity. The
        // code_logo resource is decoded again on every call and passed as the last argument to
        // CodeUtils.createImage.
        bitmap = CodeUtils.createImage(textContent, Utils.dip2px(getActivity(), 261), Utils.dip2px(getActivity(), 261), BitmapFactory.decodeResource(this.getResources(), R.mipmap.code_logo));
        imgMyOrderQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void exitFragment(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRecycled check stops recycle from running twice. Clearing the field afterwards
        // means a later onDestroy skips this block.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
                System.gc();
            }
        }
    }
}
