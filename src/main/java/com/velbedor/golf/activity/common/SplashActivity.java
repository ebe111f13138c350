/*
 * Startup screen that loads the saved first-run flag, last check hash and access token, asks for
 * coarse and fine location permission, then calls the check endpoint and moves on to MainActivity.
 * Control runs from init to checkJurisdiction, and on to toCheck once permission is granted;
 * denial exits the app. The check response can carry a new hash, server version numbers, an error
 * list for the local database and an ads list, each stored before MainActivity starts. A network
 * error that is not a cancellation also leads to MainActivity.
 */
package com.velbedor.golf.activity.common;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.velbedor.golf.R;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends BaseActivity implements OnItemClickListener {
    private String isFirstRun;
    /**
     * Hash from an earlier check response, sent back as the MD5 parameter; empty until a response
     * has carried one.
     */
    private String checkMd5;
    private String token;
    /**
     * Raw body of a 200 response, kept so the ads branch can hand it to Utils.writeCheck after
     * parsing.
     */
    private String checkJson;


    @Override
    protected void init() {
        Utils.setHeader(this);
        isFirstRun = (String) SPUtil.get(getApplicationContext(), getString(R.string.isFirstRun), "");
        checkMd5 = (String) SPUtil.get(getApplicationContext(), "check_md5", "");
        token = (String) SPUtil.get(getApplicationContext(), "token", "");
        // The saved values are read before the permission request because its callbacks read
        // isFirstRun, and toCheck sends the token and hash.
        checkJurisdiction();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }


    @Override
    public void onItemClick(int position) {
    }

    private void checkJurisdiction() {
        // Both location permissions go into one request; the listener's two callbacks decide
        // between continuing and exiting.
        Acp.getInstance(getApplicationContext())
                .request(new AcpOptions.Builder()
                                .setPermissions(
                                        "android.permission.ACCESS_COARSE_LOCATION",
                                        "android.permission.ACCESS_FINE_LOCATION"
                                )
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                toCheck();
                                // The check starts before the flag is written; writing it changes
                                // only the stored preference, not this run's field.
                                if (TextUtils.isEmpty(isFirstRun)) {
                                    SPUtil.put(mContext, getString(R.string.isFirstRun), "yes");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                // A denial ends the app instead of going on without location.
                                MyApplication.getInstance().ExitApp();
                            }
                        });
    }

    private void toCheck() {
        // Each timeout is 30 * 1000 = 30000 ms, and the tag ties the request to this activity.
        OkHttpUtils
                .get(Url.CHECK_LIST)
                .tag(this)
                .readTimeOut(30 * 1000)
                .writeTimeOut(30 * 1000)
                .connTimeOut(30 * 1000)
                .params("accessToken", token)
                .params(Contants.MD5, checkMd5)
                .execute(new AbsCallback<CheckAllBean>() {
                    @Override
                    public CheckAllBean parseNetworkResponse(Response response) throws Exception {
                        CheckAllBean checkAllBean = null;
                        // Only a 200 body is parsed; any other code returns null, and onResponse
                        // then does nothing.
                        if (response.code() == 200) {
                            // The body is saved to a field because an OkHttp body can be read only
                            // once, and the text is needed again later.
                            checkJson = response.body().string();
                            checkAllBean = getGson().fromJson(checkJson, CheckAllBean.class);
                        }
                        return checkAllBean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable okhttp3.Response response, @Nullable Exception e) {
                        // A cancelled call does not navigate; any other error still opens
                        // MainActivity, so startup is not held on the splash.
                        if (!call.isCanceled()) {
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CheckAllBean checkBean, Request request, @Nullable okhttp3.Response response) {
                        if (checkBean != null) {
                            DBUtils dbUtils = DBUtils.getInstance(mContext);
                            String md5 = checkBean.getMd5();
                            // An empty md5 keeps the stored hash, so the next launch resends the
                            // older value.
                            if (!TextUtils.isEmpty(md5)) {
                                SPUtil.put(getApplicationContext(), "check_md5", md5);
                            }
                            if (checkBean.getVersionData() != null) {
                                // The app version and minimum version go into static Contants
                                // fields, where code outside this class can read them.
                                Contants.SERVERSION = checkBean.getVersionData().getAppVersion();
                                Contants.SERMINVERSION = checkBean.getVersionData().getMinVersion();
                            }
                            if (checkBean.getErrList() != null) {
                                dbUtils.insertErrorList(checkBean.getErrList());
                            }
                            Utils.setLocVersion(mContext);
                            // With a non-empty ads list, the list is put on the application
                            // object, and a background thread starts MainActivity and writes the
                            // raw JSON; a null or empty list starts MainActivity directly.
                            if (checkBean.getAdsList() != null && checkBean.getAdsList().size() != 0) {
                                MyApplication.getInstance().adsList = checkBean.getAdsList();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toMainActivity();
                                        Utils.writeCheck(checkJson);
                                    }
                                }).start();
                            } else {
                                toMainActivity();
                            }
                        }
                    }
                });
    }

    private void toMainActivity() {
        // Finishing right after starting MainActivity removes the splash from the back stack, so
        // Back does not return here.
        Intent in = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(in);
        finish();
    }
}
