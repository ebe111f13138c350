/*
 * Handles failed server responses. A null response shows a network-error toast; a 400 response has
 * its body parsed as ErrorBean JSON and its code acted on; any other status is ignored. backLogin,
 * given a Fragment, treats code 102001 as an ended login: it clears the stored session before
 * opening the login screen. loginAgain, given an Activity, opens the login screen for 102001 and
 * shows an old-password warning for 103008.
 */
package com.velbedor.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.constant.Contants;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Response;

public class DynamicErollUtil {

    public static void backLogin(Response response, Context c, Fragment activity) {
        if (response == null) {
            ToastUtil.showToast(c, c.getString(R.string.net_error), false);
        } else if (response.code() == 400) {
            String err = null;
            try {
                // OkHttp allows a response body to be read only once, so it must not have been
                // read before this call.
                err = response.body().string();
                ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                // A body that parses to a null bean maps to 0, which matches no case, so nothing
                // happens.
                switch (errorBean != null ? errorBean.getCode() : 0) {
                    case 102001:
                        // Resets the static flags, the avatar, the in-memory token and the saved
                        // token, so no session is left when the login screen opens.
                        Contants.ISDYNAMIC = false;
                        Contants.ISCLUB = false;
                        Contants.ISMAINDRAWER = false;
                        Contants.AVATAR = "";
                        MyApplication.getInstance().Token = null;
                        SPUtil.remove(c, Contants.LOGIONTOKEN);
                        ToastUtil.showToast(c, c.getString(R.string.restart_login), false);
                        Intent intent = new Intent(c, LoginActivity.class);
                        intent.putExtra("index", 1);
                        activity.startActivityForResult(intent, 100);
                        // Broadcasts the action aliyun with index 5 to any receiver registered for
                        // it.
                        Intent intent1 = new Intent("aliyun");
                        intent1.putExtra("index", 5);
                        c.sendBroadcast(intent1);
                        break;
                }
            } catch (IOException | JsonParseException e) {
                // Read and parse failures are only printed; no toast is shown.
                e.printStackTrace();
            }


        }
    }

    public static void loginAgain(Response response, Context c, Activity activity) {
        if (response == null) {
            ToastUtil.showToast(c, c.getString(R.string.net_error), false);
        } else if (response.code() == 400) {
            String err = null;
            try {
                err = response.body().string();
                ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                // A null bean maps to 0, which matches neither check below.
                int code = errorBean != null ? errorBean.getCode() : 0;
                if (code == 102001) {
                    ToastUtil.showToast(c, c.getString(R.string.restart_login), false);
                    Intent intent = new Intent(c, LoginActivity.class);
                    intent.putExtra("index", 9);
                    activity.startActivityForResult(intent, 101);
                }
                if (code == 103008) {
                    ToastUtil.showToast(c, c.getString(R.string.old_pass_error), false);
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }


        }
    }


}
